package com.garritia.library.net;

/**
 * A query parameter of a request link.
 */
public interface RequestParametar {

	/**
	 * VisionLink URL-encodes the name before it goes into the link.
	 */
	String getName();
}

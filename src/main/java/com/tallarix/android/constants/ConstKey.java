package com.tallarix.android.constants;

/**
 * UTF-8 is supported by every Java runtime, so lookups by this name always succeed.
 */
public class ConstKey {

	/**
	 * Encoding of the SQL scripts and texts that come from the server.
	 */
	public static final String ENCODING = "UTF-8"; //$NON-NLS-1$
}

package com.tallarix.android.view.components;

/**
 * Image size constants, as fractions of the screen width.
 */
public class ConstImage {

	/** Camera pictures take the same width as other full-width pictures. */
	static final double CONST_ASPECT_CAMERA = 0.99d;

}

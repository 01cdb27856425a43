/*
 * Splits a task into slow work and a follow-up step, and gives a title and message for the loading
 * display.
 */
package com.garritia.android.core.progress;

public interface Action {

	void executeSlow();

	String getTitle();

	String getMessage();

	void updateAfterSlow();

}

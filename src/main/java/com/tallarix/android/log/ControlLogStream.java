/*
 * Replaces System.out and System.err with streams that buffer bytes until a newline. Each finished
 * line is then written to the Android log, at info level for out and error level for err.
 */
package com.tallarix.android.log;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Sends System.out and System.err to the Android log, one log line per printed line.
 */
public class ControlLogStream {

	private static final String TAG = "Tallarix";
	private static boolean redirected = false;

	public static void redirectStreams() {
		// A second call does nothing, so the streams are wrapped only once.
		if (!redirected) {
			redirected = true;
			System.setOut(new PrintStream(new LogOutputStream(false), true));
			System.setErr(new PrintStream(new LogOutputStream(true), true));
		}
	}

	private static class LogOutputStream extends OutputStream {
		private final boolean error;
		private final ByteArrayOutputStream line = new ByteArrayOutputStream();

		LogOutputStream(boolean error) {
			this.error = error;
		}

		@Override
		public synchronized void write(int b) {
			// The newline ends the line and is not logged, but a carriage return before it stays
			// in the text.
			if (b == '\n') {
				flushLine();
			} else {
				line.write(b);
			}
		}

		@Override
		public synchronized void flush() {
			// Skipping an empty buffer keeps a flush right after a newline from logging a blank
			// line.
			if (line.size() > 0) {
				flushLine();
			}
		}

		private void flushLine() {
			String text;
			try {
				text = line.toString("UTF-8");
			} catch (Exception e) {
				text = line.toString();
			}
			line.reset();
			if (error) {
				Log.e(TAG, text);
			} else {
				Log.i(TAG, text);
			}
		}
	}

}

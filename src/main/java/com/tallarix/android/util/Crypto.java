package com.tallarix.android.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password transform of the login: SHA-256 of the UTF-8 bytes, as lower-case hex.
 */
public class Crypto {

	private static final String ALGORITHM = "SHA-256"; //$NON-NLS-1$
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * A null password throws NullPointerException.
	 */
	public static String crypt(String password) {
		try {
			MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
			byte[] hash = digest.digest(password.getBytes(ENCODING));
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				// b & 0xff makes the byte unsigned, and %02x keeps a leading zero, so the 32 bytes
				// always give 64 characters.
				sb.append(String.format("%02x", b & 0xff)); //$NON-NLS-1$
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must support SHA-256 and UTF-8, so this is not expected.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}

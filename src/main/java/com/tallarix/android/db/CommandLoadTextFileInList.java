package com.tallarix.android.db;

import com.tallarix.common.util.ControlObjectsTallarix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Ucitava tekst iz toka, red po red, u listu.
 * Kod greske vraca null, da se ne bi instalirao samo deo skripte.
 */
public class CommandLoadTextFileInList {

	/**
	 * Returns the lines in order, without line terminators. On any IOException, including an
	 * encoding name Java does not know, it returns null and never a partial list.
	 */
	public static List<String> load(InputStream is, String encoding) {
		List<String> list = ControlObjectsTallarix.createListGeneric();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, encoding));
			String line;
			while ((line = reader.readLine()) != null) {
				list.add(line);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	public static List<String> convertGzipInputStreamToStringArray(InputStream is, String encoding) {
		List<String> list;
		try {
			// Input that is not gzip fails here, in the GZIPInputStream constructor, and also
			// yields null.
			list = load(new GZIPInputStream(is), encoding);
		} catch (IOException e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}
}

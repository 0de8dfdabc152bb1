// J2ME Polish stand-in.
package de.enough.polish.util;

import java.io.*;
import java.util.*;

public class Locale {

	private static Properties s_texts = new Properties();

	static {
		loadTranslations("/en.loc");
	}

	public static String get(int id) {
		return s_texts.getProperty("" + id);
	}

	public static void loadTranslations(String url) {
		try {
			s_texts.load(new InputStreamReader(Locale.class.getResourceAsStream(url), "UTF-8"));
		} catch (IOException ex) {
			throw new RuntimeException(ex.toString());
		}
	}
}

package com.jaltalor.soda.client;

public class SODALogger {

	private static StringBuffer s_log = new StringBuffer();

	public static synchronized void log(String line) {
		System.out.println(line);
		s_log.append(line).append('\n');
	}

	public static void logError(String message, Exception ex) {
		log(message + ": " + ex);
	}

	public static String getLog() {
		return s_log.toString();
	}
}

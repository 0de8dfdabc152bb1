/*
 * Keeps one process-wide log in memory, each line ending in a newline; errors add the exception's
 * text after the message.
 */
package com.jaltalor.soda.client;

public class SODALogger {

	private static StringBuffer s_log = new StringBuffer();

	public static void log(String line) {
		s_log.append(line + "\n");
	}

	public static void logError(String message, Exception ex) {
		log(message + ": " + ex);
	}

	public static String getLog() {
		return s_log.toString();
	}
}

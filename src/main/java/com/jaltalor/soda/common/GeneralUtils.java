/*
 * Turns a flag into 1 or 0, the values the device's toggle setters take.
 */
package com.jaltalor.soda.common;

public class GeneralUtils {

	public static int booleanToInt(boolean value) {
		return value ? 1 : 0;
	}
}

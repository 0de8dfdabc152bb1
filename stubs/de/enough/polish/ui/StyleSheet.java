// J2ME Polish stand-in.
package de.enough.polish.ui;

public class StyleSheet {

	public static Object defaultformStyle;
}

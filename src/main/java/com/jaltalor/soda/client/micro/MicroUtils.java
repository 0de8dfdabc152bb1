/*
 * Shows or hides the soft-key commands of the GUI's current form.
 */
package com.jaltalor.soda.client.micro;

public class MicroUtils {

	public static void menuVisibility(boolean visible) {
		MicroClientGUI.s_gui.m_current.setCommandsVisible(visible);
	}
}

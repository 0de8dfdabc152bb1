// J2ME Polish stand-in.
package de.enough.polish.ui;

public class UiAccess {

	public static CommandListener getCommandListener(Form form) {
		return form.m_listener;
	}

	public static CommandListener cast(CommandListener listener) {
		return listener;
	}
}

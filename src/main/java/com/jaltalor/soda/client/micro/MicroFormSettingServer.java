/*
 * Edits one text setting, the server unless a subclass names another. The field opens with the
 * cached value; the back command stores the text, logging a failure instead of showing it, then
 * lets the GUI reopen settings so the new value shows.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;
import de.enough.polish.util.*;

public class MicroFormSettingServer extends MicroClientForm implements CommandListener {

	private String m_setting;
	private javax.microedition.lcdui.TextField m_field;

	public MicroFormSettingServer(ClientContext context) {
		this(context, "server", 259);
	}

	MicroFormSettingServer(ClientContext context, String setting, int label) {
		super(context, StyleSheet.defaultformStyle);
		m_setting = setting;
		// At most 256 characters, with constraint 0, TextField.ANY, allowing any text.
		m_field = new javax.microedition.lcdui.TextField(Locale.get(label), getMicroClientDevice().get(setting), 256, 0);
		append(m_field);
		addCommand(new Command(Locale.get(82), Command.BACK, 1));
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		try {
			getMicroClientDevice().set(m_setting, m_field.getString());
		} catch (Exception ex) {
			SODALogger.logError("Failed to store setting", ex);
		}
		getMicroClientGUI().commandAction(c, d);
	}
}

// Stands in for J2ME Polish.
package de.enough.polish.ui;

import java.util.*;
import javax.microedition.lcdui.*;

public class Form extends javax.microedition.lcdui.Form implements Displayable, ItemStateListener {

	CommandListener m_listener;
	private Vector m_commands = new Vector();
	private Hashtable m_rows = new Hashtable();

	public Form(String title, Style style) {
		super(title);
		setItemStateListener(this);
		super.setCommandListener(new javax.microedition.lcdui.CommandListener() {
			public void commandAction(javax.microedition.lcdui.Command c, javax.microedition.lcdui.Displayable d) {
				m_listener.commandAction((Command) c, Form.this);
			}
		});
	}

	public void setCommandListener(CommandListener listener) {
		m_listener = listener;
	}

	public void addCommand(Command command) {
		m_commands.addElement(command);
		super.addCommand(command);
	}

	public void setCommandsVisible(boolean visible) {
		for (Enumeration e = m_commands.elements(); e.hasMoreElements();) {
			if (visible) {
				super.addCommand((Command) e.nextElement());
			} else {
				super.removeCommand((Command) e.nextElement());
			}
		}
	}

	public void deleteAll() {
		super.deleteAll();
		setCommandsVisible(false);
		m_commands.removeAllElements();
		m_rows.clear();
	}

	// A row is a one-choice ChoiceGroup, which the emulator lets the user click.
	public void append(Item item) {
		if (item.m_command != null) {
			item.m_row = new ChoiceGroup(null, Choice.EXCLUSIVE, new String[] { item.getTexts() }, null);
			m_rows.put(item.m_row, item);
			append(item.m_row);
		} else {
			if (item.m_text != null) {
				append(new StringItem(null, item.m_text));
			}
			for (Enumeration e = item.m_children.elements(); e.hasMoreElements();) {
				append((Item) e.nextElement());
			}
		}
	}

	public void itemStateChanged(javax.microedition.lcdui.Item row) {
		Item item = (Item) m_rows.get(row);
		ItemCommandListener listener = null;
		for (Item i = item; i != null; i = i.m_parent) {
			if (!i.m_enabled) {
				return;
			}
			if (listener == null) {
				listener = i.m_listener;
			}
		}
		if (listener != null) {
			listener.commandAction(item.m_command, item);
		}
	}
}

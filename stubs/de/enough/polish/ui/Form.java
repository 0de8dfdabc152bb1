// J2ME Polish stand-in.
package de.enough.polish.ui;

import java.util.*;
import javax.microedition.lcdui.*;

public class Form extends javax.microedition.lcdui.Form implements Displayable, ItemStateListener {

	CommandListener m_listener;
	private Vector m_commands = new Vector();

	/**
	 * This stub ignores the style, which J2ME Polish applies to the form.
	 */
	public Form(String title, Object style) {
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
	}

	/**
	 * Unlike J2ME Polish, which appends the item, this stub adds an item without a command as its
	 * text and children.
	 */
	public void append(Item item) {
		if (item.m_command != null) {
			item.append(item.getTexts(), null);
			super.append(item);
		} else {
			if (item.m_text != null) {
				append(item.m_text);
			}
			for (Enumeration e = item.m_children.elements(); e.hasMoreElements();) {
				append((Item) e.nextElement());
			}
		}
	}

	public void itemStateChanged(javax.microedition.lcdui.Item row) {
		Item item = row instanceof Item ? (Item) row : null;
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

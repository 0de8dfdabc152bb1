// J2ME Polish stand-in. An item with a command draws as itself: one choice to click.
package de.enough.polish.ui;

import java.util.*;

/**
 * This stub is an LCDUI exclusive ChoiceGroup; the J2ME Polish Item derives from no LCDUI item
 * class.
 */
public class Item extends javax.microedition.lcdui.ChoiceGroup {

	protected boolean m_enabled = true;
	String m_text;
	Vector m_children = new Vector();
	Item m_parent;
	Command m_command;
	ItemCommandListener m_listener;

	public Item() {
		super(null, EXCLUSIVE);
	}

	public Item(String text) {
		this();
		m_text = text;
	}

	public void setText(String text) {
		m_text = text;
		if (size() > 0) {
			set(0, getTexts(), null);
		}
	}

	public void add(Item child) {
		child.m_parent = this;
		m_children.addElement(child);
	}

	public void setDefaultCommand(Command command) {
		m_command = command;
	}

	public void setItemCommandListener(ItemCommandListener listener) {
		m_listener = listener;
	}

	String getTexts() {
		String texts = m_text == null ? "" : m_text;
		for (Enumeration e = m_children.elements(); e.hasMoreElements();) {
			texts = (texts + " " + ((Item) e.nextElement()).getTexts()).trim();
		}
		return texts.length() == 0 && m_command != null ? m_command.getLabel() : texts;
	}
}

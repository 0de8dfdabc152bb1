// J2ME Polish stand-in.
package de.enough.polish.ui;

public interface ItemCommandListener {

	void commandAction(Command c, Item item);
}

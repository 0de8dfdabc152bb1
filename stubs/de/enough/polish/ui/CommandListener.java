// Stands in for J2ME Polish.
package de.enough.polish.ui;

public interface CommandListener {

	void commandAction(Command c, Displayable d);
}

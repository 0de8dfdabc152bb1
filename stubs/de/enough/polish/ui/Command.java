// J2ME Polish stand-in.
package de.enough.polish.ui;

public class Command extends javax.microedition.lcdui.Command {

	public Command(String label, int commandType, int priority) {
		super(label, commandType, priority);
	}
}

/*
 * Entry point: each startApp builds a new GUI, which loads the settings, and shows the home
 * screen.
 */
package com.jaltalor.soda.client.micro;

import javax.microedition.midlet.*;

public class MicroClientMIDlet extends MIDlet {

	protected void startApp() {
		new MicroClientGUI(this).displayHome();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}

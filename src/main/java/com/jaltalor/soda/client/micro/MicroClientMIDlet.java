package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

public class MicroClientMIDlet extends MIDlet {

	protected void startApp() {
		ClientContext context = new ClientContext(new MicroClientDevice(this));
		context.getClientEngine().start();
		new MicroClientGUI(context, Display.getDisplay(this)).displayHome();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}

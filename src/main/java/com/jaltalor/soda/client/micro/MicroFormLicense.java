package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;
import de.enough.polish.util.*;

public class MicroFormLicense extends MicroFormMessage implements CommandListener {

	public MicroFormLicense(ClientContext context, boolean fromSettings) {
		super(context, Locale.get(243), 1, null);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		getMicroClientGUI().display(new MicroFormSettings(getClientContext()));
	}
}

/*
 * A one-button message with the license text whose listener is the GUI, so its button opens the
 * settings screen.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.util.*;

public class MicroFormLicense extends MicroFormMessage {

	public MicroFormLicense(ClientContext context, boolean fromSettings) {
		super(context, Locale.get(243), 1, null);
		setCommandListener(getMicroClientGUI());
	}
}

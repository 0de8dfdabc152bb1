/*
 * A dialog offering en and de; a pick first loads the matching translation file, for de /de.loc,
 * then forwards as any dialog does.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;
import de.enough.polish.util.*;

public class MicroFormLanguage extends MicroFormDialog {

	public MicroFormLanguage(ClientContext context) {
		super(context, Locale.get(252), new String[] { "en", "de" }, 1, 2);
	}

	public void commandAction(Command c, Item item) {
		Locale.loadTranslations("/" + c.getLabel() + ".loc");
		super.commandAction(c, item);
	}
}

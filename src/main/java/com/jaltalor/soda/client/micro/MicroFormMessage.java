/*
 * A one-button dialog with the given text, plus the exception's message on a new line when one is
 * passed.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.util.*;

public class MicroFormMessage extends MicroFormDialog {

	public MicroFormMessage(ClientContext context, String text, int type, Exception ex) {
		super(context, ex == null ? text : text + "\n" + ex.getMessage(), new String[] { Locale.get(82) }, type, 1);
	}
}

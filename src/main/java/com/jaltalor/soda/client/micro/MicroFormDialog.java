/*
 * A choice screen: a title row, then one row per option, each holding a command labelled as that
 * option. Clicks reach this form as item listener and are resent to its command listener.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;

// A pick's priority is its option's index.
public class MicroFormDialog extends MicroClientForm {

	public MicroFormDialog(ClientContext context, String title, String[] options, int type, int count) {
		super(context, StyleSheet.defaultformStyle);
		appendCenter(new Item(title));
		for (int i = 0; i < options.length; i++) {
			Item option = new Item(options[i]);
			option.setDefaultCommand(new Command(options[i], Command.ITEM, i));
			appendCenter(option);
		}
	}
}

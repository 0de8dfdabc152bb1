/*
 * A message screen with the log text as it stood when the screen was built.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;

public class MicroFormCommLog extends MicroFormMessage {

	public MicroFormCommLog(ClientContext context) {
		super(context, SODALogger.getLog(), 1, null);
	}
}

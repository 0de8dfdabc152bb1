/*
 * The text setting screen bound to the deviceLabel setting and its own caption.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;

public class MicroFormSettingLabel extends MicroFormSettingServer {

	public MicroFormSettingLabel(ClientContext context) {
		super(context, "deviceLabel", 249);
	}
}

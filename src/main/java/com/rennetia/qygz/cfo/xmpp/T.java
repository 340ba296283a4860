/*
 * Shows the message as a short Toast; it must be called from the main thread.
 */
package com.rennetia.qygz.cfo.xmpp;

import android.content.Context;
import android.widget.Toast;

public class T {

	public static void ShowShort(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}

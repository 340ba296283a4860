/*
 * Subclasses PushManager with a constructor that ignores its four int arguments and adds nothing.
 */
package com.rennetia.qygz.cfo.baidupush;

import com.baidu.android.pushservice.PushManager;

public class CustomPushNotification extends PushManager {

	private static final long serialVersionUID = 1L;

	public CustomPushNotification(int j1, int j2, int j3, int j5) {
	}
}

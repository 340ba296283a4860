/*
 * Stand-in for the push SDK's PushManager (the SDK is not served, and there is no push server).
 * Only what the app calls: a Serializable base class with a no-arg constructor, and startWork,
 * which binds at once: it gives this device a channel id (made once, kept in the stand-in's own
 * preferences) and broadcasts it to the app's package, where the app's declared receiver gets it.
 * No push messages are ever delivered.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.security.SecureRandom;

public class PushManager implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Broadcast action of a finished bind; the channel id is in the extra EXTRA_CHANNEL_ID. */
	public static final String ACTION_BIND = "com.baidu.android.pushservice.action.BIND";
	public static final String EXTRA_CHANNEL_ID = "channel_id";

	public PushManager() {
	}

	/** 启动推送服务: binds this device and hands its channel id to the app */
	public static void startWork(Context context, int loginType, String apiKey) {
		SharedPreferences prefs = context.getSharedPreferences("pushservice", Context.MODE_PRIVATE);
		String channelId = prefs.getString(EXTRA_CHANNEL_ID, null);
		if (channelId == null) {
			channelId = String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE);
			prefs.edit().putString(EXTRA_CHANNEL_ID, channelId).commit();
		}
		context.sendBroadcast(new Intent(ACTION_BIND).setPackage(context.getPackageName())
				.putExtra(EXTRA_CHANNEL_ID, channelId));
	}
}

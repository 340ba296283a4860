/*
 * Stand-in for the push SDK's PushManager (the SDK is not served). Only what the app calls:
 * a Serializable base class with a no-arg constructor, and startWork, which here does nothing
 * and never delivers a channel id.
 */
package com.baidu.android.pushservice;

import android.content.Context;

import java.io.Serializable;

public class PushManager implements Serializable {

	private static final long serialVersionUID = 1L;

	public PushManager() {
	}

	/** 启动推送服务 (stand-in: no push server, nothing happens) */
	public static void startWork(Context context, int loginType, String apiKey) {
	}
}

/*
 * Application object created before any activity. onCreate stores itself and a Volley queue in
 * statics and opens the chat database helper, so getApp, getHttpQueue and getChatDbUtil return
 * null until it has run. Push starts only when initWithApiKey is called, and the channel id
 * arrives later through PushBindReceiver.
 */
package com.rennetia.qygz.cfo.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.android.pushservice.PushManager;
import com.rennetia.qygz.cfo.db.ChatDbUtil;

/**
 * The application: holds the Volley queue and the chat database, starts push.
 */
public class AppApplication extends Application {

	/** 推送登录方式: API Key */
	private static final int PUSH_LOGIN_TYPE_API_KEY = 0;
	/** 推送平台分配的 API Key */
	private static final String PUSH_API_KEY = "qygz_push_api_key";

	private static AppApplication app;
	private static RequestQueue httpQueue;
	private ChatDbUtil chatDbUtil;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		httpQueue = Volley.newRequestQueue(getApplicationContext());
		// One helper shared by all screens through getApp().
		chatDbUtil = new ChatDbUtil(this);
	}

	public static AppApplication getApp() {
		return app;
	}

	public static RequestQueue getHttpQueue() {
		return httpQueue;
	}

	public ChatDbUtil getChatDbUtil() {
		return chatDbUtil;
	}

	/** 启动推送, 绑定成功后推送服务给出 channel id (Utils.channelId) */
	public void initWithApiKey() {
		PushManager.startWork(getApplicationContext(), PUSH_LOGIN_TYPE_API_KEY, PUSH_API_KEY);
	}

	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// False when there is no active network at all, since getActiveNetworkInfo then returns
		// null.
		return ni != null && ni.isConnected();
	}
}

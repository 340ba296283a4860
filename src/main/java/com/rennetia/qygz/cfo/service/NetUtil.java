/*
 * Reads the active network through ConnectivityManager. A network that exists but is not connected
 * counts as none, and every type other than Wi-Fi returns 2.
 */
package com.rennetia.qygz.cfo.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state check.
 */
public class NetUtil {

	/** 0 没有网络, 1 WIFI, 2 其他(移动网络) */
	public static int getNetworkState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null || !ni.isConnected()) {
			return 0;
		}
		if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
			return 1;
		}
		return 2;
	}
}

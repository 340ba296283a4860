package com.rennetia.qygz.cfo.baidupush;

/**
 * Push channel id of this device and the logged-in user name.
 */
public class Utils {

	/** 推送绑定得到的 channel id */
	public static String channelId = "";
	/** 当前登录用户 */
	public static String Me_ID = "";
}

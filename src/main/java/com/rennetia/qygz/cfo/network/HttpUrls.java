/*
 * Constant strings for the web server's calls: relative paths ending in "?" so query parameters
 * can follow directly, and the shared "mobile/" segment in SEEK. Also the SharedPreferences file
 * name and the XMPP service name that XmpPConnection connects to.
 */
package com.rennetia.qygz.cfo.network;

/**
 * Paths of the web server's calls, the preferences file name and the XMPP domain.
 */
public class HttpUrls {

	/** SharedPreferences 文件名 */
	public static final String preferencesName = "qygz_config";

	public static final String SEEK = "mobile/";
	/** 检查用户名 */
	public static final String USERNAME = "checkusername.do?";
	/** 注册 */
	public static final String REGISTERUSER = "register.do?";
	public static final String NEWLOGINGWEB = "newlogin.do?";
	/** 登录 */
	public static final String LOGINGWEB = "login.do?";
	/** 更新推送 channel id */
	public static final String UPDATECHANNEL = "updatechannel.do?";
	public static final String DELETECHANNEL = "deletechannel.do?";
	/** 新闻列表 */
	public static final String FRAGMENTS = "news.do?";
	/** 推荐头条 */
	public static final String TUIJIANHEAD = "tuijianhead.do?";

	/** XMPP 域名 */
	public static final String OPENFIRE_SERVER_NAME = "localhost";
}

/*
 * Formats the current moment using the device's default time zone and locale.
 */
package com.rennetia.qygz.cfo.xmpp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeRender {

	/** 当前时间 yyyy-MM-dd HH:mm:ss */
	public static String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}

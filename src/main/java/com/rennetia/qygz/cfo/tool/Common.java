/*
 * Checks phone numbers by matching the whole string, so spaces or a prefix make it fail.
 */
package com.rennetia.qygz.cfo.tool;

import java.util.regex.Pattern;

public class Common {

	/** 手机号: 11 位, 1[3-9] 开头 */
	public static boolean isMobileNO(String mobiles) {
		return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
	}
}

package com.rennetia.qygz.cfo;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}

package com.rennetia.qygz.cfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.concurrent.Callable;

import appserver.AppServer;

/** Test support: the app server stand-in on the JVM's proxy port, and waiting for work done on other threads. */
public final class TestServers {

	private TestServers() {
	}

	/** Starts the stand-in where every HTTP request of the app goes (http.proxyHost/http.proxyPort). */
	public static AppServer startAppServer() throws Exception {
		return AppServer.start(Integer.getInteger("http.proxyPort"), new File("stubs/server/data.txt"));
	}

	/** Runs the main looper until the condition holds (Volley and the services deliver there); fails after 15 s. */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		waitUntil(15000, condition);
	}

	public static void waitUntil(long millis, Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + millis;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}

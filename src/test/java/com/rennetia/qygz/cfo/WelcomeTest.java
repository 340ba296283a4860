package com.rennetia.qygz.cfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.rennetia.qygz.cfo.network.HttpUrls;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Welcome routes by the stored registration state. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE);
	}

	@Test
	public void firstRunClearsLoginAndOpensRegistration() {
		prefs().edit().putBoolean("loging", true).putString("username", "13900000001").commit();
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		assertEquals("0", prefs().getString("register", null));
		assertFalse(prefs().getBoolean("loging", true));
		assertEquals("", prefs().getString("username", null));
	}

	@Test
	public void registeredUserReachesMainAfterTheFade() {
		prefs().edit().putString("register", "1").putString("newregister", "1").putString("username", "13900000001").commit();
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void registerPageLeadsToTheForm() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		register.findViewById(R.id.enterqy).performClick();
		Intent next = shadowOf(register).getNextStartedActivity();
		assertEquals(RegisterFeelActivity.class.getName(), next.getComponent().getClassName());
	}
}

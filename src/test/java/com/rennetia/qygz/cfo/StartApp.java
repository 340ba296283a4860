/*
 * Runs the app from its launcher screen and asserts nothing. After each screen is set up, 2500 ms
 * of main-looper time pass, and the next activity it started becomes the new screen, until a
 * screen starts nothing. The path of screen names and the final screen's title are then printed.
 */
package com.rennetia.qygz.cfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README), not a test: opens the launcher activity Welcome under Robolectric, follows the
 * screens it opens after the fade and prints the one it reaches. Run after stubs/start-servers.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity screen = Robolectric.buildActivity(Welcome.class).setup().get();
		StringBuilder path = new StringBuilder(screen.getClass().getSimpleName());
		Intent next;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
			// A start of the current screen's own class is skipped, so the loop reads the next
			// queued intent instead of rebuilding that screen.
			if (next.getComponent().getClassName().equals(screen.getClass().getName())) {
				continue;
			}
			screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
			path.append(" -> ").append(screen.getClass().getSimpleName());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		}
		System.out.println("Started: " + path + "\nScreen reached: " + screen.getClass().getSimpleName() + " ("
				+ screen.getTitle() + ")");
	}
}

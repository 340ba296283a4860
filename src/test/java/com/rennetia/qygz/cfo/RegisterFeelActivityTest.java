/*
 * Exercises the registration screen against a local app server and a Prosody XMPP server. A
 * successful run must log the new number in to XMPP with password admin, store the user in shared
 * preferences and open MainActivity. One test reads the app server's stored user row by
 * reflection, to check that the push channel id is sent at registration and sent again when
 * Welcome starts for a registered user. The last test covers a taken number, a refused XMPP login
 * and a failed web request, each of which must leave the screen open with no user stored. The
 * app's XMPP connection is a shared singleton, so it is closed after every test.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.XMPPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** Registration: web register -> XMPP login (admin) -> web login -> MainActivity, and where the flow stops. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFeelActivityTest {

	private AppServer server;

	/**
	 * Runs prosodyctl with the repository's Prosody config, passes its output through and waits
	 * for it to exit; the exit status is not read.
	 */
	static void prosodyctl(String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList("prosodyctl", "--config", "stubs/prosody/prosody.cfg.lua"));
		cmd.addAll(Arrays.asList(args));
		new ProcessBuilder(cmd).inheritIO().start().waitFor();
	}

	@Before
	public void start() throws Exception {
		server = TestServers.startAppServer();
	}

	@After
	public void stop() {
		// The last test points prosody.cfg at a missing file, and clearing it here keeps that
		// setting from reaching later tests.
		System.clearProperty("prosody.cfg");
		XmpPConnection.getInstance().closeConnection();
		server.stop();
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, 0);
	}

	/**
	 * Fills in phone, name and email, presses the register button and returns at once. The
	 * requests run off the main thread, so callers wait with TestServers.waitUntil.
	 */
	private RegisterFeelActivity register(String phone) {
		RegisterFeelActivity a = Robolectric.buildActivity(RegisterFeelActivity.class).setup().get();
		((EditText) a.findViewById(R.id.t_phone_numble)).setText(phone);
		((EditText) a.findViewById(R.id.t_name)).setText("赵六");
		((EditText) a.findViewById(R.id.t_Email)).setText("zhao@example.com");
		a.findViewById(R.id.enterqy).performClick();
		return a;
	}

	@Test
	public void registrationLogsInToXmppAndWebThenOpensMain() throws Exception {
		final RegisterFeelActivity a = register("13600000101");
		TestServers.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
		XMPPConnection conn = XmpPConnection.getInstance().getConnection();
		assertTrue(conn.isAuthenticated());
		// The user's JID may carry a resource after "/", so only the bare part is compared.
		assertEquals("13600000101@localhost", conn.getUser().split("/")[0]);
		assertEquals("1", prefs().getString("register", null));
		assertEquals("1", prefs().getString("newregister", null));
		assertEquals("赵六", prefs().getString("isUserName", null));
		assertEquals("13600000101", prefs().getString("username", null));
		assertEquals("admin", prefs().getString("passwrod", null));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void pushChannelIdGoesWithRegistrationAndTheLoggedInStart() throws Exception {
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		// Advances main-looper time by 2500 ms so Welcome goes on to its next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		while (shadowOf(welcome).getNextStartedActivity() != null)
			; // the registration screen, opened by the log-out and again by the routing
		final RegisterFeelActivity a = register("13600000103");
		TestServers.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		// AppServer keeps its tables in a private field. The loop keeps the last row whose name is
		// the new number; if no row matches, user stays null.
		Field tables = AppServer.class.getDeclaredField("tables");
		tables.setAccessible(true);
		Map<String, String> user = null;
		for (Map<String, String> u : ((Map<String, List<Map<String, String>>>) tables.get(server)).get("users"))
			user = "13600000103".equals(u.get("name")) ? u : user;
		final String channelId = user.get("channel_id");
		assertFalse(channelId.isEmpty());
		// Blanking the stored id and starting Welcome again checks that a logged-in start sends
		// the same id back to the server.
		user.put("channel_id", "");
		Robolectric.buildActivity(Welcome.class).setup();
		final Map<String, String> stored = user;
		TestServers.waitUntil(() -> channelId.equals(stored.get("channel_id")));
	}

	@Test
	public void takenNumberRefusedXmppLoginOrFailedRequestStopsTheFlow() throws Exception {
		final RegisterFeelActivity taken = register("13900000001");
		TestServers.waitUntil(() -> "手机号码已经被占用!".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(XmpPConnection.getInstance().getConnection().isConnected());
		// the stand-in cannot create the account (no prosody config), so prosody refuses the login
		prosodyctl("deluser", "13600000102@localhost");
		System.setProperty("prosody.cfg", "/nonexistent/prosody.cfg.lua");
		final RegisterFeelActivity a = register("13600000102");
		// The login thread is a private field that is set only after the web registration answers.
		// So the test waits for it, joins it for up to 15 s and then idles the looper to run what
		// it posted.
		final Field login = RegisterFeelActivity.class.getDeclaredField("connThread");
		login.setAccessible(true);
		TestServers.waitUntil(() -> login.get(a) != null);
		((Thread) login.get(a)).join(15000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(a).getNextStartedActivity());
		// The screen for the taken number must not have moved on either.
		assertNull(shadowOf(taken).getNextStartedActivity());
		assertFalse(a.isFinishing());
		assertFalse(XmpPConnection.getInstance().getConnection().isConnected());
		assertNull(prefs().getString("isUserName", null));
		assertFalse(a.dialog.isShowing());
		assertEquals("连接服务器失败!", ShadowToast.getTextOfLatestToast());
		// the registration request fails: the dialog closes too
		server.stop();
		// With the server stopped the request fails, and the test expects the progress dialog to
		// close and the same failure toast to show.
		final RegisterFeelActivity down = register("13600000104");
		TestServers.waitUntil(() -> !down.dialog.isShowing());
		assertEquals("连接服务器失败!", ShadowToast.getTextOfLatestToast());
	}
}

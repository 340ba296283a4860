/*
 * Robolectric tests that run the account screens against an application server started before each
 * test and stopped after. They assert on toasts, dialogs, started activities and stopped services,
 * stored preferences, and what the server records. Logout is tested for an unknown user, which
 * must fail and change nothing, and for a known one, which must clear the session and local data.
 * Other tests check that Welcome sends the push channel id, and that registration checks the
 * number locally and on the server before submitting. Replies arrive asynchronously, so most
 * checks poll with TestServers.waitUntil.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.service.XXServices;
import com.rennetia.qygz.cfo.service.XmppHeartBeatServices;

import java.net.URL;
import java.time.Duration;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** Logout on the server, channel id update, registration requests. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private AppServer server;

	@Before
	public void start() throws Exception {
		server = TestServers.startAppServer();
	}

	@After
	public void stop() {
		server.stop();
		// Utils.channelId is static and shared by all tests, so it is reset after each one.
		Utils.channelId = "";
	}

	private static SharedPreferences prefs() {
		// The same preferences file the app reads, so values written here are what the activities
		// see.
		return RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE);
	}

	private static String get(String url, String charset) throws Exception {
		// Reads a server page directly, decoded with the charset the caller names, to inspect what
		// the server stored.
		return new String(new URL(url).openStream().readAllBytes(), charset);
	}

	private MeActivity confirmLogout(String user) {
		// commit writes synchronously, so the session is in place before the activity is built.
		prefs().edit().putBoolean("loging", true).putString("username", user).putString("register", "1").putString("passwrod", "admin")
				.putString("isUserName", "李娜").putString("getdata", "9").putString("gsids", "02").commit();
		MeActivity m = Robolectric.buildActivity(MeActivity.class).setup().get();
		m.findViewById(R.id.offline_btn).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Checks that the confirm button is the neutral one before clicking it.
		assertEquals("确定", d.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
		d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		return m;
	}

	@Test
	public void logoutUnknownUserFailsKnownUserLogsOutLocally() throws Exception {
		MeActivity m = confirmLogout("13700007099");
		// The server refuses the unknown user: the toast appears, the activity stays open and the
		// login flag stays set.
		TestServers.waitUntil(() -> "注销失败!".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(m.isFinishing());
		assertTrue(prefs().getBoolean("loging", false));

		// A chat row for the known user, so the test can check that logout deletes that user's
		// messages.
		ChatdbBean chat = new ChatdbBean();
		chat.setFrom("13900000002");
		chat.setTo("13900000001");
		chat.setMessage("hi");
		AppApplication.getApp().getChatDbUtil().Insert(chat);
		Utils.channelId = "c1";
		MeActivity m2 = confirmLogout("13900000002");
		TestServers.waitUntil(m2::isFinishing);
		assertEquals(RegisterActivity.class.getName(), shadowOf(m2).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences p = prefs();
		// Joins the stored values so one assertion covers them all: register "0", loging false,
		// empty username, passwrod and isUserName, getdata "23" and gsids "01". A missing key
		// would show as "null", so the empty ones must be stored as empty strings.
		assertEquals("0false|||23|01", p.getString("register", null) + p.getBoolean("loging", true) + p.getString("username", null) + "|"
				+ p.getString("passwrod", null) + "|" + p.getString("isUserName", null) + "|" + p.getString("getdata", null) + "|" + p.getString("gsids", null));
		assertTrue(AppApplication.getApp().getChatDbUtil().queryAll("13900000002").isEmpty());
		assertEquals("", Utils.channelId);
		// Logout must stop XXServices first and then XmppHeartBeatServices.
		assertEquals(XXServices.class.getName(), shadowOf(m2).getNextStoppedService().getComponent().getClassName());
		assertEquals(XmppHeartBeatServices.class.getName(), shadowOf(m2).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void welcomeStoresTheChannelIdOnTheServer() throws Exception {
		prefs().edit().putString("register", "1").putString("newregister", "1").putString("username", "13900000005").commit();
		Utils.channelId = "chan-h7";
		Robolectric.buildActivity(Welcome.class).setup();
		// Runs main-looper tasks posted up to 2.5 s ahead, so Welcome's delayed work runs without
		// real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		// Without DOTALL, both values must appear on one line of the page, with the username
		// first.
		Pattern stored = Pattern.compile("value=\"13900000005\".*value=\"chan-h7\"");
		TestServers.waitUntil(() -> stored.matcher(get("http://api.example/code/users", "GB2312")).find());
	}

	/**
	 * Focuses the phone field and then moves focus away, to fire what runs when the field loses
	 * focus.
	 */
	private static void leave(EditText phone, EditText next, String number) {
		phone.setText(number);
		phone.requestFocus();
		next.requestFocus();
	}

	@Test
	public void registrationChecksNumberAndFieldsThenStoresUser() throws Exception {
		RegisterFeelActivity r = Robolectric.buildActivity(RegisterFeelActivity.class).setup().get();
		EditText phone = (EditText) r.findViewById(R.id.t_phone_numble), name = (EditText) r.findViewById(R.id.t_name), mail = (EditText) r.findViewById(R.id.t_Email);
		// Ten digits fail the local format check, so the toast appears at once and submit stays
		// disabled.
		leave(phone, name, "1370000701");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
		assertFalse(r.findViewById(R.id.enterqy).isEnabled());
		// A free eleven-digit number: the server's reply enables submit.
		leave(phone, name, "13700007001");
		TestServers.waitUntil(() -> r.findViewById(R.id.enterqy).isEnabled());
		// A number already taken is rejected by the server, which disables submit again.
		leave(phone, name, "13900000001");
		TestServers.waitUntil(() -> "手机号码已经被占用!".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(r.findViewById(R.id.enterqy).isEnabled());

		// Each row blanks one field in turn and gives the toast expected for that field.
		String[][] forms = { { "", "赵敏", "zm@example.com", "手机号码不能为空！" }, { "13700007001", "", "zm@example.com", "姓名不能为空！" },
				{ "13700007001", "赵敏", "", "邮箱不能为空！" } };
		for (String[] f : forms) {
			phone.setText(f[0]);
			name.setText(f[1]);
			mail.setText(f[2]);
			r.findViewById(R.id.enterqy).performClick();
			assertEquals(f[3], ShadowToast.getTextOfLatestToast());
		}
		mail.setText("zm@example.com");
		r.findViewById(R.id.enterqy).performClick();
		// offline once the request is queued, so that no XMPP login follows
		shadowOf((ConnectivityManager) r.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		TestServers.waitUntil(() -> "没有网络连接！".equals(ShadowToast.getTextOfLatestToast()));
		// After registering, the name check returns "0" for the new number, and the user list
		// holds the submitted name with its duty and department values.
		assertEquals("0", get("http://app-server.example/mobile/checkusername.do?userName=13700007001", "UTF-8"));
		assertTrue(get("http://api.example/mobile/allusers.do?depId=01", "UTF-8").contains("\"real_name\":\"赵敏\",\"duty\":\"职员\",\"name\":\"13700007001\",\"depart_id\":\"0112\""));
	}
}

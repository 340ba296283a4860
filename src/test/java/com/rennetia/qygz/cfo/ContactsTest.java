/*
 * Tests the contacts list (PhoneListActivity), its name-sorted view and side bar, and the contact
 * detail (PhoneDetalActivity) against an AppServer from TestServers. Some tests instead use a
 * local HttpServer that replaces `http.proxyPort`, so app requests reach it instead. The @After
 * hook stops whichever servers ran and puts back the proxy port saved at class load, so later
 * tests reach the usual server again. `contacts()` writes group "01" under "gsids" before each
 * list screen is built, and `detail()` waits until the contact's name appears, which shows the
 * server has answered.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennetia.qygz.cfo.bean.PingyinComparator;
import com.rennetia.qygz.cfo.bean.SortModel;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.solnonia.chz.listview.wiegth.SideBar;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** Contacts and contact detail against the app server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	/**
	 * Read once when the class loads and restored after every test, because `answering` overwrites
	 * it.
	 */
	private static final String PROXY_PORT = System.getProperty("http.proxyPort");
	private AppServer server;
	private HttpServer other;

	@After
	public void stop() {
		if (server != null)
			server.stop();
		if (other != null)
			other.stop(0);
		System.setProperty("http.proxyPort", PROXY_PORT);
	}

	/** Becomes the proxy: answers group 01's one department, then the given members, each after a wait. */
	private void answering(String members, long wait, CountDownLatch asked) throws Exception {
		other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		other.createContext("/", ex -> {
			asked.countDown();
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
			}
			// Any path ending in department.do gets the single department; every other path gets
			// the given members text.
			byte[] b = (ex.getRequestURI().getPath().endsWith("department.do") ? "[{\"id\":\"0101\",\"name\":\"办公室\"}]" : members)
					.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		other.start();
		// Pointing the proxy port here sends the app's HTTP requests to this server instead of the
		// usual one.
		System.setProperty("http.proxyPort", String.valueOf(other.getAddress().getPort()));
	}

	private PhoneListActivity contacts() {
		// Written before the activity is built so the group is in preferences when the screen
		// loads.
		RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE).edit().putString("gsids", "01").commit();
		return Robolectric.buildActivity(PhoneListActivity.class).setup().get();
	}

	/**
	 * The extras are name/value pairs and must come in even numbers. For example, "userID", "2"
	 * checks that getStringExtra("userID") equals "2".
	 */
	private static void assertStarted(Intent i, Class<?> c, String... extras) {
		assertEquals(c.getName(), i.getComponent().getClassName());
		for (int k = 0; k < extras.length; k += 2)
			assertEquals(extras[k], extras[k + 1], i.getStringExtra(extras[k]));
	}

	@Test
	public void departmentsNamesSideBarAndMemberTap() throws Exception {
		server = TestServers.startAppServer();
		PhoneListActivity a = contacts();
		ExpandableListView list = (ExpandableListView) a.findViewById(R.id.phonelist);
		// Waits for the adapter and for more than two laid-out children, so that at least one
		// member row below the group headers exists.
		TestServers.waitUntil(() -> list.getExpandableListAdapter() != null && list.getChildCount() > 2);
		ExpandableListAdapter ad = list.getExpandableListAdapter();
		assertEquals(2, ad.getGroupCount());
		assertEquals("技术部", ((Map<?, ?>) ad.getGroup(1)).get("group"));
		assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
		assertEquals("李娜", ((TextView) list.getChildAt(2).findViewById(R.id.childTo)).getText());
		// Flat position 2 is the member 李娜, whose detail must open with mobile visible
		// ("moblieIsAble" "1").
		list.performItemClick(list.getChildAt(2), 2, 0);
		assertStarted(shadowOf(a).getNextStartedActivity(), PhoneDetalActivity.class, "userID", "2", "openFireUserName", "13900000002", "moblieIsAble", "1");

		// Switches to the list of names sorted by their sort letter.
		a.findViewById(R.id.nmae_button).performClick();
		ListView names = (ListView) a.findViewById(R.id.country_lvcountry);
		String order = "";
		for (int i = 0; i < names.getCount(); i++)
			order += ((SortModel) names.getItemAtPosition(i)).getName();
		// Concatenating the names in list order gives one string to compare with the expected
		// order.
		assertEquals("陈静李娜王芳张伟", order);
		SideBar bar = (SideBar) a.findViewById(R.id.sidrbar);
		TestServers.waitUntil(() -> bar.getHeight() > 0);
		// A touch at 22.5/27 of the bar's height lands in the middle of the 23rd of 27 equal
		// bands, which must select "W" and show it in the dialog text.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 22.5f / 27, 0));
		assertEquals("W", ((TextView) a.findViewById(R.id.dialog)).getText());
		// 王芳 is the first name under W, so the selection jumps to position 2.
		assertEquals(2, names.getSelectedItemPosition());
		TestServers.waitUntil(() -> "王芳".contentEquals(((TextView) names.getSelectedView().findViewById(R.id.title)).getText()));
		names.performItemClick(names.getSelectedView(), 2, 2);
		assertStarted(shadowOf(a).getNextStartedActivity(), PhoneDetalActivity.class, "userID", "3", "openFireUserName", "13900000003", "moblieIsAble", "0");
	}

	@Test
	public void offlineAndUnreachableServerToast() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		contacts();
		assertEquals("网络链接失败！", ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(online);
		contacts();
		TestServers.waitUntil(() -> "服务器连接失败！".equals(ShadowToast.getTextOfLatestToast()));
	}

	// Members without their fields close the loading with the server failure; a screen left before the
	// departments answer asks nothing more.
	@Test
	public void malformedMembersOrLeavingBeforeTheAnswer() throws Exception {
		// A member with only an id lacks the other fields; the screen must show the server failure
		// and close its loading dialog.
		answering("[{\"id\":\"1\"}]", 0, new CountDownLatch(1));
		PhoneListActivity a = contacts();
		TestServers.waitUntil(() -> "服务器连接失败！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.dialog.isShowing());
		other.stop(0);
		CountDownLatch asked = new CountDownLatch(1);
		// The second server holds each answer for 500 ms, so the screen can be left while the
		// departments request is still pending.
		answering("[]", 500, asked);
		ActivityController<PhoneListActivity> left = Robolectric.buildActivity(PhoneListActivity.class).setup();
		// Ensures the departments request has reached the server before the activity is torn down.
		assertTrue(asked.await(5, TimeUnit.SECONDS));
		left.pause().stop().destroy();
		// Sleeping past the 500 ms delay and idling the looper lets the late answer arrive. The
		// dialog must then still be null, so no members loading started.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(left.get().dialog);
	}

	@Test
	public void nameOrderTiesEqualLetters() {
		PingyinComparator order = new PingyinComparator();
		SortModel[] m = new SortModel[5];
		String[] letters = { "@", "@", "#", "#", "A" };
		for (int i = 0; i < 5; i++) {
			m[i] = new SortModel();
			m[i].setSortLetters(letters[i]);
		}
		assertEquals(0, order.compare(m[0], m[1]));
		assertEquals(0, order.compare(m[2], m[3]));
		assertTrue(order.compare(m[0], m[4]) < 0 && order.compare(m[4], m[0]) > 0);
		assertTrue(order.compare(m[2], m[4]) > 0 && order.compare(m[4], m[2]) < 0);
	}

	/**
	 * Builds the same extras the contacts list passes to the detail screen.
	 */
	private PhoneDetalActivity detail(String id, String fire, String able, String name) throws Exception {
		return detail(new Intent().putExtra("userID", id).putExtra("openFireUserName", fire).putExtra("moblieIsAble", able), name);
	}

	private PhoneDetalActivity detail(Intent i, String name) throws Exception {
		// The username text changes to the given name only once the server's answer is shown, so
		// the wait makes the other fields safe to read.
		PhoneDetalActivity d = Robolectric.buildActivity(PhoneDetalActivity.class, i).setup().get();
		TestServers.waitUntil(() -> name.contentEquals(((TextView) d.findViewById(R.id.username)).getText()));
		return d;
	}

	private static String text(PhoneDetalActivity d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void detailFieldsHiddenNumberCallAndMessage() throws Exception {
		server = TestServers.startAppServer();
		PhoneDetalActivity d = detail("3", "13900000003", "0", "王芳");
		// With "moblieIsAble" "0" the mobile line is empty, while duty, department and email still
		// show.
		assertEquals("|工程师|技术部|wangfang@example.com", text(d, R.id.moblieNum) + "|" + text(d, R.id.dutyName) + "|" + text(d, R.id.depName) + "|" + text(d, R.id.Email));
		d.findViewById(R.id.call_telphone).performClick();
		// With the number hidden, the call button starts nothing.
		assertNull(shadowOf(d).getNextStartedActivity());
		d.findViewById(R.id.seend_mangment).performClick();
		Intent chat = shadowOf(d).getNextStartedActivity();
		// The chat intent carries "sn" "0", "type" "4", the member's openFire name as "id", plus
		// name and userID.
		assertStarted(chat, TaskVoiceActivity.class, "sn", "0", "type", "4", "id", "13900000003", "name", "王芳", "userID", "3");
		// chat, then back: the number stays hidden
		Activity v = Robolectric.buildActivity(TaskVoiceActivity.class, chat).setup().get();
		v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back from the chat starts the detail again; rebuilt from that intent, the number must
		// still be hidden.
		d = detail(shadowOf(v).getNextStartedActivity(), "王芳");
		assertEquals("", text(d, R.id.moblieNum));

		d = detail("1", "13900000001", "1", "张伟");
		assertEquals("手机号:13900000001", text(d, R.id.moblieNum));
		d.findViewById(R.id.call_telphone).performClick();
		Intent call = shadowOf(d).getNextStartedActivity();
		// A visible number makes the call button start ACTION_CALL with a tel: URI.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000001", call.getDataString());
		// 发任务 opens the task screen, whose back reopens this contact's detail
		d.findViewById(R.id.tastDetail).performClick();
		Intent task = shadowOf(d).getNextStartedActivity();
		assertStarted(task, TaskListDetailActivity.class, "sn", "0");
		Activity t = Robolectric.buildActivity(TaskListDetailActivity.class, task).setup().get();
		t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back from the task screen must reopen this contact's detail, with the number still
		// shown.
		d = detail(shadowOf(t).getNextStartedActivity(), "张伟");
		assertEquals("手机号:13900000001", text(d, R.id.moblieNum));
	}
}

/*
 * Tests the one-to-one chat screen against a Prosody server. The app logs in as chat_a through its
 * shared XmpPConnection singleton, and a separate Smack connection logged in as chat_b collects
 * what the screen sends. Stored messages come from the chat database and incoming ones from
 * "msg_in" broadcasts; sent text, voice and pictures must reach chat_b and be stored. Accounts are
 * registered once per class, and each test logs both users in and out again.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.rennetia.qygz.cfo.adapter.ExpandableListViewAdaptate;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.app.AppManager;
import com.rennetia.qygz.cfo.db.ChatDbUtil;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.photo.PhotoSelectionActivity;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionConfiguration.SecurityMode;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat with one contact: the app user chat_a (the app's connection), the peer chat_b (a Smack connection here). */
@RunWith(RobolectricTestRunner.class)
public class TaskVoiceActivityTest {

	private XMPPConnection peer;
	/**
	 * Collects only chat-type messages that reach chat_b after it is created; received reads from
	 * it.
	 */
	private PacketCollector inbox;
	private ChatDbUtil db;

	@BeforeClass
	public static void accounts() throws Exception {
		// Both accounts use the password admin, which logIn uses below.
		RegisterFeelActivityTest.prosodyctl("register", "chat_a", "localhost", "admin");
		RegisterFeelActivityTest.prosodyctl("register", "chat_b", "localhost", "admin");
	}

	@Before
	public void logIn() throws Exception {
		// The stored username tells the app whose chats to read and which messages count as sent.
		RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, 0).edit()
				.putString("username", "chat_a").commit();
		db = AppApplication.getApp().getChatDbUtil();
		XmpPConnection.getInstance().openConnection();
		XmpPConnection.getInstance().getConnection().login("chat_a", "admin");
		ConnectionConfiguration config = new ConnectionConfiguration("localhost", 5222);
		// The peer connects to localhost:5222 with TLS turned off.
		config.setSecurityMode(SecurityMode.disabled);
		peer = new XMPPConnection(config);
		peer.connect();
		peer.login("chat_b", "admin");
		inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
	}

	@After
	public void logOut() {
		peer.disconnect();
		XmpPConnection.getInstance().closeConnection();
	}

	/**
	 * id is the peer's account name; name and userID are what the screen passes on when leaving
	 * for the contact detail screen.
	 */
	private TaskVoiceActivity open(String sn) {
		Intent i = new Intent().putExtra("sn", sn).putExtra("name", "李娜").putExtra("id", "chat_b").putExtra("userID", "2");
		return Robolectric.buildActivity(TaskVoiceActivity.class, i).setup().get();
	}

	/**
	 * Waits up to 10 s for a message. On timeout nextResult gives null and reading its sender
	 * throws; the sender's JID is compared without its resource.
	 */
	private Message received() {
		Message m = (Message) inbox.nextResult(10000);
		assertEquals("chat_a@localhost", m.getFrom().split("/")[0]);
		return m;
	}

	private static int rows(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		return ((ListView) a.findViewById(R.id.listview)).getAdapter().getCount();
	}

	/**
	 * Builds a stored message between chat_a and the given contact, which goes in the to field.
	 * Its type is "1", while the app stores "2" for a sent message.
	 */
	private static ChatdbBean in(String from, String text) {
		ChatdbBean b = new ChatdbBean();
		b.setFrom("chat_a");
		b.setTo(from);
		b.setType("1");
		b.setMessage(text);
		b.setDate("2015-03-20 10:00:00");
		return b;
	}

	@Test
	public void showsStoredChatSendsTextAndAppendsTheContactsIncoming() throws Exception {
		db.Insert(in("chat_b", "早"));
		// The chat_c row belongs to another chat, so only one row shows.
		db.Insert(in("chat_c", "别人的"));
		TaskVoiceActivity a = open("1");
		assertEquals("李娜", a.getSharedPreferences(HttpUrls.preferencesName, 0).getString("name", null));
		assertEquals(1, rows(a));
		EditText text = (EditText) a.findViewById(R.id.et_sendmessage);
		text.setText("你好");
		a.findViewById(R.id.btn_send).performClick();
		assertEquals("你好", received().getBody());
		// Index 1 is the message just sent, after the one stored before.
		ChatdbBean sent = db.queryChat("chat_a", "chat_b").get(1);
		assertEquals("2", sent.getType());
		assertEquals("你好", sent.getMessage());
		assertEquals("", text.getText().toString());
		assertEquals(2, rows(a));
		a.sendBroadcast(new Intent("msg_in").putExtra("msg_in", in("chat_b", "收到")));
		// The chat_c broadcast must not add a row, so the count goes from 2 to 3 only.
		a.sendBroadcast(new Intent("msg_in").putExtra("msg_in", in("chat_c", "别人的")));
		assertEquals(3, rows(a));
		final Roster roster = XmpPConnection.getInstance().getConnection().getRoster();
		// The entry is removed first, so the wait below can only pass once addFriend has added it
		// back.
		if (roster.getEntry("chat_b@localhost") != null)
			roster.removeEntry(roster.getEntry("chat_b@localhost"));
		TestServers.waitUntil(() -> roster.getEntry("chat_b@localhost") == null);
		new ExpandableListViewAdaptate(a, null, null).addFriend("chat_b");
		TestServers.waitUntil(() -> roster.getEntry("chat_b@localhost") != null);
	}

	@Test
	public void sendsVoiceAndPictureWithAttachmentAndTimes() throws Exception {
		TaskVoiceActivity a = open("1");
		View rcd = a.findViewById(R.id.btn_rcd);
		// Pressing the record button shows the popup and creates the recorder, whose output path
		// is read through its private field.
		rcd.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.rcChat_popup).getVisibility());
		Field recorder = TaskVoiceActivity.class.getDeclaredField("recorder");
		recorder.setAccessible(true);
		File voice = new File(shadowOf((MediaRecorder) recorder.get(a)).getOutputPath());
		// Writing the bytes 1, 2, 3 to that file gives the attachment "AQID" in Base64.
		Files.write(voice.toPath(), new byte[] { 1, 2, 3 });
		// Holding for 2000 ms before the release is what yields the times property "2" checked
		// below.
		Thread.sleep(2000);
		rcd.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		Message m = received();
		assertEquals("<audio>", m.getBody());
		assertEquals("AQID", m.getProperty("attachment"));
		assertEquals("2", m.getProperty("times"));
		assertEquals(View.GONE, a.findViewById(R.id.rcChat_popup).getVisibility());
		a.findViewById(R.id.chat_photo).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(PhotoSelectionActivity.class.getName(), pick.getComponent().getClassName());
		File png = new File("stubs/server/images/red.png");
		// Returning a one-path result to the picker request must send that file as an <image>
		// message with its bytes Base64 encoded.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("imagePaths", new ArrayList<String>(Arrays.asList(png.getPath()))));
		String image = Base64.getEncoder().encodeToString(Files.readAllBytes(png.toPath()));
		m = received();
		assertEquals("<image>", m.getBody());
		assertEquals(image, m.getProperty("attachment"));
		List<ChatdbBean> chat = db.queryChat("chat_a", "chat_b");
		// The voice message is stored as the recording's file name plus ",<audio>", while the
		// picture is stored as its full Base64 text plus ",<image>".
		assertEquals(voice.getName() + ",<audio>", chat.get(0).getMessage());
		assertEquals("2", chat.get(0).getTime());
		assertEquals(image + ",<image>", chat.get(1).getMessage());
		assertEquals(2, rows(a));
	}

	@Test
	public void backLeadsToContactDetailOrTaskList() {
		// sn "0" leads back to the contact detail screen with the userID and the peer's account
		// name; sn "1" leads to TaskListActivity with service "service1".
		TaskVoiceActivity a = open("0");
		a.findViewById(R.id.top_head).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(PhoneDetalActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("userID"));
		assertEquals("chat_b", next.getStringExtra("openFireUserName"));
		assertTrue(a.isFinishing());
		TaskVoiceActivity b = open("1");
		b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		next = shadowOf(b).getNextStartedActivity();
		assertEquals(TaskListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("service1", next.getStringExtra("service"));
		TaskVoiceActivity c = open("1");
		// AppManager must be tracking the open chat screen, since finishing by class closes c.
		AppManager.getAppManager().finishActivity(TaskVoiceActivity.class);
		assertTrue(c.isFinishing());
	}
}

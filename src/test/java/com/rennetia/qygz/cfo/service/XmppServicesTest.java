package com.rennetia.qygz.cfo.service;

import static com.rennetia.qygz.cfo.TestServers.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.rennetia.qygz.cfo.PhoneListActivity;
import com.rennetia.qygz.cfo.MainActivity;
import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.TaskListActivity;
import com.rennetia.qygz.cfo.TaskVoiceActivity;
import com.rennetia.qygz.cfo.TestServers;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;
import com.rennetia.qygz.cfo.xmpp.XmppFile;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.filetransfer.FileTransfer;
import org.jivesoftware.smackx.filetransfer.FileTransferManager;
import org.jivesoftware.smackx.filetransfer.FileTransferNegotiator;
import org.jivesoftware.smackx.filetransfer.OutgoingFileTransfer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import appserver.AppServer;

/** XMPP side of the app: receiving service, presence icons, file transfer, heartbeat and the connection listener. */
@RunWith(RobolectricTestRunner.class)
public class XmppServicesTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private AppServer server;
	private XMPPConnection peer;
	private final List<ServiceController<?>> services = new ArrayList<ServiceController<?>>();

	@Before
	public void setUp() throws Exception {
		server = TestServers.startAppServer();
	}

	@After
	public void tearDown() throws Exception {
		for (ServiceController<?> s : services)
			s.destroy();
		if (peer != null)
			peer.disconnect();
		XmpPConnection.getInstance().closeConnection();
		server.stop();
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE);
	}

	private XMPPConnection appLogin(String user) throws Exception {
		prefs().edit().putString("username", user).putString("passwrod", "admin").commit();
		XmpPConnection.getInstance().closeConnection();
		XmpPConnection.getInstance().openConnection();
		XMPPConnection c = XmpPConnection.getInstance().getConnection();
		try {
			new AccountManager(c).createAccount(user, "admin");
		} catch (XMPPException e) {
		}
		c.login(user, "admin");
		for (RosterEntry e : c.getRoster().getEntries())
			c.getRoster().removeEntry(e);
		return c;
	}

	private XMPPConnection peer(String user) throws Exception {
		ConnectionConfiguration config = new ConnectionConfiguration("localhost", 5222);
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		peer = new XMPPConnection(config);
		peer.connect();
		peer.login(user, "admin");
		return peer;
	}

	private <T extends android.app.Service> T start(Class<T> type, Intent intent) {
		ServiceController<T> s = Robolectric.buildService(type, intent).create().startCommand(0, 1);
		services.add(s);
		return s.get();
	}

	private void send(String body, String attachment, String times) {
		Message m = new Message("svc_a@localhost", Message.Type.chat);
		m.setBody(body);
		if (attachment != null)
			m.setProperty("attachment", attachment);
		if (times != null)
			m.setProperty("times", times);
		peer.sendPacket(m);
	}

	private List<ChatdbBean> chats(String user, String to) {
		return AppApplication.getApp().getChatDbUtil().queryChat(user, to);
	}

	private List<Intent> broadcasts(String action) {
		List<Intent> out = new ArrayList<Intent>();
		for (Intent i : shadowOf(app).getBroadcastIntents())
			if (action.equals(i.getAction()))
				out.add(i);
		return out;
	}

	private boolean online(String action, String user, String state) {
		for (Intent i : broadcasts(action))
			if ("13900000005".equals(i.getStringExtra(user)) && "available".equals(i.getStringExtra(state)))
				return true;
		return false;
	}

	private int icon(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Text, audio and image from a named sender: stored, broadcast, listed, notified with sound unless being chatted with. */
	@Test
	public void receivesTextAudioAndImageStoresBroadcastsAndNotifies() throws Exception {
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((MediaPlayer p, ShadowMediaPlayer s) -> players.add(s));
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		appLogin("svc_a");
		prefs().edit().putString("name", "").commit();
		Robolectric.buildService(XXServices.class).create().destroy(); // an earlier instance hears nothing more
		start(XXServices.class, null);
		final ListView recent = (ListView) Robolectric.buildActivity(TaskListActivity.class,
				new Intent().putExtra("service", "service1")).setup().get().findViewById(R.id.tasklist);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		peer("13900000005");
		send("你好", null, null);
		waitUntil(() -> recent.getAdapter().getCount() == 1);
		ChatdbBean text = chats("svc_a", "13900000005").get(0);
		assertEquals("1", text.getType());
		assertEquals("白雪", text.getToName());
		assertEquals("你好", text.getMessage());
		assertEquals("你好", ((ChatdbBean) broadcasts("msg_in").get(0).getSerializableExtra("msg_in")).getMessage());
		assertEquals("13900000005", broadcasts("tasklist").get(0).getStringExtra("tousern"));
		Notification n = shadowOf(nm).getNotification(100);
		assertEquals("白雪", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("你好", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.notification)), players.get(0).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		// being chatted with: stored but not notified
		ActivityController<TaskVoiceActivity> chat = Robolectric.buildActivity(TaskVoiceActivity.class,
				new Intent().putExtra("sn", "1").putExtra("name", "白雪").putExtra("id", "13900000005")).setup();
		nm.cancelAll();
		byte[] voice = { 1, 2, 3, 4 };
		send("<audio>", Base64.encodeToString(voice, Base64.NO_WRAP), "3");
		send("<image>", "aW1n", null);
		waitUntil(() -> chats("svc_a", "13900000005").size() == 3);
		ChatdbBean audio = chats("svc_a", "13900000005").get(1);
		assertEquals("3", audio.getTime());
		assertTrue(audio.getMessage().matches("\\d+\\.mp3,<audio>"));
		File saved = new File(Environment.getExternalStorageDirectory(), "TopNewApp/audio/" + audio.getMessage().split(",")[0]);
		assertArrayEquals(voice, Files.readAllBytes(saved.toPath()));
		ChatdbBean image = chats("svc_a", "13900000005").get(2);
		assertEquals("aW1n,<image>", image.getMessage());
		assertEquals("1", image.getType());
		assertEquals(0, shadowOf(nm).size());
		assertEquals(3, broadcasts("tasklist").size());
		assertEquals(1, recent.getAdapter().getCount());
		// the chat left: notified again
		chat.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		chat.pause().stop().destroy();
		send("再见", null, null);
		waitUntil(() -> shadowOf(nm).size() == 1);
		// the name lookup fails: stored under the user name, once
		server.stop();
		send("在吗", null, null);
		waitUntil(() -> chats("svc_a", "13900000005").size() == 5);
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(5, chats("svc_a", "13900000005").size());
		assertEquals("13900000005", chats("svc_a", "13900000005").get(4).getToName());
	}

	/** The contact list befriends its rows; presence then broadcasts and lights the online icons. */
	@Test
	public void presenceBroadcastsAndShowsOnlineIcons() throws Exception {
		appLogin("svc_b");
		Utils.Me_ID = "svc_b";
		prefs().edit().putString("gsids", "02").commit();
		ChatdbBean row = new ChatdbBean();
		row.setFrom("svc_b");
		row.setTo("13900000005");
		row.setToName("白雪");
		row.setType("1");
		row.setMessage("hi");
		row.setDate("2024-01-01 10:00:00");
		AppApplication.getApp().getChatDbUtil().Insert(row);
		peer("13900000005");
		start(XXServices.class, null);
		PhoneListActivity phones = Robolectric.buildActivity(PhoneListActivity.class).setup().get();
		final ExpandableListView list = (ExpandableListView) phones.findViewById(R.id.phonelist);
		waitUntil(() -> list.getExpandableListAdapter() != null);
		waitUntil(() -> online("phone", "user", "statu") && online("taskphone", "taskuser", "taskstatu"));
		assertEquals(R.drawable.head3_2, icon(list.getExpandableListAdapter().getChildView(0, 0, false, null, list), R.id.childImage));
		assertEquals(R.drawable.head3, icon(list.getExpandableListAdapter().getChildView(0, 1, false, null, list), R.id.childImage));
		ListView recent = (ListView) Robolectric.buildActivity(TaskListActivity.class,
				new Intent().putExtra("service", "service1")).setup().get().findViewById(R.id.tasklist);
		assertEquals(R.drawable.head1_2, icon(recent.getAdapter().getView(0, null, recent), R.id.tasklist_image));
	}

	/** XmppFile sends files, two at once too; XXServices saves an incoming picture under TopNewApp/img and refuses other kinds. */
	@Test
	public void fileTransfersAreSentAndSavedUnderTheirKind() throws Exception {
		FileTransferNegotiator.IBB_ONLY = true;
		XMPPConnection me = appLogin("svc_c");
		start(XXServices.class, null);
		peer("13900000006");
		final File dir = app.getCacheDir(), ext = Environment.getExternalStorageDirectory();
		new FileTransferManager(peer).addFileTransferListener(r -> {
			try {
				r.accept().recieveFile(new File(dir, "got-" + r.getFileName()));
			} catch (XMPPException e) {
			}
		});
		File png = new File(dir, "p.png"), amr = new File(dir, "v.amr"), amr2 = new File(dir, "w.amr"), txt = new File(dir, "t.txt");
		Files.write(png.toPath(), new byte[] { 9, 8, 7 });
		Files.write(amr.toPath(), new byte[] { 5, 6 });
		Files.write(amr2.toPath(), new byte[] { 4 });
		Files.write(txt.toPath(), new byte[] { 1 });
		new FileTransferManager(peer).createOutgoingFileTransfer(me.getUser()).sendFile(png, "pic");
		XmppFile.SendFile(amr.getPath(), peer.getUser());
		XmppFile.SendFile(amr2.getPath(), peer.getUser());
		waitUntil(() -> new File(ext, "TopNewApp/img/p.png").length() == 3 && new File(dir, "got-v.amr").length() == 2
				&& new File(dir, "got-w.amr").length() == 1);
		assertArrayEquals(new byte[] { 9, 8, 7 }, Files.readAllBytes(new File(ext, "TopNewApp/img/p.png").toPath()));
		OutgoingFileTransfer other = new FileTransferManager(peer).createOutgoingFileTransfer(me.getUser());
		other.sendFile(txt, "doc");
		waitUntil(() -> other.getStatus() == FileTransfer.Status.refused);
	}

	/** Heartbeat started by MainActivity: connects, starts the receiver once, logs in again, stops all offline. */
	@Test
	public void heartbeatConnectsStartsReceiverAndLogsInAgain() throws Exception {
		appLogin("svc_d");
		XmpPConnection.getInstance().closeConnection();
		Robolectric.buildActivity(MainActivity.class).create();
		Intent beat = shadowOf(app).getNextStartedService();
		assertEquals(XmppHeartBeatServices.class.getName(), beat.getComponent().getClassName());
		XmppHeartBeatServices hb = start(XmppHeartBeatServices.class, beat);
		assertEquals(XXServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		final XMPPConnection c = XmpPConnection.getInstance().getConnection();
		waitUntil(() -> c.isAuthenticated());
		assertEquals("svc_d@localhost/Smack", c.getUser());
		start(XXServices.class, new Intent(app, XXServices.class));
		waitUntil(() -> shadowOf(app).getNextStartedService() != null);
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, XXServices.class);
		shadowOf((ActivityManager) hb.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		shadowOf(app).clearStartedServices();
		XmpPConnection.getInstance().closeConnection();
		hb.new Work().run();
		waitUntil(() -> c.isAuthenticated());
		Thread.sleep(300);
		assertNull(shadowOf(app).getNextStartedService());
		prefs().edit().putString("name", "白雪").commit();
		Message again = new Message("svc_d@localhost", Message.Type.chat);
		again.setBody("again");
		peer("13900000005").sendPacket(again);
		waitUntil(() -> chats("svc_d", "13900000005").size() == 1);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		hb.new Work().run();
		assertEquals(XXServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertFalse(c.isConnected());
	}

	/** The server ends the stream of a heartbeat login: the listener's re-login fails, the next heartbeat logs in again. */
	@Test
	public void heartbeatLogsInAgainAfterTheServerEndsTheStream() throws Exception {
		appLogin("svc_e");
		XmpPConnection.getInstance().closeConnection();
		start(XmppHeartBeatServices.class, new Intent(app, XmppHeartBeatServices.class));
		start(XXServices.class, new Intent(app, XXServices.class));
		final XMPPConnection c = XmpPConnection.getInstance().getConnection();
		waitUntil(() -> c.isAuthenticated());
		c.sendPacket(new Packet() {
			public String toXML() {
				return "<message><</message>";
			}
		});
		waitUntil(() -> !c.isConnected());
		waitUntil(45000, () -> c.isAuthenticated());
		prefs().edit().putString("name", "白雪").commit();
		Message back = new Message("svc_e@localhost", Message.Type.chat);
		back.setBody("back");
		peer("13900000005").sendPacket(back);
		waitUntil(() -> chats("svc_e", "13900000005").size() == 1);
	}
}

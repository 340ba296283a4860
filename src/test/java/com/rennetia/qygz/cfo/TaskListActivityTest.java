/*
 * Tests the recent-chats list and the tab bar as the user h11 with no network, seeding chats
 * straight into the app's chat database. The list must show one row per contact of h11, newest
 * first, with voice and picture messages shown as labels. It must also delete a contact's chat,
 * refresh on a "tasklist" broadcast and open TaskVoiceActivity. The tab-bar test checks, for each
 * of the four main screens, which screen every tab opens.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Recent chats (TaskListActivity) and the bottom tab bar of the four main screens. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {

	@Before
	public void offlineAsH11() {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE).edit().putString("username", "h11").commit();
		// The connectivity shadow reports no active network in every test.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private void chat(String from, String to, String name, String message) {
		ChatdbBean b = new ChatdbBean();
		b.setFrom(from); b.setTo(to); b.setToName(name); b.setType("2"); b.setRead("1");
		// The date is "06-0" plus the message length, so each row's date identifies its message.
		// For example "hi" gives "06-02", "<audio>a.amr" (12 characters) gives "06-012" and
		// "<image>x" gives "06-08".
		b.setMessage(message); b.setDate("06-0" + message.length()); b.setTime("1");
		AppApplication.getApp().getChatDbUtil().Insert(b);
	}

	/**
	 * Extras come as key, value pairs; an odd count makes the read of extras[i + 1] throw.
	 */
	private <T extends Activity> T start(Class<T> cls, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * getChildAt sees only laid-out children, so callers idle the looper before reading a row.
	 */
	private String row(ListView list, int i) {
		View v = list.getChildAt(i);
		return ((TextView) v.findViewById(R.id.tasklist_name)).getText() + "|" + ((TextView) v.findViewById(R.id.tasklist_news)).getText()
				+ "|" + ((TextView) v.findViewById(R.id.task_date)).getText();
	}

	@Test
	public void recentChatsShowDeleteRefreshAndOpenChat() throws Exception {
		chat("h11", "h11a", "Ann", "hi");
		chat("h11", "h11a", "Ann", "<audio>a.amr");
		chat("h11", "h11b", "Bob", "<image>x");
		chat("other", "h11c", "Cat", "not mine");
		TaskListActivity a = start(TaskListActivity.class, "service", "service1");
		ListView list = (ListView) a.findViewById(R.id.tasklist);
		// The list fills after a delay; the sleep and the idle let that finish and let its posted
		// update run.
		Thread.sleep(600);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(a).getNextStartedActivity());
		// Only chats sent from h11 count, and Ann's two messages make one row. So four inserts
		// give two rows: Bob's newer picture first, then Ann's last message, which is a voice one.
		assertEquals(2, list.getChildCount());
		assertEquals("Bob|[图片]|06-08", row(list, 0));
		assertEquals("Ann|[语音]|06-012", row(list, 1));

		// Long-clicking Ann's row opens a dialog whose neutral button deletes every stored message
		// between h11 and h11a.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
		Button delete = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("删除聊天", delete.getText().toString());
		delete.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list.getChildCount());
		assertTrue(AppApplication.getApp().getChatDbUtil().queryChat("h11", "h11a").isEmpty());

		chat("h11", "h11d", "Dan", "new one");
		// The broadcast names the new contact and must bring Dan's row to the top.
		a.sendBroadcast(new Intent("tasklist").putExtra("tousern", "h11d"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());
		assertEquals("Dan|new one|06-07", row(list, 0));

		// Row 1 is Bob's; opening the chat passes sn "1", the contact's name and id, and closes
		// the list.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(TaskVoiceActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1|Bob|h11b", next.getStringExtra("sn") + "|" + next.getStringExtra("name") + "|" + next.getStringExtra("id"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void fromNotificationOpensTheChatAndCloses() throws Exception {
		// A "service" value of "service" together with name and id makes the list open that chat
		// by itself; the wait covers that happening asynchronously.
		final TaskListActivity a = start(TaskListActivity.class, "service", "service", "name", "Ann", "id", "h11a");
		TestServers.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(TaskVoiceActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1|Ann|h11a", next.getStringExtra("sn") + "|" + next.getStringExtra("name") + "|" + next.getStringExtra("id"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void tabBarGoesWhereEachScreenSays() {
		int[] tabs = { R.id.t_message, R.id.t_phoneNo, R.id.t_duty, R.id.t_me, R.id.top_head };
		// Each row lists a screen, then the expected target for each entry of tabs in order. null
		// means the view is absent, or that a click starts nothing and leaves the screen open.
		Class<?>[][] table = {
				{ MainActivity.class, null, PhoneListActivity.class, TaskListActivity.class, MeActivity.class, null },
				{ PhoneListActivity.class, MainActivity.class, null, TaskListActivity.class, MeActivity.class, MainActivity.class },
				{ TaskListActivity.class, MainActivity.class, PhoneListActivity.class, null, MeActivity.class, MainActivity.class },
				{ MeActivity.class, MainActivity.class, PhoneListActivity.class, TaskListActivity.class, null, MainActivity.class } };
		for (Class<?>[] screen : table) {
			for (int t = 0; t < tabs.length; t++) {
				String at = screen[0].getSimpleName() + " tab " + t;
				Activity a = start(screen[0].asSubclass(Activity.class), "service", "service1");
				View tab = a.findViewById(tabs[t]);
				if (tab == null) {
					assertNull(at, screen[t + 1]);
					continue;
				}
				tab.performClick();
				Intent next = shadowOf(a).getNextStartedActivity();
				if (screen[t + 1] == null) {
					assertNull(at, next);
					assertFalse(at, a.isFinishing());
					continue;
				}
				assertEquals(at, screen[t + 1].getName(), next.getComponent().getClassName());
				assertTrue(at, a.isFinishing());
				// Going to the chat list must carry service "service1".
				if (screen[t + 1] == TaskListActivity.class)
					assertEquals(at, "service1", next.getStringExtra("service"));
			}
		}
	}
}

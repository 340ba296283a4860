/*
 * Seeds the chat database with five rows of types "1", "2" and "3", stores the username "h12me" in
 * preferences, then opens TaskVoiceActivity for "h12peer" and checks how each row is drawn. It
 * checks the bubble side, the audio placeholder and its duration, the decoded image and the notice
 * row. It then checks that tapping an audio row plays its file, tapping an image opens
 * ZoomActivity, and that the long-press popup actions append notice rows. The helpers read `list`,
 * so they work only after the activity has been built.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;

import java.io.ByteArrayOutputStream;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

	/**
	 * Set once the activity exists; `view`, `text`, `side` and `longPressAndTap` all read it.
	 */
	private ListView list;

	/**
	 * Every row has the same sender, recipient and peer name, so any difference in how rows are
	 * drawn comes from type, message and time alone.
	 */
	private void row(String type, String message, String time) {
		ChatdbBean b = new ChatdbBean();
		b.setFrom("h12me");
		b.setTo("h12peer");
		b.setToName("李四");
		b.setType(type);
		b.setMessage(message);
		b.setTime(time);
		AppApplication.getApp().getChatDbUtil().Insert(b);
	}

	/**
	 * ListView keeps children only for visible rows, so after scrolling to the position and idling
	 * the main looper so layout runs, the child index is the position minus the first visible one.
	 * For example, position 4 with first visible 2 gives child 2.
	 */
	private View view(int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private TextView text(int position, int id) {
		return (TextView) view(position).findViewById(id);
	}

	/**
	 * The content text sits two levels below the LinearLayout whose gravity places the bubble.
	 * Masking with HORIZONTAL_GRAVITY_MASK drops vertical bits so the result compares directly
	 * with LEFT or RIGHT.
	 */
	private int side(int position) {
		return ((LinearLayout) text(position, R.id.tv_chatcontent).getParent().getParent()).getGravity()
				& Gravity.HORIZONTAL_GRAVITY_MASK;
	}

	/**
	 * The long press must open the app's latest popup window, and tapping an action must close it.
	 * Each action must append a type "3" notice as the adapter's last item, and the notice's text
	 * is returned.
	 */
	private String longPressAndTap(int position, int action) {
		text(position, R.id.tv_chatcontent).performLongClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(action).performClick();
		assertFalse(popup.isShowing());
		ListAdapter a = list.getAdapter();
		ChatdbBean notice = (ChatdbBean) a.getItem(a.getCount() - 1);
		assertEquals("3", notice.getType());
		return notice.getMessage();
	}

	@Test
	public void rowsByTypeAudioImageAndLongPressActions() throws Exception {
		// Written before the activity is built, so the value is already in preferences when the
		// activity is set up.
		RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE).edit()
				.putString("username", "h12me").commit();
		// A 6×4 PNG encoded without line breaks; an image row's message is this Base64 text
		// followed by ",<image>".
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(6, 4, 1), "png", png);
		String image = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + ",<image>";
		// Contains the word "audio" without the marker, so it must still render as plain text.
		row("1", "你好, audio 收到了", null);
		// The audio file name precedes ",<audio>"; the time "3" is shown as 3" beside the bubble.
		row("2", "77.amr,<audio>", "3");
		row("2", image, null);
		row("3", "张三撤了一条消息！", null);
		row("1", "image 也收到了", null);
		Intent chat = new Intent().putExtra("sn", "1").putExtra("name", "李四").putExtra("id", "h12peer");
		TaskVoiceActivity activity = Robolectric.buildActivity(TaskVoiceActivity.class, chat).setup().get();
		list = (ListView) activity.findViewById(R.id.listview);
		assertEquals(5, list.getCount());
		assertEquals(Gravity.LEFT, side(0));
		assertEquals("你好, audio 收到了", text(0, R.id.tv_chatcontent).getText().toString());
		assertEquals(Gravity.RIGHT, side(1));
		// An audio bubble shows only spaces in place of text.
		assertEquals("             ", text(1, R.id.tv_chatcontent).getText().toString());
		assertEquals("3\"", text(1, R.id.tv_time).getText().toString());
		assertEquals("张三撤了一条消息！", text(3, R.id.delete_tv).getText().toString());
		// a text that names audio or image is shown as text
		assertEquals("image 也收到了", text(4, R.id.tv_chatcontent).getText().toString());
		assertEquals(View.VISIBLE, text(4, R.id.tv_chatcontent).getVisibility());

		// Every data source the media player is asked to open is recorded, and each is reported as
		// 3000 ms long, so the test can see what a tap plays.
		final List<DataSource> played = new ArrayList<DataSource>();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			played.add(ds);
			return new ShadowMediaPlayer.MediaInfo(3000, 0);
		});
		text(1, R.id.tv_chatcontent).performClick();
		// The file name before the comma is looked up under TopNewApp/audio on external storage.
		assertEquals(DataSource.toDataSource(Environment.getExternalStorageDirectory() + "/TopNewApp/audio/77.amr"), played.get(0));
		text(0, R.id.tv_chatcontent).performClick();
		// Tapping the plain text row must play nothing, so only the one audio source is recorded.
		assertEquals(1, played.size());

		ImageView img = (ImageView) view(2).findViewById(R.id.tv_im);
		assertEquals(View.GONE, text(2, R.id.tv_chatcontent).getVisibility());
		// A width of 6 shows the bitmap was decoded from the Base64 payload, not a default
		// drawable.
		assertEquals(6, ((android.graphics.drawable.BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
		img.performClick();
		Intent zoom = shadowOf(activity).getNextStartedActivity();
		assertEquals(ZoomActivity.class.getName(), zoom.getComponent().getClassName());
		// The whole message, marker included, is passed on under "imaname".
		assertEquals(image, zoom.getStringExtra("imaname"));

		// Affirming row 0 appends one notice: 5 rows become 6.
		assertEquals("李四确认一条消息！", longPressAndTap(0, R.id.popupwindow_affirm));
		assertEquals(6, list.getCount());
		// Withdrawing row 0 removes it and appends a notice, so the count stays 6 and the audio
		// row moves up to position 0.
		assertEquals("李四撤了一条消息！", longPressAndTap(0, R.id.popupwindow_withdrawn));
		assertEquals(6, list.getCount());
		assertEquals("77.amr,<audio>", ((ChatdbBean) list.getAdapter().getItem(0)).getMessage());
	}
}

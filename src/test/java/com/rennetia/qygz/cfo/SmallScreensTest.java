/*
 * Covers screens that need no server, each built from an intent with at most one string extra.
 * These are the task detail panels and where its back actions lead, the picture zoom screen
 * decoding a Base64 PNG, the city list and the full-screen WebView page. The last test sorts
 * SortModel letters with PingyinComparator.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.rennetia.qygz.cfo.bean.PingyinComparator;
import com.rennetia.qygz.cfo.bean.SortModel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens with no server: task detail, picture zoom, city list, full-screen page; the contact sort order. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

	/**
	 * Builds the intent with one string extra and runs the activity through setup, so it is
	 * created, started and resumed before the test touches it.
	 */
	private <T extends Activity> T start(Class<T> cls, String key, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void taskDetailSwapsPanelsAndReturnsBySn() {
		// Each sn value is tried with both ways back, the back key and the top_head view. A fresh
		// activity is built every time because each run finishes the one before.
		for (String sn : new String[] { "0", "3" }) {
			for (boolean back : new boolean[] { false, true }) {
				TaskListDetailActivity a = start(TaskListDetailActivity.class, "sn", sn);
				View first = a.findViewById(R.id.ll_first), second = a.findViewById(R.id.ll_second);
				a.findViewById(R.id.task_send).performClick();
				assertEquals(View.GONE, first.getVisibility());
				assertEquals(View.VISIBLE, second.getVisibility());
				a.findViewById(R.id.task_send2).performClick();
				assertEquals(View.VISIBLE, first.getVisibility());
				assertEquals(View.GONE, second.getVisibility());
				if (back)
					a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				else
					a.findViewById(R.id.top_head).performClick();
				Intent next = shadowOf(a).getNextStartedActivity();
				// sn "0" must return to PhoneDetalActivity with the same sn and no service; any
				// other sn must return to TaskListActivity with service "service1" and no sn.
				assertEquals((sn.equals("0") ? PhoneDetalActivity.class : TaskListActivity.class).getName(), next.getComponent().getClassName());
				assertEquals(sn.equals("0") ? null : "service1", next.getStringExtra("service"));
				assertEquals(sn.equals("0") ? sn : null, next.getStringExtra("sn"));
				assertTrue(a.isFinishing());
			}
		}
	}

	@Test
	public void zoomShowsTheSentPictureAndATouchCloses() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
		// The extra is a Base64 PNG followed by ",<image>", the form TaskVoiceActivityTest finds
		// stored for sent pictures; the decoded bitmap must keep its 3 by 2 size.
		ZoomActivity a = start(ZoomActivity.class, "imaname", Base64.getEncoder().encodeToString(png.toByteArray()) + ",<image>");
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) a.findViewById(R.id.imager_tu)).getDrawable();
		assertEquals(3, shown.getBitmap().getWidth());
		assertEquals(2, shown.getBitmap().getHeight());
		// A single ACTION_DOWN at (5, 5) is enough to close the screen.
		a.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(a.isFinishing());
		// Text that is not Base64 must leave a drawable without a bitmap and keep the screen open.
		ZoomActivity bad = start(ZoomActivity.class, "imaname", "=not base64=,<image>");
		assertNull(((BitmapDrawable) ((ImageView) bad.findViewById(R.id.imager_tu)).getDrawable()).getBitmap());
		assertFalse(bad.isFinishing());
	}

	@Test
	public void cityListListsCitiesAndAPickCloses() {
		CityListActivity a = Robolectric.buildActivity(CityListActivity.class).setup().get();
		ListView cities = (ListView) a.findViewById(R.id.cityListView);
		assertEquals(a.getResources().getStringArray(R.array.city).length, cities.getAdapter().getCount());
		assertEquals("北京", cities.getAdapter().getItem(0));
		// The click passes a null view, so only the position matters, and any pick finishes the
		// list.
		cities.performItemClick(null, 2, 2);
		assertTrue(a.isFinishing());
	}

	@Test
	public void fullScreenPageLoadsFollowsLinksShowsProgressAndSlidesOut() {
		FullScreenDetailsActivity a = start(FullScreenDetailsActivity.class, "URL", "http://news.example/n/1.html");
		WebView web = (WebView) a.findViewById(R.id.fullwb_details);
		ProgressBar bar = (ProgressBar) a.findViewById(R.id.full_ss_htmlprogessbar);
		assertEquals("http://news.example/n/1.html", shadowOf(web).getLastLoadedUrl());
		// Returning true means the WebView client handled the link itself, and the test expects
		// the link to load in the same WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://news.example/n/2.html"));
		assertEquals("http://news.example/n/2.html", shadowOf(web).getLastLoadedUrl());
		// Reporting 100 first and then 40 checks both directions: a complete load hides the bar,
		// and a later partial one shows it again with that value.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.INVISIBLE, bar.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		a.onBackPressed();
		assertTrue(a.isFinishing());
		// Leaving with back must use the slide_in_left and slide_out_right transition.
		assertEquals(R.anim.slide_in_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out_right, shadowOf(a).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void pinyinOrderPutsAtFirstAndHashLast() {
		List<SortModel> names = new ArrayList<SortModel>();
		// Six entries include two "#" duplicates; the expected order puts "@" first, the letters A
		// to C next and both "#" entries last.
		for (String letter : "# C @ A # B".split(" ")) {
			SortModel m = new SortModel();
			m.setSortLetters(letter);
			names.add(m);
		}
		Collections.sort(names, new PingyinComparator());
		StringBuilder order = new StringBuilder();
		for (SortModel m : names)
			order.append(m.getSortLetters());
		assertEquals("@ABC##", order.toString());
	}
}

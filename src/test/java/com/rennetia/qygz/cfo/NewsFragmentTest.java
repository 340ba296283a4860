/*
 * Drives MainActivity's news channels against an AppServer started before each test, with group
 * "01" stored under "gsids". `open` builds a fresh MainActivity, taps a channel tab, finds that
 * channel's page fragment by the FragmentPagerAdapter tag, and waits until data rows arrive.
 * `days` reduces each data row to its day of month so row order can be compared as one string.
 * `tapRow` and `started` check the "URL" extra of the FullScreenDetailsActivity a tap starts. Each
 * `open` replaces `main`, so `started` always reads the newest activity.
 */
package com.rennetia.qygz.cfo;

import static com.rennetia.qygz.cfo.TestServers.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennetia.qygz.cfo.fragment.XListView;
import com.rennetia.qygz.cfo.network.HttpUrls;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

/** News pages of MainActivity against the app server stand-in (rows named by their day in March 2015). */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

	private AppServer server;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		server = TestServers.startAppServer();
		RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE).edit()
				.putString("gsids", "01").commit();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * The channel number is both the tab's child index and the pager position used in the fragment
	 * tag. The 100 ms idle lets the tab switch settle before the fragment is looked up.
	 */
	private XListView open(int channel) throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewGroup) main.findViewById(R.id.mRadioGroup_content)).getChildAt(channel).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		final XListView list = (XListView) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + channel).getView()
				.findViewById(R.id.lineinspection_listview);
		waitUntil(() -> rows(list) > 0);
		return list;
	}

	/**
	 * Counts data rows only, leaving out header and footer views; it is 0 until an adapter is set.
	 */
	private static int rows(ListView list) {
		return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/**
	 * Each data row must contain a 2015-03-dd date; "2015-03-14" contributes "14", and rows are
	 * joined with spaces.
	 */
	private static String days(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
			Matcher m = Pattern.compile("2015-03-(\\d\\d)").matcher(text(list.getAdapter().getView(i, null, list)));
			m.find();
			s.append(s.length() > 0 ? " " : "").append(m.group(1));
		}
		return s.toString();
	}

	/**
	 * Flattens a view tree depth first, writing each TextView's text followed by "|".
	 */
	private static String text(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText() + "|";
		StringBuilder s = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			s.append(text(((ViewGroup) v).getChildAt(i)));
		return s.toString();
	}

	private String started() {
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(FullScreenDetailsActivity.class.getName(), next.getComponent().getClassName());
		return next.getStringExtra("URL");
	}

	/**
	 * Positions count the header views: with one header, position 1 is the first data row.
	 */
	private String tapRow(ListView list, int position) {
		list.performItemClick(null, position, position);
		return started();
	}

	/**
	 * A single-pointer event at x 10 whose down and event times are both now.
	 */
	private static void touch(View v, int action, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
	}

	// First page reversed, a tap opens its url, row images load, load-more appends, an empty page says so.
	@Test
	public void plainChannelPagesThroughLoadMoreToEmptyPage() throws Exception {
		XListView list = open(1);
		assertEquals("14 15 16 17 18", days(list));
		// Position 1, just after the single header, is the first data row.
		assertEquals("http://news.example/news/7.html", tapRow(list, 1));
		Field cache = ImageViewWithCache.class.getDeclaredField("cache");
		cache.setAccessible(true);
		((LruCache<?, ?>) cache.get(null)).evictAll();
		final View row = list.getAdapter().getView(3, null, list);
		waitUntil(() -> ((ImageView) row.findViewById(R.id.item_image_1)).getDrawable() != null
				&& ((ImageView) row.findViewById(R.id.item_image_3)).getDrawable() != null);
		// The adapter's last position is the footer, and clicking it loads the next page.
		View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
		footer.performClick();
		waitUntil(() -> rows(list) == 10);
		footer.performClick();
		waitUntil(() -> rows(list) == 12);
		// Later pages are appended in the order received, so the days fall from 13 to 07 after the
		// first page.
		assertEquals("14 15 16 17 18 13 12 11 10 09 08 07", days(list));
		// Three seconds lets any earlier notice hide before checking it is gone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		View notify = ((View) list.getParent()).findViewById(R.id.notify_view);
		assertEquals(View.GONE, notify.getVisibility());
		// The fourth page is empty. Once loading ends and 1.1 s pass, the notice must say there is
		// no more data, and the row count stays at 12.
		footer.performClick();
		waitUntil(() -> !list.getPullLoading());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(View.VISIBLE, notify.getVisibility());
		assertEquals("没有更多数据了！", ((TextView) notify.findViewById(R.id.notify_view_text)).getText().toString());
		assertEquals(12, rows(list));
	}

	// Pulling the list down asks page 2 and puts it, reversed, above the first page; load-more then asks page 3.
	@Test
	public void pullDownRefreshAddsTheNextPage() throws Exception {
		XListView list = open(1);
		// Pulling from y 10 to 300 drags 290 px, enough to start a refresh.
		touch(list, MotionEvent.ACTION_DOWN, 10);
		touch(list, MotionEvent.ACTION_MOVE, 300);
		touch(list, MotionEvent.ACTION_UP, 300);
		assertTrue(list.getPullRefreshing());
		waitUntil(() -> rows(list) == 10);
		// Page 2 arrives reversed (09 to 13) and sits above the first page.
		assertEquals("09 10 11 12 13 14 15 16 17 18", days(list));
		assertFalse(list.getPullRefreshing());
		list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
		waitUntil(() -> rows(list) == 12);
		assertEquals("09 10 11 12 13 14 15 16 17 18 08 07", days(list));
	}

	// Channel 0 asks channels 1,2,3 and shows group 01's three picks; picks and rows open their urls. Group 03 has one pick.
	@Test
	public void recommendedChannelShowsHeaderPicksThatOpenTheirPages() throws Exception {
		XListView list = open(0);
		// The picks appear as a second header, which adapter position 1 returns.
		waitUntil(() -> list.getHeaderViewsCount() == 2);
		View head = list.getAdapter().getView(1, null, list);
		int[] names = { R.id.newsfrangment_name1, R.id.newsfrangment_name2, R.id.newsfrangment_name3 };
		int[] tiles = { R.id.newsfragment_tj1, R.id.newsfragment_tj2, R.id.newsfragment_tj3 };
		String[] picks = { "年度总结大会 1", "春季运动会 5", "展会现场 17" };
		for (int i = 0; i < 3; i++) {
			assertEquals(picks[i].split(" ")[0], ((TextView) head.findViewById(names[i])).getText().toString());
			head.findViewById(tiles[i]).performClick();
			// Each pick tile opens its own news page.
			assertEquals("http://news.example/news/" + picks[i].split(" ")[1] + ".html", started());
		}
		assertEquals("14 15 16 17 18", days(list));
		// With two headers, position 2 is the first data row.
		assertEquals("http://news.example/news/7.html", tapRow(list, 2));
		RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE).edit()
				.putString("gsids", "03").commit();
		XListView one = open(0);
		waitUntil(() -> one.getHeaderViewsCount() == 2);
		View only = one.getAdapter().getView(1, null, one);
		assertEquals("迎新晚会", ((TextView) only.findViewById(names[0])).getText().toString());
		// Group 03 has one pick, so its second tile starts nothing.
		only.findViewById(tiles[1]).performClick();
		assertEquals(null, shadowOf(main).getNextStartedActivity());
		only.findViewById(tiles[0]).performClick();
		assertEquals("http://news.example/news/2.html", started());
	}

	// Channel 3 has the city header too: a row tap opens that row's url.
	@Test
	public void localChannelTapSkipsBothHeaderRows() throws Exception {
		XListView list = open(3);
		assertEquals(2, list.getHeaderViewsCount());
		assertEquals("10 14 17", days(list));
		assertEquals("http://news.example/news/20.html", tapRow(list, 2));
		assertEquals("http://news.example/news/18.html", tapRow(list, 4));
	}

	// A group without picks, then offline (a load-more, then a new MainActivity showing the cached first
	// page): one header row only, and a row opens its own url.
	@Test
	public void rowsWithoutPicksHeaderOpenTheirOwnUrlOnlineAndOffline() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE).edit()
				.putString("gsids", "02").commit();
		XListView list = open(0);
		assertEquals("http://news.example/news/7.html", tapRow(list, 1));
		// Offline, a load-more finishes without changing the rows, so the same row still opens the
		// same url.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
		waitUntil(() -> !list.getPullLoading());
		assertEquals("http://news.example/news/7.html", tapRow(list, 1));
		// With the server stopped, a new MainActivity shows the stored first page in falling day
		// order under a single header.
		server.stop();
		XListView offline = open(0);
		assertEquals(1, offline.getHeaderViewsCount());
		assertEquals("18 17 16 15 14", days(offline));
		assertEquals("http://news.example/news/3.html", tapRow(offline, 1));
	}
}

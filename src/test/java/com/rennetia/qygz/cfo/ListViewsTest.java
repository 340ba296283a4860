/*
 * Exercises list and pager widgets directly on a bare Activity: MyItemAdapter row kinds, keyword
 * highlighting and row reuse with cached images, RencentTaskChatAdaper over the chats cursor,
 * XListView pull gestures, and the handoff between TouchImageView zoom and ImageShowViewPager
 * swipes. `ev` builds multi-pointer MotionEvents whose event time grows by 10 ms per call through
 * field `t`. `drag` sends a down, ten moves and an up, then runs the main looper for one second so
 * scrolls and posted callbacks finish before asserting.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.text.*;
import android.util.LruCache;
import android.text.style.ForegroundColorSpan;
import android.view.*;
import android.view.MotionEvent.*;
import android.widget.*;

import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.bean.RencentTaskChatAdaper;
import com.rennetia.qygz.cfo.db.*;
import com.rennetia.qygz.cfo.fragment.XListView;
import com.rennetia.qygz.cfo.view.imageshow.*;
import com.solnonia.chz.listview.MyItemAdapter;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {

	/**
	 * JUnit creates a new instance for each test, so every test gets its own freshly set-up
	 * Activity.
	 */
	private Activity a = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Advanced before every event, so each MotionEvent is later than the one before and never
	 * earlier than the down time of 1000.
	 */
	private long t = 1000;

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private void show(View v) {
		a.setContentView(v);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Takes x,y pairs, one per pointer, with pointer ids 0..n-1. For example, ev(ACTION_MOVE, 160,
	 * 200, 160, 300) makes two pointers at (160,200) and (160,300).
	 */
	private MotionEvent ev(int action, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] p = new PointerProperties[n];
		PointerCoords[] c = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new PointerProperties();
			p[i].id = i;
			c[i] = new PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(1000, t += 10, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Moves in ten equal steps: a drag from y 20 to 120 advances 10 px per move.
	 */
	private void drag(View v, float x0, float y0, float x1, float y1) {
		v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x0, y0));
		for (int i = 1; i <= 10; i++)
			v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10));
		v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x1, y1));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
	}

	@Test
	public void newsRowKindsByFlagAndKeywordInRed() throws Exception {
		// For row kind i, the id of its title view and of its comment-count view.
		int[][] ids = { { R.id.tv_listview_item_0, R.id.item_talk0 }, { R.id.item_title, R.id.item_talk },
				{ R.id.tv_listview_item_2, R.id.item_talk2 }, { R.id.tv_listview_item_3, R.id.item_talk3 } };
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		String[] flags = { "s", "n", "k", "b" }, titles = { "今日新闻", "新闻联播", "体育", "新闻" };
		for (int i = 0; i < 4; i++) {
			Map<String, String> m = new HashMap<String, String>();
			// Each row is built from "key=value" pairs. The image names are joined by "-", so
			// "x-y" names two pictures.
			for (String kv : ("flag=" + flags[i] + ",title=" + titles[i] + ",talk=" + i + ",from=f,date=d,image=x-y").split(","))
				m.put(kv.split("=")[0], kv.split("=")[1]);
			data.add(m);
		}
		MyItemAdapter plain = new MyItemAdapter(a, data), keyed = new MyItemAdapter(a, data, "新闻");
		int red = a.getResources().getColor(R.color.red);
		for (int i = 0; i < 4; i++) {
			// Flags s, n, k and b must give view types 0 to 3 in that order.
			assertEquals(i, plain.getItemViewType(i));
			View row = plain.getView(i, null, null);
			assertEquals(titles[i], text(row, ids[i][0]));
			assertEquals(i + "条评论", text(row, ids[i][1]));
			// The keyed adapter must color just the first "新闻" red. For "今日新闻", k=2 gives a span
			// from 2 to 4; "新闻联播" gives 0 to 2; "体育" gives no span.
			Spanned title = new SpannedString(((TextView) keyed.getView(i, null, null).findViewById(ids[i][0])).getText());
			ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
			int k = titles[i].indexOf("新闻");
			assertEquals(k < 0 ? 0 : 1, spans.length);
			for (ForegroundColorSpan c : spans)
				assertArrayEquals(new int[] { k, k + 2, red },
						new int[] { title.getSpanStart(c), title.getSpanEnd(c), c.getForegroundColor() });
		}
		// a three-picture row, reused for a row of two, shows no third picture
		for (String n : new String[] { "x", "y", "z" })
			cache().put(MyItemAdapter.ImagerURL() + n, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
		data.get(2).put("image", "x-y-z");
		View three = plain.getView(2, null, null);
		assertNotNull(((ImageView) three.findViewById(R.id.item_image_3)).getDrawable());
		data.get(2).put("image", "x-y");
		// Passing the three-picture row back as convertView must return it unchanged, so its third
		// picture has to be cleared explicitly.
		assertSame(three, plain.getView(2, three, null));
		assertNotNull(((ImageView) three.findViewById(R.id.item_image_2)).getDrawable());
		assertNull(((ImageView) three.findViewById(R.id.item_image_3)).getDrawable());
	}

	@SuppressWarnings("unchecked")
	private static LruCache<String, Bitmap> cache() throws Exception {
		java.lang.reflect.Field f = ImageViewWithCache.class.getDeclaredField("cache");
		f.setAccessible(true);
		return (LruCache<String, Bitmap>) f.get(null);
	}

	@Test
	public void recentChatsFromTheChatsCursor() {
		ChatDbUtil db = AppApplication.getApp().getChatDbUtil();
		for (String n : new String[] { "甲", "乙" }) {
			ChatdbBean b = new ChatdbBean();
			b.setTo("h12" + n);
			b.setToName(n);
			b.setMessage("hi " + n);
			b.setDate("d" + n);
			db.Insert(b);
		}
		RencentTaskChatAdaper adapter = new RencentTaskChatAdaper(a);
		// The adapter takes rows straight from a query over the chats table.
		adapter.changeCursor(db.querySql("select * from chats"));
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(1, null, new ListView(a));
		// Position 1 is the second inserted chat, 乙; name, last message and date come from its
		// columns.
		assertEquals("乙", text(row, R.id.tasklist_name));
		assertEquals("hi 乙", text(row, R.id.tasklist_news));
		assertEquals("d乙", text(row, R.id.task_date));
	}

	@Test
	public void pullDownRefreshesAndPullUpLoadsMore() {
		XListView list = new XListView(a);
		list.setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
		// Index 0 counts refreshes and index 1 counts load-more calls.
		final int[] calls = new int[2];
		list.setXListViewListener(new XListView.IXListViewListener() {
			public void onRefresh() { calls[0]++; }
			public void onLoadMore() { calls[1]++; }
		});
		show(list);
		drag(list, 50, 20, 50, 120); // 100 / 1.8 short of the 60 px header
		assertEquals(0, calls[0]);
		// A 180 px pull gives 180 / 1.8 = 100 px of header, past the 60 px needed, so the refresh
		// fires once.
		drag(list, 50, 20, 50, 200);
		assertEquals(1, calls[0]);
		assertTrue(list.getPullRefreshing());
		list.stopRefresh();
		assertFalse(list.getPullRefreshing());
		drag(list, 50, 300, 50, 100);
		// Load-more is off by default, so a pull up calls nothing.
		assertEquals(0, calls[1]);
		list.setPullLoadEnable(true);
		drag(list, 50, 300, 50, 100);
		assertEquals(1, calls[1]);
		assertTrue(list.getPullLoading());
		View footer = (View) list.findViewById(R.id.xlistview_footer_content).getParent();
		footer.performClick();
		// A footer tap while loading is ignored, and works again once stopLoadMore has run.
		assertEquals(1, calls[1]);
		list.stopLoadMore();
		assertFalse(list.getPullLoading());
		footer.performClick();
		assertEquals(2, calls[1]);
	}

	@Test
	public void zoomedImageKeepsTheSwipeUntilPannedToItsEdge() {
		final ImageShowViewPager pager = new ImageShowViewPager(a);
		final TouchImageView[] pages = new TouchImageView[3];
		pager.setAdapter(new PagerAdapter() {
			public int getCount() { return 3; }
			public boolean isViewFromObject(View v, Object o) { return v == o; }
			public Object instantiateItem(ViewGroup c, int p) {
				pages[p] = new TouchImageView(a);
				pages[p].setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
				c.addView(pages[p]);
				return pages[p];
			}
			public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
		});
		show(pager);
		// Set by hand so the pager consults page 0 when deciding whether it may swipe.
		pager.mCurrentView = pages[0];
		// The second finger moves from 250 to 300 while the first stays at 200, spreading the
		// fingers from 50 to 100 px apart. That pinch zooms page 0 so the pager must no longer
		// scroll.
		pager.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 160, 200));
		pager.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 160, 200, 160, 250));
		pager.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 160, 200, 160, 300));
		pager.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_UP | 1 << 8, 160, 200, 160, 300));
		pager.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 160, 200));
		assertFalse(pages[0].pagerCanScroll());
		assertFalse(pages[0].onRightSide);
		// The first swipe only pans the zoomed image to its right edge, so the pager stays on page
		// 0. The next swipe then turns the page.
		drag(pager, 280, 200, 20, 200);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(pages[0].onRightSide);
		drag(pager, 280, 200, 20, 200);
		assertEquals(1, pager.getCurrentItem());
		pager.mCurrentView = pages[1];
		// Page 1 is not zoomed, so a single swipe moves straight to page 2.
		drag(pager, 280, 200, 20, 200);
		assertEquals(2, pager.getCurrentItem());
	}
}

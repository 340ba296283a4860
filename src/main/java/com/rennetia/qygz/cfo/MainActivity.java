/*
 * Home screen: a ViewPager with one NewsFragment per channel, a row of channel titles above it and
 * a four-icon bottom bar. onCreate records the user and starts the heartbeat service. It then
 * builds the views, the title row and the pages in that order, since initColumn and initFragment
 * use the views found by initView. The index i is shared: CHANNELS[i] is the title of tab i, the
 * id passed to page i, and the pager position. Tapping a title moves the pager, and the pager's
 * page change recolours the titles.
 */
package com.rennetia.qygz.cfo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetia.qygz.cfo.app.AppManager;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.fragment.NewsFragment;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.service.XmppHeartBeatServices;

import java.util.ArrayList;

/**
 * 首页：新闻频道（每个频道一页 NewsFragment）和底部标签栏。
 */
public class MainActivity extends FragmentActivity {

	/** 频道标题，下标即频道 id：0 推荐，3 本地（城市频道） */
	private static final String[] CHANNELS = { "推荐", "新闻", "公告", "本地", "活动" };
	/** 推荐频道汇总的频道 id */
	private static final String[] POSE_TITLE = { "1", "2", "3" };

	private ViewPager mViewPager;
	private LinearLayout mRadioGroup_content;
	private ImageView t_message, t_phoneNo, t_duty, t_me;
	/**
	 * Filled once by initFragment; a fragment's position in the list equals its channel index.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AppManager.getAppManager().addActivity(this);
		SharedPreferences preferences = getSharedPreferences(HttpUrls.preferencesName, MODE_PRIVATE);
		// Utils.Me_ID is a static read by other code; it becomes "" when no user name is stored.
		Utils.Me_ID = preferences.getString("username", "");
		// 登录心跳服务：连接 XMPP 并启动收消息的服务
		startService(new Intent(this, XmppHeartBeatServices.class));
		initView();
		initColumn();
		initFragment();
	}

	private void initView() {
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		mRadioGroup_content = (LinearLayout) findViewById(R.id.mRadioGroup_content);
		t_message = (ImageView) findViewById(R.id.t_message);
		t_phoneNo = (ImageView) findViewById(R.id.t_phoneNo);
		t_duty = (ImageView) findViewById(R.id.t_duty);
		t_me = (ImageView) findViewById(R.id.t_me);
		// The home icon starts in its pressed state because this screen is the home tab.
		t_message.setBackgroundResource(R.drawable.message_pressed);
		t_phoneNo.setBackgroundResource(R.drawable.phone_no);
		t_duty.setBackgroundResource(R.drawable.duty);
		t_me.setBackgroundResource(R.drawable.me);
		t_message.setOnClickListener(new ImageOnClickListener());
		t_phoneNo.setOnClickListener(new ImageOnClickListener());
		t_duty.setOnClickListener(new ImageOnClickListener());
		t_me.setOnClickListener(new ImageOnClickListener());
	}

	/** 频道标题栏，点击切换到该频道 */
	private void initColumn() {
		for (int i = 0; i < CHANNELS.length; i++) {
			TextView column = new TextView(this);
			column.setText(CHANNELS[i]);
			column.setGravity(Gravity.CENTER);
			column.setPadding(0, 20, 0, 20);
			// Width 0 with weight 1 gives every title an equal share of the row, so five titles
			// each take a fifth.
			column.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			// i is copied to a final local so the listener can capture it, and each title keeps
			// its own index.
			final int index = i;
			column.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewPager.setCurrentItem(index);
				}
			});
			mRadioGroup_content.addView(column);
		}
		// Runs after all titles are added, so the first title is drawn red before any page change
		// arrives.
		selectTab(0);
	}

	/**
	 * Colours the title at position red and all others black; the cast assumes every child of the
	 * row is a TextView added by initColumn.
	 */
	private void selectTab(int position) {
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			((TextView) mRadioGroup_content.getChildAt(i)).setTextColor(i == position ? Color.RED : Color.BLACK);
		}
	}

	private void initFragment() {
		for (int i = 0; i < CHANNELS.length; i++) {
			Bundle data = new Bundle();
			data.putString("text", CHANNELS[i]);
			data.putString("FileName", CHANNELS[i]);
			data.putInt("id", i);
			// Every page gets the same POSE_TITLE ids.
			data.putStringArray("pose_title", POSE_TITLE);
			NewsFragment newfragment = new NewsFragment();
			newfragment.setArguments(data);
			fragments.add(newfragment);
		}
		// FragmentPagerAdapter 对当前页调用 setUserVisibleHint(true)，NewsFragment 由此显示列表
		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		});
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Also fires for swipes, so the title colours follow the pager however the page
				// changed.
				selectTab(position);
			}
		});
	}

	//底部点击
	public class ImageOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent;
			// Each branch shows its own icon's pressed drawable and the others' normal ones. The
			// three branches that leave also start the target screen with a slide in from the
			// right and finish this one.
			switch (v.getId()) {
			// 当前就是首页，只改变状态
			case R.id.t_message:
				t_message.setBackgroundResource(R.drawable.message_pressed);
				t_phoneNo.setBackgroundResource(R.drawable.phone_no);
				t_duty.setBackgroundResource(R.drawable.duty);
				t_me.setBackgroundResource(R.drawable.me);
				break;
			case R.id.t_phoneNo:
				t_phoneNo.setBackgroundResource(R.drawable.phone_no_pressed);
				t_message.setBackgroundResource(R.drawable.message);
				t_duty.setBackgroundResource(R.drawable.duty);
				t_me.setBackgroundResource(R.drawable.me);
				startActivity(new Intent(getApplicationContext(), PhoneListActivity.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();
				break;
			case R.id.t_duty:
				t_duty.setBackgroundResource(R.drawable.duty_pressed);
				t_message.setBackgroundResource(R.drawable.message);
				t_phoneNo.setBackgroundResource(R.drawable.phone_no);
				t_me.setBackgroundResource(R.drawable.me);
				intent = new Intent(getBaseContext(), TaskListActivity.class);
				intent.putExtra("service", "service1");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();
				break;
			case R.id.t_me:
				t_me.setBackgroundResource(R.drawable.me_pressed);
				t_message.setBackgroundResource(R.drawable.message);
				t_phoneNo.setBackgroundResource(R.drawable.phone_no);
				t_duty.setBackgroundResource(R.drawable.duty);
				startActivity(new Intent(getApplicationContext(), MeActivity.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();
				break;
			}
		}
	}
}

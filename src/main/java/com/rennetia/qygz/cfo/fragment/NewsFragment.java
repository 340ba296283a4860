/*
 * Shows one news channel as a pull-to-refresh list, fetching pages of JSON rows with Volley and
 * updating the screen through a message handler. Arguments give the channel id and a label;
 * channel 0 also gets an array of type ids, joined with commas into the request's type parameter.
 * Each network callback stores the parsed rows in mData, or in tjData for channel 0's picks
 * header, and then sends a code to handler. The handler rebuilds or refreshes the adapter, ends
 * the list's pull states and shows a short banner. The first response is cached under its type
 * string; with no network that cached copy fills mData, and a later SET_NEWSLIST message shows it.
 */
package com.rennetia.qygz.cfo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.CityListActivity;
import com.rennetia.qygz.cfo.FullScreenDetailsActivity;
import com.rennetia.qygz.cfo.ImageViewWithCache;
import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.adapter.NewsAdapter;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.bean.NewsEntity;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;
import com.rennetia.qygz.cfo.service.NetUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnonia.chz.listview.MyItemAdapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.afinal.simplecache.ACache;

public class NewsFragment extends Fragment implements XListView.IXListViewListener {

	private static final String TAG = "NewsFragment";

	/**
	 * Handler codes are -1 drop the picks header, 0 no more pages, 1 rebuild the list, 2 rows
	 * appended, 3 no network or failed request, 4 empty refresh, 5 picks arrived.
	 */
	public static final int SET_NEWSLIST = 1;
	ArrayList<NewsEntity> newsList = new ArrayList<NewsEntity>();

	/**
	 * Read from the "gsids" preference (empty by default) and sent as depID when the picks header
	 * is requested.
	 */
	private String Did;
	XListView mListView;
	String text;
	String FileName;
	Activity activity;
	NewsAdapter mAdapter;
	/**
	 * 0 selects the picks channel with its joined type ids and picks header, 3 adds the city
	 * header, and any other value is sent as the type itself.
	 */
	int channel_id;
	MyItemAdapter myItemAdapter;
	ImageView detail_loading;

	private RelativeLayout notify_view;
	private TextView notify_view_text;
	private TextView tvUserName;
	private TextView tvUserName2;
	private TextView tvUserName3;
	private TextView tvTime;
	private TextView tvNumber;
	private TextView tvNumber2;
	private TextView tvNumber3;
	private TextView tvIndex;
	private TextView tvIndex2;
	private TextView tvIndex3;
	private ImageViewWithCache im1;
	private ImageViewWithCache im2;
	private ImageViewWithCache im3;
	private SharedPreferences preferences;
	private ACache mCache;

	private LinkedList<Map<String, String>> mData1 = new LinkedList<Map<String, String>>();
	/**
	 * Rows the list shows, one map per JSON object; item clicks read its "url" key. The first load
	 * and the cache replace the whole list, refresh puts rows in front, and load-more appends
	 * them.
	 */
	private List<Map<String, String>> mData = new ArrayList<Map<String, String>>();
	/**
	 * Picks entries for the channel 0 header, read by the keys "name", "imageURL" and "httpURL".
	 */
	private List<Map<String, String>> tjData = new ArrayList<Map<String, String>>();

	/**
	 * The first load asks for page 1, so pull-up paging and pull-down refresh go on from page 2
	 * with the one counter m_currentPage, and no page is asked twice.
	 */
	private int m_currentPage = 2;
	private int tabsize = 0;
	private int fragmentFlag = 0;
	/**
	 * Type ids for channel 0, passed as the "pose_title" argument.
	 */
	private String[] pose_title_id = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		text = bundle != null ? bundle.getString("text") : "";
		FileName = bundle != null ? bundle.getString("FileName") : "";
		channel_id = bundle != null ? bundle.getInt("id", 0) : 0;
		System.out.println("change_id=" + channel_id);
		pose_title_id = bundle.getStringArray("pose_title");
		// activity is already set here, because onAttach runs before onCreate.
		mCache=ACache.get(activity);
		preferences = getActivity().getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE);
		Did = preferences.getString("gsids", "");
		System.out.println("FileName" + FileName + "channel_id" + channel_id);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (isVisibleToUser) {
			// With no rows yet, the rebuild is sent from a short-lived thread after a 2 ms sleep.
			// sendToTarget hands it to handler's thread, so no adapter work runs on the worker.
			if (mData == null || mData.size() == 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						handler.obtainMessage(SET_NEWSLIST).sendToTarget();
					}
				}).start();
			} else {
				handler.obtainMessage(SET_NEWSLIST).sendToTarget();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_fragment, null);
		mListView = (XListView) view.findViewById(R.id.lineinspection_listview);
		TextView item_textview = (TextView) view.findViewById(R.id.item_textview);
		detail_loading = (ImageView) view.findViewById(R.id.detail_loading);
		notify_view = (RelativeLayout) view.findViewById(R.id.notify_view);
		notify_view_text = (TextView) view.findViewById(R.id.notify_view_text);
		item_textview.setText(FileName);
		// Load-more stays off until a SET_NEWSLIST with rows turns it on.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);
		mListView.setXListViewListener(this);
		if (channel_id == 3)
			initCityChannel();
		// The first request asks for page 1, and later pulls go on from m_currentPage.
		FirstreqRefresh(1);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(activity, FullScreenDetailsActivity.class);
				// Item positions include header rows: the pull-down header, channel 3's city header,
				// and channel 0's picks header only when the server sent picks.
				intent.putExtra("URL",mData.get(position-mListView.getHeaderViewsCount()).get("url").toString());
				startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		return view;
	}

	public void initCityChannel() {
		// The header is added as not selectable, and its tip opens the city list.
		View headview = LayoutInflater.from(activity).inflate(R.layout.city_category_list_tip, null);
		TextView chose_city_tip = (TextView) headview.findViewById(R.id.chose_city_tip);
		chose_city_tip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, CityListActivity.class);
				startActivity(intent);
			}
		});
		// 在ListView顶部添加引导view
		mListView.addHeaderView(headview, null, false);
	}

	@SuppressLint( { "InflateParams", "CutPasteId" })
	private void initTuiJianChannel(int channelId) {
		// channelId is channel_id when picks arrive (code 5), or -1 when the picks request returns
		// an empty array.
		View headview = LayoutInflater.from(activity).inflate(R.layout.tuijian_header, null);
		TextView chose_city_tip = (TextView) headview.findViewById(R.id.leaders);
		System.out.println("initTuiJianChannel");
		findIds(headview);
		chose_city_tip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, CityListActivity.class);
				startActivity(intent);
			}
		});
		// Only channel 0 gets the header. Each call inflates a new header, and findIds rebinds the
		// name and image fields to it.
		if (channelId == 0) {// 等于这个值时加上
			mListView.addHeaderView(headview, null, false);
		} else if (channelId == -1) {// 找服务器把它数据不到，除去当前的
			mListView.removeHeaderView(headview);
		}
	}

	private void initNotify(final int number) {
		// The banner appears after 1 s and hides 2 s later. number is either a status code (0 no
		// more data, 3 no network, 4 no update) or an item count.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (number == 0) {
					notify_view_text.setText("没有更多数据了！");
				} else if (number == 4) {
					notify_view_text.setText("没有更新数据！");
				} else if (number == 3) {
					notify_view_text.setText("没有网络连接请检查你的网络！");
				} else {
					// getString needs an attached fragment, so the count banner is only filled
					// while added; the status texts are literals. With 12 rows, the pattern gets
					// 12.
					if(isAdded()){
						notify_view_text.setText(String.format(getString(R.string.ss_pattern_update), number));
					}
				}
				notify_view.setVisibility(View.VISIBLE);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						notify_view.setVisibility(View.GONE);
					}
				}, 2000);
			}
		}, 1000);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d("onDestroyView", "channel_id = " + channel_id);
		// Clearing mAdapter makes the first SET_NEWSLIST after the view is rebuilt create a new
		// NewsAdapter and request the picks header again.
		mAdapter = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "channel_id = " + channel_id);
	}

	/**
	 * Compares the top-level asset names with the trimmed fileName; a listing IOException yields
	 * false.
	 */
	private boolean bAssetsFile(String fileName) {
		AssetManager assetManager = activity.getAssets();

		String[] files = null;
		try {
			files = assetManager.list("");
			for (int i = 0; i < files.length; ++i) {
				Log.d("FILES+++++",files[i]+"  |传递的file:"+fileName);
				if (files[i].equals(fileName.trim())) {
					return true;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void onRefresh() {
		// Each pull-down asks for the next page not yet shown, as load-more does.
		reqRefresh(m_currentPage++);
	}

	@Override
	public void onLoadMore() {
		// Load-more shares the page counter with the refresh.
		reqLoadMore(m_currentPage++);
	}

	/**
	 * All three request methods choose type the same way: channel 0 sends the joined ids, e.g.
	 * {"4","7"} becomes "4,7", other channels send their id as text, and 5 goes as evertNo.
	 */
	public void reqLoadMore(int page) {
		if (channel_id == 0) {// 推荐频道更新
			String typenews = StringArrayToString(pose_title_id);
			getVolleyMoreGet(typenews, 5, page);
		} else {
			getVolleyMoreGet(channel_id + "", 5, page);
		}
	}

	public void FirstreqRefresh(int page) {
		if (channel_id == 0) {// 推荐频道更新
			String typenews = StringArrayToString(pose_title_id);
			System.out.println(">>>>>>数组id" + typenews);
			FirstgetVolleyRefreshGet(typenews, 5, page);
		} else {
			FirstgetVolleyRefreshGet(channel_id + "", 5, page);
		}
	}

	public void reqRefresh(int page) {
		if (channel_id == 0) {// 推荐频道更新
			String typenews = StringArrayToString(pose_title_id);
			getVolleyRefreshGet(typenews, 5, page);
		} else {
			getVolleyRefreshGet(channel_id + "", 5, page);
		}
	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				initTuiJianChannel(-1);
				break;
			case 0:
				// An empty page turns load-more off and shows the "no more data" banner.
				myItemAdapter.notifyDataSetChanged();
				mListView.setPullLoadEnable(false);
				mListView.stopLoadMore();
				initNotify(0);
				break;
			case SET_NEWSLIST:
				// mAdapter acts as a flag, so the picks header is requested only once per view.
				if (mAdapter == null) {
					mAdapter = new NewsAdapter(activity, newsList);
					if (channel_id == 0) {
						getListHeadData();
					}
				}
				// The adapter is rebuilt on mData each time because the first load and the cache
				// assign a new list object, which an old adapter would not see.
				myItemAdapter = new MyItemAdapter(activity, mData);
				mListView.setAdapter(myItemAdapter);
				if (mData.size() != 0)
					mListView.setPullLoadEnable(true); 
				mListView.stopRefresh();
				// The banner gives the total row count, not the number of new rows.
				initNotify(mData.size());
				break;
			case 2:
				if (myItemAdapter != null) {
					myItemAdapter.notifyDataSetChanged();
				}
				break;
			case 3:
				initNotify(3);
				break;
			case 4:
				initNotify(4);
				if (myItemAdapter != null) {
					myItemAdapter.notifyDataSetChanged();
				}
				break;
			case 5:
				// tjData holds one to three entries; a missing one leaves its tile empty.
				initTuiJianChannel(channel_id);
				tvUserName.setText(tjData.get(0).get("name"));
				if (tjData.size() > 1)
					tvUserName2.setText(tjData.get(1).get("name"));
				if (tjData.size() > 2)
					tvUserName3.setText(tjData.get(2).get("name"));

				try {
					im1.setImageUrl(new URL(tjData.get(0).get("imageURL")));
					if (tjData.size() > 1)
						im2.setImageUrl(new URL(tjData.get(1).get("imageURL")));
					if (tjData.size() > 2)
						im3.setImageUrl(new URL(tjData.get(2).get("imageURL")));
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				break;
			}
			// Whatever the code, any pull still running is stopped, so the header or footer does
			// not keep spinning for codes whose branch doesn't stop it.
			if (mListView.getPullLoading()) {
				mListView.stopLoadMore();
			}
			if (mListView.getPullRefreshing()) {
				mListView.stopRefresh();
			}
			super.handleMessage(msg);
		}
	};

	private void FirstgetVolleyRefreshGet(String type, int evert, int page) {
		// A network state of 0 counts as offline: the banner is shown and mData is filled from the
		// cache without a request.
		if (NetUtil.getNetworkState(activity) == 0) {
			handler.sendEmptyMessage(3);
			readCacheData(type);
		} else {
			String url = "http://news.example/" + HttpUrls.SEEK + HttpUrls.FRAGMENTS + "type=" + type + "&evertNo=" + evert
					+ "&pageNo=" + page + "&userID=" + Utils.Me_ID;
			System.out.println(">>>" + url);
			StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if (!("[]").equals(response) && response != null && "[]" != response) {
						mData = getData(response);
						// The raw JSON is cached under the type string, so each channel or id set
						// keeps its own copy for offline starts.
						mCache.put(type, response);
						// Reversed before display, so a server page [a,b,c] shows as c,b,a.
						Collections.reverse(mData);
						handler.sendEmptyMessage(SET_NEWSLIST);
					} else {
						// An empty first page leaves mData as it was and shows the "no update"
						// banner.
						handler.sendEmptyMessage(4);
					}

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// Any request failure shows the same banner as having no network.
					handler.sendEmptyMessage(3);
				}
			});
			// Every request here carries the tag "volleyget", so Volley can cancel them all by
			// that tag.
			request.setTag("volleyget");
			AppApplication.getHttpQueue().add(request);
		}

	}

	/**
	 * 下拉刷新
	 */
	private void getVolleyRefreshGet(String type, int evert, int page) {
		if (NetUtil.getNetworkState(activity) == 0) {
			handler.sendEmptyMessage(3);
		} else {
			String url = "http://news.example/" + HttpUrls.SEEK + HttpUrls.FRAGMENTS + "type=" + type + "&evertNo=" + evert
					+ "&pageNo=" + page + "&userID=" + Utils.Me_ID;
			StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if (!("[]").equals(response) && response != null && "[]" != response) {
						// The new page is reversed like the first one and put on top. With c,b,a
						// shown and [d,e] fetched, the list becomes e,d,c,b,a.
						List<Map<String, String>> page = getData(response);
						Collections.reverse(page);
						mData.addAll(0, page);
						handler.sendEmptyMessage(SET_NEWSLIST);
					} else {
						handler.sendEmptyMessage(4);
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					handler.sendEmptyMessage(3);
				}
			});
			request.setTag("volleyget");
			AppApplication.getHttpQueue().add(request);
		}
	}

	/**
	 * 上拉加载更多
	 * 
	 * @param type
	 * @param evert
	 * @param page
	 */
	private void getVolleyMoreGet(String type, int evert, int page) {
		if (NetUtil.getNetworkState(activity) == 0) {
			// Offline the rows on screen stay as they are.
			handler.sendEmptyMessage(3);
		} else {
			String url = "http://news.example/" + HttpUrls.SEEK + HttpUrls.FRAGMENTS + "type=" + type + "&evertNo=" + evert
					+ "&pageNo=" + page + "&userID=" + Utils.Me_ID;
			StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if (!("[]").equals(response) && "[]" != response) {
						// Appended in server order, unlike refreshed pages, and only the existing
						// adapter is notified (code 2).
						mData.addAll(getData(response));
						handler.sendEmptyMessage(2);
					} else {
						// An empty page sends code 0, which turns load-more off.
						handler.sendEmptyMessage(0);
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					handler.sendEmptyMessage(3);
				}
			});
			request.setTag("volleyget");
			AppApplication.getHttpQueue().add(request);
		}
	}
	
	/**
	 * nextInt(2) gives 0 or 1, and 0 is turned into 2, so the result is 1 or 2.
	 */
	private int getRandom() {
		Random rand = new Random();
		int i = rand.nextInt(2);
		if (i == 0) {
			i = 2;
		}
		return i;
	}

	/**
	 * The TypeToken gives Gson the generic list type, so each JSON object becomes a map of string
	 * values.
	 */
	private List<Map<String, String>> getData(String response) {
		Gson gson = new Gson();
		return gson.fromJson(response,new TypeToken<List<Map<String, String>>>() {}.getType());
	}

	private void readCacheData(String type) {
		// With no cached entry, mData keeps its current rows.
		String newsResponse = mCache.getAsString(type);
		if (newsResponse != null) {
			System.out.println("读取的 NewsFragmentData"+newsResponse);
			mData = getData(newsResponse);
		}
	}

	private List<Map<String, String>> getTuiJianData(String response) {
		Gson gson = new Gson();
		return gson.fromJson(response,
				new TypeToken<List<Map<String, String>>>() {
				}.getType());
	}

	/**
	 * Rebinds the name, number, index, time and image fields to the given header. Each tile gets
	 * its own TJHeadClick, which picks an entry by the clicked view's id.
	 */
	public void findIds(View v) {
		tvNumber = (TextView) v.findViewById(R.id.newsfrangment_number1);
		tvNumber2 = (TextView) v.findViewById(R.id.newsfrangment_number2);
		tvNumber3 = (TextView) v.findViewById(R.id.newsfrangment_number3);
		tvUserName = (TextView) v.findViewById(R.id.newsfrangment_name1);
		tvUserName2 = (TextView) v.findViewById(R.id.newsfrangment_name2);
		tvUserName3 = (TextView) v.findViewById(R.id.newsfrangment_name3);
		tvIndex = (TextView) v.findViewById(R.id.newsfrangment_index1);
		tvIndex2 = (TextView) v.findViewById(R.id.newsfrangment_index2);
		tvIndex3 = (TextView) v.findViewById(R.id.newsfrangment_index3);
		tvTime = (TextView) v.findViewById(R.id.BSPI_date);
		im1 = (ImageViewWithCache) v.findViewById(R.id.im_chare1);
		im2 = (ImageViewWithCache) v.findViewById(R.id.im_chare2);
		im3 = (ImageViewWithCache) v.findViewById(R.id.im_chare3);
		System.out.println("finID");
		LinearLayout layout1 = (LinearLayout) v.findViewById(R.id.newsfragment_tj1);
		LinearLayout layout2 = (LinearLayout) v.findViewById(R.id.newsfragment_tj2);
		LinearLayout layout3 = (LinearLayout) v.findViewById(R.id.newsfragment_tj3);
		layout1.setOnClickListener(new TJHeadClick());
		layout2.setOnClickListener(new TJHeadClick());
		layout3.setOnClickListener(new TJHeadClick());
	}

	private void getTJData() {
		// Offline this does nothing. Otherwise picks are cached under "NewsTuiJian" and shown
		// through code 5, and an empty array sends code 0.
		if (NetUtil.getNetworkState(activity) == 0) {
			
		} else {
			String url = "http://news.example/" + HttpUrls.SEEK + "indexmine.do";
			StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if (!("[]").equals(response) && "[]" != response) {
						tjData = getTuiJianData(response);
						mCache.put("NewsTuiJian",response);
						handler.sendEmptyMessage(5);
					} else {
						handler.sendEmptyMessage(0);
					}

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					handler.sendEmptyMessage(3);
				}
			});
			request.setTag("volleyget");
			AppApplication.getHttpQueue().add(request);
		}
	}

	private void getListHeadData() {
		// Offline no request is made, so the picks header is never added. An empty array sends -1,
		// and a failure shows the no-network banner.
		if (NetUtil.getNetworkState(activity) == 0) {
		} else {
			// Did goes in as depID, so the picks depend on the stored "gsids" value.
			String url = "http://news.example/" + HttpUrls.SEEK + HttpUrls.TUIJIANHEAD + "depID=" + Did;
			System.out.println("地址" + url);
			StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if (!("[]").equals(response) && "[]" != response) {
						tjData = getTuiJianData(response);
						handler.sendEmptyMessage(5);
					} else {
						System.out.println("handler.sendEmptyMessage(-1); ");
						handler.sendEmptyMessage(-1);
					}

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					handler.sendEmptyMessage(3);
				}
			});
			request.setTag("volleyget");
			AppApplication.getHttpQueue().add(request);
		}
	}
	/**
	 * 顶部内容点击跳转
	 */
	public class TJHeadClick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Each tile opens its entry's "httpURL"; the "hs" extra is 1 for the first tile and 0
			// for the other two.
			Intent intent = new Intent(activity, FullScreenDetailsActivity.class);
			String url;
			switch (v.getId()) {
			case R.id.newsfragment_tj1:
				// Tiles 2 and 3 read index 1 and 2, so they need at least two and three entries.
				if (tjData != null && !("").equals(tjData)&&tjData.size() != 0) {
					url = tjData.get(0).get("httpURL").toString();
					intent.putExtra("URL", url);
					intent.putExtra("hs", 1);
					startActivity(intent);
				}
				break;
			case R.id.newsfragment_tj2:
				if (tjData != null && !("").equals(tjData)&&tjData.size() > 1) {
					url = tjData.get(1).get("httpURL").toString();
					intent.putExtra("URL", url);
					intent.putExtra("hs", 0);
					startActivity(intent);
				}
				break;
			case R.id.newsfragment_tj3:
				if (tjData != null && !("").equals(tjData)&&tjData.size() > 2) {
					url = tjData.get(2).get("httpURL").toString();
					intent.putExtra("URL", url);
					intent.putExtra("hs", 0);
					startActivity(intent);
				}
				break;
			}
		}	
	}
	

	/**
	 * Joins with commas and no spaces, e.g. {"4","7","9"} gives "4,7,9"; a null array gives an
	 * empty string.
	 */
	private String StringArrayToString(String[] ss) {
		StringBuilder sb = new StringBuilder();
		if (ss != null) {
			for (int i = 0; i < ss.length; i++) {
				if (i == 0) {
					sb.append(ss[i]);
				} else {
					sb.append("," + ss[i]);
				}
			}
		}
		return sb.toString();
	}
}

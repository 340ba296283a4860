/*
 * Shows the company address book in two views: members grouped by department in an expandable
 * list, and all members sorted by the first letter of their spelled name with a letter side bar.
 * On create, a network check and a department request fill Groups and the shared jsonArray.
 * Handler message 0 then starts the members request, whose parser walks that jsonArray. Message 1
 * binds Groups and Childs to the expandable adapter and expands every group. The name view is
 * built from Childs only when its tab is tapped, and tapping a member in either view opens the
 * detail screen and finishes this one.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.adapter.ExpandableListViewAdaptate;
import com.rennetia.qygz.cfo.adapter.SortAdapter;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.app.AppManager;
import com.rennetia.qygz.cfo.bean.CharacterParser;
import com.rennetia.qygz.cfo.bean.PingyinComparator;
import com.rennetia.qygz.cfo.bean.SortModel;
import com.rennetia.qygz.cfo.db.AddressUtil;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;
import com.rennetia.qygz.cfo.service.NetUtil;
import com.solnonia.chz.listview.wiegth.SideBar;
import com.solnonia.chz.listview.wiegth.SideBar.OnTouchingLetterChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//通讯录

public class PhoneListActivity extends BaseActivity implements OnClickListener {
	
	SimpleExpandableListAdapter adapter;
	//底部标签
	private ImageView t_me;
	private ImageView t_message;
	private ImageView t_phoneNo;
	private ImageView t_duty;
	private ImageView top_head;

	private TextView department;// 部门按钮
	private TextView nameButton;// 按人名查看按钮
	private ExpandableListView phonelist;
	/**
	 * Groups holds one map per department under key "group"; Childs has the same outer order, each
	 * entry listing that department's member maps keyed childID, child, childTo, childOPenfire and
	 * moblieIsAble; child1 is scratch space that the Childs parser reassigns for each department.
	 */
	List<Map<String, String>> Groups, child1;
	List<List<Map<String, String>>> Childs;
	private ExpandableListViewAdaptate eAdaptate;
	/**
	 * Both endpoint paths end in "?" because "depId=" is appended straight after them when the
	 * request URL is built.
	 */
	private String url = "department.do?";//部门接口
	String child = "allusers.do?";//全部成员接口
	private AppApplication appContext;
	private SharedPreferences preferences;	
	private String depID;//集团id
	ProgressDialog dialog;
	private TextView ID;
	private TextView ID2;	
	private CharacterParser characterParser;
	private PingyinComparator pinyinComparator;
	private SideBar nameSideBar;
	private TextView nameDialogTextView;
	private ListView nameListView;
	private SortAdapter nameSortAdapter;
	/**
	 * Cleared and refilled on each visit to the name tab; the sort adapter and the item click
	 * handler both use this same list object, so positions line up.
	 */
	private List<SortModel> nameSortModeList = new ArrayList<SortModel>();
	/**
	 * Department array kept from the Groups parse; the Childs parser iterates it, so members can
	 * only be parsed after a successful department parse.
	 */
	JSONArray jsonArray;
	private AddressUtil DBUtil;
	private LinearLayout nameLinearLayout;
	PhoneBroadcast phoneBroadcast;
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.phonelist);
		AppManager.getAppManager().addActivity(PhoneListActivity.this);// 退出功能
		appContext = (AppApplication) getApplication();
		preferences = getSharedPreferences(HttpUrls.preferencesName,
				Context.MODE_PRIVATE);
		// An empty string is used when "gsids" was never stored, and that value is still sent as
		// depId in both requests.
		depID = preferences.getString("gsids", "");		
		// initView must run before the listeners below are attached, because it looks up phonelist
		// and the tab images they use.
		initView();
		DBUtil = new AddressUtil(this);
		getVolleyGroups();// 获取集团部门信息
		
		// Returning true consumes the tap, so groups stay expanded as message 1 left them and
		// cannot be collapsed.
		phonelist.setOnGroupClickListener(new OnGroupClickListener() {		
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				
				return true;
			}

		});

		phonelist.setOnChildClickListener(new OnChildClickListener() {
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {

				//根据ID进入详细界面
				String moblieIsAble = Childs.get(groupPosition).get(childPosition).get("moblieIsAble");					
				
				// The user id comes from the row's text view, while the other extras come from the
				// Childs map at the same group and child position the adapter was built from.
				ID = (TextView) v.findViewById(R.id.user_id);
				Intent intent = new Intent(getBaseContext(),
						PhoneDetalActivity.class);
				intent.putExtra("userID", ID.getText().toString());
				intent.putExtra("openFireUserName", Childs.get(groupPosition).get(childPosition).get("childOPenfire"));
				intent.putExtra("moblieIsAble", moblieIsAble);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				// Finishing removes this screen from the back stack once the detail screen is
				// started.
				finish();
				
				return false;
			}

		});
		
		//底部跳转	
		t_me.setOnClickListener(new ImageOnClickListener());
		t_message.setOnClickListener(new ImageOnClickListener());
		t_phoneNo.setOnClickListener(new ImageOnClickListener());
		t_duty.setOnClickListener(new ImageOnClickListener());
		top_head.setOnClickListener(new ImageOnClickListener());
		// The receiver listens for the "phone" action and is paired with unregisterReceiver in
		// onDestroy.
		phoneBroadcast = new PhoneBroadcast();
		IntentFilter filter = new IntentFilter("phone");
		registerReceiver(phoneBroadcast, filter);

		
	}
	
	//底部点击	
			public class ImageOnClickListener implements OnClickListener  {

				/**
				 * Each tab case marks its own image as pressed and resets the other three before
				 * navigating and finishing; the phone tab case only updates images because this
				 * screen is that tab, and top_head navigates without touching them.
				 */
				@Override
				public void onClick(View v) {
				
					switch (v.getId()) {
					
					case R.id.t_message:
						t_message
								.setBackgroundResource(R.drawable.message_pressed);// 改变状态
						t_phoneNo.setBackgroundResource(R.drawable.phone_no);
						t_duty.setBackgroundResource(R.drawable.duty);
						t_me.setBackgroundResource(R.drawable.me);
						startActivity(new Intent(getApplicationContext(), MainActivity.class));
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						finish();
						break;
					case R.id.t_phoneNo:
						t_phoneNo.setBackgroundResource(R.drawable.phone_no_pressed);
						t_message.setBackgroundResource(R.drawable.message);
						t_duty.setBackgroundResource(R.drawable.duty);
						t_me.setBackgroundResource(R.drawable.me);
					
						break;
					case R.id.t_duty:
						t_duty.setBackgroundResource(R.drawable.duty_pressed);
						t_message.setBackgroundResource(R.drawable.message);
						t_phoneNo.setBackgroundResource(R.drawable.phone_no);
						t_me.setBackgroundResource(R.drawable.me);
						Intent intent2 = new Intent(getBaseContext(),TaskListActivity.class);
						intent2.putExtra("service", "service1");
						startActivity(intent2);
						overridePendingTransition(
								R.anim.slide_in_right,
								R.anim.slide_out_left);
						finish();
						break;
					case R.id.t_me:
						t_me.setBackgroundResource(R.drawable.me_pressed);
						t_message.setBackgroundResource(R.drawable.message);
						t_phoneNo.setBackgroundResource(R.drawable.phone_no);
						t_duty.setBackgroundResource(R.drawable.duty);
						startActivity(new Intent(getApplicationContext(), MeActivity.class));
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						finish();
						break;
					case R.id.top_head:
						Intent intent = new Intent(getBaseContext(),MainActivity.class);	
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						finish();
						break;
					}
				}
				

			}
		
	private void initView() {
		phonelist = (ExpandableListView) findViewById(R.id.phonelist);
		// A null indicator removes the default expand arrow from group rows.
		phonelist.setGroupIndicator(null);
		//底部
		t_me = (ImageView) findViewById(R.id.t_me);
		t_message = (ImageView) findViewById(R.id.t_message);
		t_phoneNo = (ImageView) findViewById(R.id.t_phoneNo);
		t_duty = (ImageView) findViewById(R.id.t_duty);
		top_head = (ImageView) findViewById(R.id.top_head);
		// Starting backgrounds mark the phone tab as the selected one.
		t_message.setBackgroundResource(R.drawable.message);
		t_phoneNo.setBackgroundResource(R.drawable.phone_no_pressed);
		t_duty.setBackgroundResource(R.drawable.duty);
		t_me.setBackgroundResource(R.drawable.me);
		
		department = (TextView) findViewById(R.id.department_button);
		department.setOnClickListener(this);
		nameButton = (TextView) findViewById(R.id.nmae_button);
		nameButton.setOnClickListener(this);
		
		nameLinearLayout = (LinearLayout) findViewById(R.id.name_linearlayout);
		nameListView = (ListView) findViewById(R.id.country_lvcountry);
		nameSideBar = (SideBar) findViewById(R.id.sidrbar);
		nameDialogTextView = (TextView) findViewById(R.id.dialog);
		// The side bar shows the currently touched letter in this text view.
		nameSideBar.setTextView(nameDialogTextView);
		nameSideBar.setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
			
			@Override
			public void onTouchingLetterChanged(String s) {
				// 人名列表尚未加载时不处理
				if (nameSortAdapter == null) {
					return;
				}
				// 该字母首次出现的位置
				int position = nameSortAdapter.getPositionForSection(s.charAt(0));
				// -1 means no name has that letter, so the list keeps its current scroll position.
				if(position != -1){
					nameListView.setSelection(position);
				}
				
			}
		});
	}
	
	/**
	 * Flattens every department's members into one list. The whole body runs only when Groups and
	 * Childs are both loaded and non-empty; otherwise no adapter or click listener is set, and the
	 * side bar handler returns early. A member listed under two departments would appear twice.
	 */
	private void NameList() {
		
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PingyinComparator();

		if(Childs != null && Groups != null && Childs.size() != 0 && Groups.size() != 0){
			nameSortModeList.clear();
		
		for(int i=0;i<Childs.size();i++){
			for(int j=0;j<Childs.get(i).size();j++){
				SortModel sortModel = new SortModel();
				String name = Childs.get(i).get(j).get("child").trim();
				// Only the first character of the spelled name is kept: a spelling starting with
				// "li" gives "L", while one starting with a digit fails the [A-Z] test below and
				// is filed under "#".
				String sortString = CharacterParser.converterToSpell(name).substring(0, 1).toUpperCase();
		
				if(sortString.matches("[A-Z]")){
					sortModel.setSortLetters(sortString.toUpperCase());
				}else{
					sortModel.setSortLetters("#");
				}	
				sortModel.setId(Childs.get(i).get(j).get("childID"));
				sortModel.setName(name);
				sortModel.setTo(Childs.get(i).get(j).get("childTo"));	
				sortModel.setOpenfireName(Childs.get(i).get(j).get("childOPenfire"));
				sortModel.setMoblieIsAble(Childs.get(i).get(j).get("moblieIsAble"));
				nameSortModeList.add(sortModel);
			}
		}
		// Sorting in place before the adapter is created keeps the adapter rows, the side bar
		// lookups and onItemClick positions on one order.
		Collections.sort(nameSortModeList, pinyinComparator);
		// A new adapter is made on each tab visit, and the side bar callback reads this field, so
		// it always uses the latest one.
		nameSortAdapter = new SortAdapter(PhoneListActivity.this, nameSortModeList);
		nameListView.setAdapter(nameSortAdapter);
		nameListView.setOnItemClickListener(new OnItemClickListener() {

			@SuppressWarnings("static-access")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String moblieIsAble = nameSortModeList.get(position).getMoblieIsAble();
				// As in the department view, the id is read from the row while the other values
				// come from the sorted list at the clicked position.
				ID2 = (TextView) view.findViewById(R.id.usertu_id);
				Intent intent = new Intent(PhoneListActivity.this,
						PhoneDetalActivity.class);
				intent.putExtra("userID", ID2.getText().toString());
				intent.putExtra("openFireUserName", nameSortModeList.get(position).getOpenfireName());
				intent.putExtra("moblieIsAble", moblieIsAble);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				finish();
			}

		});
	}

	}

	
	// 判断网络状况
	public void getVolleyGroups() {

		// With no network only a toast is shown; getVolleyGroups is called only from onCreate, so
		// the lists stay empty until the screen is reopened.
		if (NetUtil.getNetworkState(this) == 0) {
			Toast.makeText(this, "网络链接失败！", 200).show();
		} else {
			// Both requests carry this screen as their tag, so onDestroy cancels them together.
			new Thread() {
				// The request is built and queued on a new thread, and both listeners report only
				// through handler messages, so list updates happen where handler was created.
				public void run() {
					// For example, a depID of "12" gives a URL ending in "department.do?depId=12".
					String Url = "http://api.example/" + HttpUrls.SEEK + url +"depId=" + depID;
					System.out.println("");
					StringRequest request = new StringRequest(Request.Method.GET, Url,
							new Listener<String>() {
								public void onResponse(String response) {
									try {
										// A malformed response sends message 4, the server failure.
										Groups = Groups(response);
										// Message 0 chains straight into the members request, so
										// the two requests run strictly one after the other.
										handler.sendEmptyMessage(0);

									} catch (Exception e) {
										e.printStackTrace();
										handler.sendEmptyMessage(4);
									}
								}
								
							}, new ErrorListener() {
								public void onErrorResponse(VolleyError volleyError) {
									handler.sendEmptyMessage(4);
								}
							});
					request.setTag(PhoneListActivity.this);
					AppApplication.getHttpQueue().add(request);
				}

			}.start();
		}
	}

	public void getVolleyChilds() {
		//加载部门成员时显示进度框
		dialog = ProgressDialog.show(PhoneListActivity.this, null, "程序正在加载，请稍候...", true, false);
		new Thread() {
			public void run() {
				// This local url is separate from the url field and points at the all-members
				// endpoint with the same depId.
				String url = "http://api.example/" + HttpUrls.SEEK + child
						+ "depId=" + depID;

				StringRequest request = new StringRequest(Request.Method.GET,
						url, new Listener<String>() {

							public void onResponse(String response) {
								try {
									// If parsing fails here, message 4 closes the loading dialog.
									Childs = Childs(response);
									handler.sendEmptyMessage(1);
								} catch (Exception e) {
									e.printStackTrace();
									handler.sendEmptyMessage(4);
								}
							}

						}, new ErrorListener() {

							public void onErrorResponse(VolleyError error) {

								handler.sendEmptyMessage(4);
							}

						});

				request.setTag(PhoneListActivity.this);
				AppApplication.getHttpQueue().add(request);

			}

		}.start();
	}

	// 返回Group列表
	public List<Map<String, String>> Groups(String response) throws Exception {
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		List<Map<String, String>> child = new ArrayList<Map<String, String>>();
		jsonArray = new JSONArray(response);
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			Map<String, String> map = new HashMap<String, String>();
			map.put("group", jsonObject.getString("name"));
			groups.add(map);
		}
		return groups;
	}

	// 按部门将成员分组放到List中
	public List<List<Map<String, String>>> Childs(String response) throws Exception {
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();

		for (int i = 0; i < jsonArray.length(); i++) {

			String depId = jsonArray.getJSONObject(i).getString("id");
			child1 = new ArrayList<Map<String, String>>();
			JSONArray jsonChildArray = new JSONArray(response);
			for(int k =0;k <jsonChildArray.length();k++){				
				JSONObject jsonChildObject = jsonChildArray.getJSONObject(k);
				if(depId.equals(jsonChildObject.getString("depart_id"))){						
					Map<String, String> childdata = new HashMap<String, String>();
						childdata.put("childID", jsonChildObject.getString("id"));
						childdata.put("child", jsonChildObject.getString("real_name"));
						childdata.put("childTo", jsonChildObject.getString("duty"));
						childdata.put("childOPenfire",jsonChildObject.getString("name"));
						childdata.put("moblieIsAble",jsonChildObject.getString("moblieIsAble"));
						child1.add(childdata);
				}							
			}	
			childs.add(child1);
		}
			return childs;		
	}

	// 处理网络请求结果
	Handler handler = new Handler() {
		// Message codes: 0 means departments parsed, 1 means members parsed, 2 and 3 mean no
		// network, and 4 means a request or parse failure.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				getVolleyChilds();
				break;
			case 1:
				// The dialog is set here because message 1 only follows getVolleyChilds, which
				// creates it.
				dialog.dismiss();
				eAdaptate = new ExpandableListViewAdaptate(
						PhoneListActivity.this, Groups, Childs);
				phonelist.setAdapter(eAdaptate);
				// Right after setAdapter every group is collapsed, so the flat count equals the
				// number of groups; capturing it before the loop keeps later expansions from
				// changing the bound.
				int groupCount = phonelist.getCount();		
				for (int i = 0; i < groupCount; i++) {
					phonelist.expandGroup(i);				
				}
				break;
			case 2:
			case 3:
				Toast.makeText(PhoneListActivity.this, "网络连接失败！", 200)
						.show();
				break;
			case 4:
				// The dialog is still null if the department request was the one that failed.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				Toast.makeText(PhoneListActivity.this, "服务器连接失败！", 200)
						.show();
				break;
			}
			super.handleMessage(msg);
		};
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.department_button:
			phonelist.setVisibility(View.VISIBLE);
			nameLinearLayout.setVisibility(View.GONE);
			department.setTextColor(Color.parseColor("#117bb7"));
			nameButton.setTextColor(Color.parseColor("#8e8e93"));
			break;
		case R.id.nmae_button:
			// The name view needs no request and is built from the already loaded Childs, but it
			// is still shown only while appContext reports a connection; otherwise message 3 shows
			// the toast.
			if (appContext.isNetworkConnected()) {
				nameLinearLayout.setVisibility(View.VISIBLE);
				phonelist.setVisibility(View.GONE);
				nameButton.setTextColor(Color.parseColor("#117bb7"));
				department.setTextColor(Color.parseColor("#8e8e93"));
				NameList();
	
			} else {
				handler.sendEmptyMessage(3);
			}
			break;
		}
	}

	@Override
	public void onDestroy() {
		
		super.onDestroy();
		// Unregistering matches the registration in onCreate.
		unregisterReceiver(phoneBroadcast);
		// 离开后不再处理请求的结果
		AppApplication.getHttpQueue().cancelAll(this);
		// Removing all pending messages keeps queued results from touching the views or the dialog
		// after destroy.
		handler.removeCallbacksAndMessages(null);
	}
		
	


	/**
	 * Passes the "user" and "statu" extras to the department adapter, and only redraws the name
	 * list. Both adapters are null until their data is loaded, hence the checks.
	 */
	private class PhoneBroadcast extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("phone".equals(intent.getAction())) {
				String username = intent.getExtras().getString("user");
				String state = intent.getExtras().getString("statu");
				if (eAdaptate != null) {
					eAdaptate.update(username, state);
				}
				if (nameSortAdapter != null) {
					nameSortAdapter.notifyDataSetChanged();
				}
			}
		}

	}
	
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		  switch (keyCode) {
		  // Back goes to MainActivity with the reverse slide and consumes the key, but does not
		  // finish this screen; the menu key is consumed and ignored.
		  case KeyEvent.KEYCODE_BACK:
		   Intent intent2 = new Intent(getBaseContext(), MainActivity.class);
		   startActivity(intent2);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);		   
		   return true;
		  case KeyEvent.KEYCODE_MENU:
			   return true; 
		  }
		  return super.onKeyDown(keyCode, event);
		 }
}

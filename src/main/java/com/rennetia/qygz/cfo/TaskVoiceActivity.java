/*
 * Chat screen with one contact: messages loaded from the chat database fill a list. Text,
 * held-button voice clips and picked images all go out through send, which sends an XMPP chat
 * message, stores it with type "2" and appends it to the shown list. Incoming messages arrive as
 * "msg_in" broadcasts and are appended when they belong to this contact. While the screen is in
 * front, the shared "name" preference holds the contact's name. Back and the header both leave
 * through goBack.
 */
package com.rennetia.qygz.cfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.app.AppManager;
import com.rennetia.qygz.cfo.base64.ImgHelper;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.photo.PhotoSelectionActivity;
import com.rennetia.qygz.cfo.taskVoice.ChatMsgViewAdapter;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.packet.Message;

/**
 * 与一个联系人聊天: 文字, 语音(按住录音), 图片.
 */
public class TaskVoiceActivity extends BaseActivity {
	/**
	 * Request code matched in onActivityResult for the photo picker.
	 */
	private static final int REQUEST_PHOTO = 1;
	private ListView listview;
	private EditText et_sendmessage;
	private Button btn_send, btn_rcd, chat_photo;
	private View rcChat_popup, top_head;
	private SharedPreferences preferences;
	/**
	 * Read from the starting Intent. id is the contact's XMPP user name, used as the JID local
	 * part and as the database to_you key, and sn picks where goBack returns.
	 */
	private String sn, name, id, userID, username;
	/**
	 * The same list object backs the adapter, so addMsg only appends and notifies.
	 */
	private List<ChatdbBean> list;
	private ChatMsgViewAdapter adapter;
	private MsgReceiver msgReceiver;
	private MediaRecorder recorder;
	private String voiceName;
	private long startVoiceT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat);
		AppManager.getAppManager().addActivity(this);
		Bundle bundle = getIntent().getExtras();
		sn = bundle.getString("sn");
		name = bundle.getString("name");
		id = bundle.getString("id");
		userID = bundle.getString("userID");
		preferences = getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE);
		username = preferences.getString("username", "");

		listview = (ListView) findViewById(R.id.listview);
		et_sendmessage = (EditText) findViewById(R.id.et_sendmessage);
		btn_send = (Button) findViewById(R.id.btn_send);
		btn_rcd = (Button) findViewById(R.id.btn_rcd);
		chat_photo = (Button) findViewById(R.id.chat_photo);
		rcChat_popup = findViewById(R.id.rcChat_popup);
		top_head = findViewById(R.id.top_head);
		((TextView) findViewById(R.id.tousername)).setText(name);

		list = AppApplication.getApp().getChatDbUtil().queryChat(username, id);
		adapter = new ChatMsgViewAdapter(this, list);
		listview.setAdapter(adapter);
		// Scrolls to the last stored message.
		listview.setSelection(list.size() - 1);

		btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = et_sendmessage.getText().toString();
				// Whitespace-only input is ignored; other text is sent and stored as typed,
				// untrimmed.
				if (text.trim().length() > 0) {
					send(text, null, null, text);
					et_sendmessage.setText("");
				}
			}
		});
		// 按住录音, 松开发送
		btn_rcd.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					startRecord();
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					stopRecord();
				}
				// Returning true consumes the DOWN so that the button also receives the matching
				// UP.
				return true;
			}
		});
		chat_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(TaskVoiceActivity.this, PhotoSelectionActivity.class), REQUEST_PHOTO);
			}
		});
		top_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});

		msgReceiver = new MsgReceiver();
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(msgReceiver, new IntentFilter("msg_in"));
	}

	private void startRecord() {
		File dir = new File(Environment.getExternalStorageDirectory() + "/TopNewApp/audio/");
		dir.mkdirs();
		// stopRecord reads voiceName and startVoiceT, so it must follow a startRecord on the same
		// recorder.
		startVoiceT = System.currentTimeMillis();
		voiceName = startVoiceT + ".amr";
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(new File(dir, voiceName).getPath());
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		rcChat_popup.setVisibility(View.VISIBLE);
	}

	private void stopRecord() {
		rcChat_popup.setVisibility(View.GONE);
		try {
			recorder.stop();
		} catch (RuntimeException e) { // 录音太短时 stop 会抛出
			e.printStackTrace();
		}
		recorder.release();
		// Whole seconds, at least 1: 800 ms gives 0 and is raised to 1, and 3500 ms gives 3.
		String time = String.valueOf(Math.max(1, (System.currentTimeMillis() - startVoiceT) / 1000));
		String data = "";
		try {
			// Must build the same path as startRecord. If reading fails, the clip is still sent
			// with an empty attachment.
			data = ImgHelper.encodeBase64File(Environment.getExternalStorageDirectory() + "/TopNewApp/audio/" + voiceName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		send("<audio>", data, time, voiceName + ",<audio>");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
			// Each selected path becomes its own message; a file that cannot be read is skipped
			// and the rest are still sent.
			for (String path : data.getStringArrayListExtra("imagePaths")) {
				try {
					String image = ImgHelper.encodeBase64File(path);
					// Unlike voice, images are stored with their Base64 content before ",<image>".
					send("<image>", image, null, image + ",<image>");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** 发给对方(attachment/times 作为消息属性), 存为 type "2" 并显示 */
	private void send(String body, String attachment, String time, String stored) {
		// The contact id plus the server name forms the recipient JID.
		Message msg = new Message(id + "@" + HttpUrls.OPENFIRE_SERVER_NAME, Message.Type.chat);
		msg.setBody(body);
		if (attachment != null) {
			msg.setProperty("attachment", attachment);
		}
		if (time != null) {
			msg.setProperty("times", time);
		}
		try {
			XmpPConnection.getInstance().getConnection().sendPacket(msg);
		} catch (IllegalStateException e) { // 未连接
			e.printStackTrace();
		}
		ChatdbBean bean = new ChatdbBean();
		// Local time in the form "yyyy-MM-dd HH:mm:ss".
		bean.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		bean.setFrom(username);
		bean.setTo(id);
		bean.setToName(name);
		bean.setType("2");
		bean.setRead("1");
		bean.setMessage(stored);
		// time is null for text and images and the seconds count for voice.
		bean.setTime(time);
		AppApplication.getApp().getChatDbUtil().Insert(bean);
		addMsg(bean);
	}

	private void addMsg(ChatdbBean bean) {
		list.add(bean);
		adapter.notifyDataSetChanged();
		listview.setSelection(list.size() - 1);
	}

	/** XXServices 收到的消息, 只显示这个联系人的 */
	private class MsgReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			ChatdbBean bean = (ChatdbBean) intent.getSerializableExtra("msg_in");
			// Only messages whose to field equals this contact's id are shown.
			if (id.equals(bean.getTo())) {
				addMsg(bean);
			}
		}
	}

	private void goBack() {
		Intent intent;
		// sn "0" reopens PhoneDetalActivity with the user ids and the passed-through moblieIsAble
		// extra. Any other sn, including null, returns to TaskListActivity.
		if ("0".equals(sn)) {
			intent = new Intent(getBaseContext(), PhoneDetalActivity.class);
			intent.putExtra("userID", userID);
			intent.putExtra("openFireUserName", id);
			intent.putExtra("moblieIsAble", getIntent().getStringExtra("moblieIsAble"));
		} else {
			intent = new Intent(getBaseContext(), TaskListActivity.class);
			intent.putExtra("service", "service1");
		}
		startActivity(intent);
		// Left-to-right slide, the reverse of the forward transitions.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			// Back is consumed so that it always goes through goBack instead of the default
			// finish.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 正在聊天的人, XXServices 据此不再通知; 离开聊天后清除
		preferences.edit().putString("name", name).commit();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared on leaving, so no contact stays marked as open once this screen loses focus.
		preferences.edit().putString("name", "").commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(msgReceiver);
	}
}

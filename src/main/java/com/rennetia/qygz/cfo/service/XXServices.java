/*
 * Background service that listens on the shared XMPP connection for chat messages, roster presence
 * changes and incoming files. Chat packets are sorted by body markers into text, audio or image
 * and posted to a Handler. For each one, getUserName looks up the sender's display name over HTTP,
 * saves the message in the chat database, broadcasts it and may raise a notification. Each
 * presence change becomes two broadcasts that carry the user part of the sender address and the
 * presence type. Listeners are registered in onCreate, registered again whenever the singleton's
 * connection is created anew, and removed in onDestroy.
 */
package com.rennetia.qygz.cfo.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.TaskListActivity;
import com.rennetia.qygz.cfo.TaskVoiceActivity;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.base64.ImgHelper;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;
import com.rennetia.qygz.cfo.xmpp.TimeRender;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionCreationListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.RosterListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message.Type;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.filetransfer.FileTransferListener;
import org.jivesoftware.smackx.filetransfer.FileTransferManager;
import org.jivesoftware.smackx.filetransfer.FileTransferRequest;
import org.jivesoftware.smackx.filetransfer.IncomingFileTransfer;

public class XXServices extends Service {
	/**
	 * Every notify call uses this one id, so each new message replaces the previous notification
	 * instead of stacking.
	 */
	int notifyId = 100;
	XMPPConnection xmppConnection;
	/**
	 * Built once in initNotifi. showIntentActivityNotify overwrites its title, text, ticker and
	 * content intent for each message.
	 */
	NotificationCompat.Builder mBuilder;
	public NotificationManager mNotificationManager;
	private SharedPreferences preferences;
	/**
	 * Stays null until the first name lookup completes; getUserName reloads it from the "name"
	 * preference before showIntentActivityNotify compares against it.
	 */
	private String prename = null;
	private String prenameb = null;
	private String flaga = null;
	private String flagb = null;
	/**
	 * Set from the "username" preference in onStart and saved as the From side of every stored
	 * message record.
	 */
	private String from_me = null;
	public static final String broadcastAction = "BroadcastAction";
	/**
	 * Incremented for each notification and reset to 0 once that notification is posted.
	 */
	private int newMsgNum = 0;
	String fileName = null;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	
	/**
	 * Preferences and the notification builder are set up before the listeners, because any
	 * message those listeners deliver ends up in code that uses both.
	 */
	public void onCreate() {
		super.onCreate();
		System.out.println("为什么不执行 创建？？？？？");
		preferences = getSharedPreferences(HttpUrls.preferencesName,
				MODE_PRIVATE);
		initNotifi();
		initChatManager();
		initFileTransfer();
		// Registered after the first setup, so that later reconnections repeat the listener
		// registration.
		Connection.addConnectionCreationListener(creationListener);
	}

	// 断开后再连接时, 连接上的监听已被清掉: 重新注册消息和文件的监听
	private ConnectionCreationListener creationListener = new ConnectionCreationListener() {
		public void connectionCreated(Connection connection) {
			// Identity comparison: only the connection currently held by the XmpPConnection
			// singleton triggers re-registration; any other Connection is ignored.
			if (connection == XmpPConnection.getInstance().getConnection()) {
				initChatManager();
				initFileTransfer();
			}
		}
	};

	//消息事件监听（会监听  好友状态，消息接收事件）
	private void initChatManager() {
		// The filter passes only chat-type messages to pListener, and pListener checks the type
		// again itself.
		XMPPConnection conn = XmpPConnection.getInstance().getConnection();
		//消息事件
		conn.addPacketListener(pListener,
				new MessageTypeFilter(Type.chat));
		//好友状态改变事件
		conn.getRoster().addRosterListener(rosterListener);
	}

	/**
	 * Builds the shared notification template. Its default content intent wraps an empty Intent
	 * with request code 1, and showIntentActivityNotify replaces it for every message.
	 */
	public void initNotifi() {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mBuilder = new NotificationCompat.Builder(this);
		mBuilder.setContentTitle("测试标题").setContentText("测试内容")
				.setContentIntent(getDefaultIntent(PendingIntent.FLAG_IMMUTABLE))
				// 上面这句 说明 要启动的intent
				.setTicker("测试通知来啦") // 通知首次出现在通知栏，带上升动画效果的
				.setWhen(System.currentTimeMillis())// 通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
				.setPriority(Notification.PRIORITY_DEFAULT) // 设置该通知优先级
				.setOngoing(false)// ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
				.setDefaults(Notification.DEFAULT_VIBRATE)// 向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置，使用defaults属性，可以组合
				// requires VIBRATE permission
				.setSmallIcon(R.drawable.icon);
	}

	// 服务开始
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		System.out.println("接受消息的 服务器  onStart方法");
		// Falls back to an empty string when no username has been saved.
		from_me = preferences.getString("username", "");
	}

	private FileTransferManager managerFile;
	private FileTransferListener fileListener;

	/**
	 * Each call replaces managerFile and fileListener, so after a reconnection onDestroy removes
	 * only the most recent listener.
	 */
	private void initFileTransfer() {
		//接受文件的监听
		managerFile = new FileTransferManager(XmpPConnection.getInstance().getConnection());
		fileListener = new FileTransferListener()
		{
		    @Override
			public void fileTransferRequest(FileTransferRequest fileRequest)
		    {

		        final String filename = fileRequest.getFileName();
		        // The request is accepted on the listener's thread. The type check, the blocking
		        // receive and the wait loop run on a new thread.
		        final IncomingFileTransfer transfer = fileRequest.accept();
		        Thread thread = new Thread(){
		        	@Override
		        	public void run() {
		        		File file=null;
		        		//接收到文件的主要生成方法
		        		File dir = null;
				        // Matching uses contains, not endsWith, and .png is tested first. For
				        // example, "a.png.txt" still goes to the img folder, and "x.png.amr" also
				        // goes to img. Only names containing neither marker are rejected.
				        if (filename.contains(".png")) {
				        	 dir = new File(android.os.Environment
				 					.getExternalStorageDirectory()+ "/TopNewApp/img/");
					   }
					        else if(filename.contains(".amr")){
					        	dir = new File(android.os.Environment
						 			.getExternalStorageDirectory()+ "/TopNewApp/audio/");
					        }
				        if (dir != null) {
				        	// Creates the folder tree on first use; an existing folder is fine,
				        	// and the result is not checked.
				        	dir.mkdirs();
				        	file = new File(dir, filename);
				        	// For example, the name "../../x.png" resolves outside the img folder.
				        	// The thread then returns without receiving, and the transfer is
				        	// neither received nor rejected.
				        	if (!isInsideDir(dir, file)) {
				        		return;
				        	}
				        } else { // 既不是图片也不是语音: 拒收
				        	fileRequest.reject();
				        	return;
				        }

					        try {
								// A failure here is only logged, and the loop below still waits on
								// isDone.
								transfer.recieveFile(file);
							} catch (XMPPException e1) {
								e1.printStackTrace();
							}
					        System.out.println("正在接收。。。。");
					       // Polls once per second until the transfer reports done.
					       while (!transfer.isDone()) {
					            try {
					                Thread.sleep(1000L);
					            } catch (InterruptedException e) {
					                e.printStackTrace();
					            }
					        }
		        	}
		        };
		        thread.start();
		        }
		};
		managerFile.addFileTransferListener(fileListener);
	}
	/**
	 * Adding the separator keeps a sibling such as ".../img2/a.png" from matching the base
	 * ".../img". Canonical paths resolve "..", and an IOException counts as outside.
	 */
	private static boolean isInsideDir(File dir, File file) {
		try {
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Mirrors the registrations made in onCreate. managerFile must already have been set by
		// initFileTransfer.
		Connection.removeConnectionCreationListener(creationListener);
		XMPPConnection conn = XmpPConnection.getInstance().getConnection();
		conn.removePacketListener(pListener);
		conn.getRoster().removeRosterListener(rosterListener);
		managerFile.removeFileTransferListener(fileListener);
	}

	/**
	 * Created with no Looper argument, so it binds to the thread that builds the service. Message
	 * handling and the call to getUserName happen on that thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// The array is {from, body, date, "IN"}; only index 0 and index 1 are read.
			case 1: {// 普通文本消息
				System.out.println("===============================================================================应该是执行一次的");
				String[] message = (String[]) msg.obj;
				// When getNetworkState returns 0, the message is neither saved nor broadcast.
				if (NetUtil.getNetworkState(getBaseContext()) != 0) {
					String name = message[0].toString().trim();
					String cont = message[1].toString().trim();
					if (!"".equals(name) && "" != name) {
						getUserName(name, cont, null, null);	
					}
				}

				break;
			}

			// The array is {from, body, attachment, times, date, "IN"}. The attachment goes to
			// getUserName as imager, and times goes as time.
			case 2: {// 语音消息
				String[] message1 = (String[]) msg.obj;
				if (NetUtil.getNetworkState(getBaseContext()) != 0) {
					String name = message1[0].toString().trim();	
					String cont = message1[1].toString().trim();
					String image = message1[2].toString().trim();
					String time =message1[3].toString().trim();
					if (!"".equals(name) && "" != name) {
						getUserName(name, cont,image,time);	
					}
				}

				break;
			}
			// The array is {from, body, attachment, date, "IN"}. No time is passed, so time
			// arrives as null.
			case 3: {// 图片消息
				String[] message2 = (String[]) msg.obj;
				if (NetUtil.getNetworkState(getBaseContext()) != 0) {
					String name = message2[0].toString().trim();
					String cont = message2[1].toString().trim();
					String image = message2[2].toString().trim();
					if (!"".equals(name) && "" != name) {
						getUserName(name, cont,image,null);	
					}
				}
				break;
			}
			default:
				break;
			}
		}
	};

	
	   //消息监听器
	PacketListener pListener = new PacketListener() {

		@Override
		public void processPacket(Packet packet) {
			System.out.println("接收到的消息"+ packet.getFrom());
			if (packet instanceof org.jivesoftware.smack.packet.Message) {
				org.jivesoftware.smack.packet.Message msg = (org.jivesoftware.smack.packet.Message) packet;
				if (Type.chat.equals(msg.getType())) {
					// A packet with no body is ignored.
					String body = msg.getBody() != null ? msg.getBody().toString().trim() : null;
					System.out.println("接收到的消息" + body);
					if (body != null) {
						// Markers are checked on the trimmed body, image before audio, so a body
						// with both markers is handled as an image. The untrimmed body is what
						// gets forwarded.
						if (body.contains("<image>")) {
								// The "attachment" property carries the image payload, which
								// getUserName stores as it is.
								String []message = {msg.getFrom() ,msg.getBody(),(String) msg.getProperty("attachment"),TimeRender.getDate(),"IN"};
								Message msg2=handler.obtainMessage();
								 msg2.what = 3;
									msg2.obj = message;
									msg2.sendToTarget();
						}
						else if(body.contains("<audio>")){
					       	// For audio, "attachment" holds base64 data that getUserName decodes
					       	// to a file, and "times" is saved as the record's time.
					       	String[] message = {msg.getFrom() , msg.getBody(),(String) msg.getProperty("attachment"),(String) msg.getProperty("times"),TimeRender.getDate(),"IN"};
												Message msg2 = handler.obtainMessage();
												msg2.what = 2;
												msg2.obj = message;
												msg2.sendToTarget();
					       }
						else {
							String message[] = { msg.getFrom() , msg.getBody(),TimeRender.getDate() ,"IN" };
							Message msg2 = handler.obtainMessage();
							msg2.what = 1;
							msg2.obj = message;
							msg2.sendToTarget();
						}
					}
				}

			}

		}
	};
	
	
	//监听好友状态的变化
	RosterListener rosterListener = new RosterListener() {
		
		@Override
		public void presenceChanged(Presence presence) {
			if (!presence.getFrom().equals("")) {
				// For example, "user1@host/res" splits so that ss[0] is "user1". Only that user
				// part is broadcast.
				String [] ss = presence.getFrom().split("@");
				System.out.print("ddddddddddddddddddddddddd" + ss[0]
						+ "presence.getType().toString()");
				Intent task = new Intent();
				

				Intent addressbooke = new Intent();
				// Two broadcasts carry the same values: "phone" uses the extras user/statu, and
				// "taskphone" uses taskuser/taskstatu.
				addressbooke.setAction("phone");
				addressbooke.putExtra("user", ss[0]);
				addressbooke.putExtra("statu", presence.getType().toString());
				
				
				task.setAction("taskphone");
				task.putExtra("taskuser", ss[0]);
				task.putExtra("taskstatu", presence.getType().toString());
				
				
				XXServices.this.sendBroadcast(addressbooke);
				XXServices.this.sendBroadcast(task);
			}

			
		}
		
		
		
		
		
		@Override
		public void entriesUpdated(Collection<String> addresses) {
			
			
		}
		
		
		@Override
		public void entriesDeleted(Collection<String> addresses) {
		
			
		}
		
		
		@Override
		public void entriesAdded(Collection<String> addresses) {
			
			
		}
	};

	/**
	 * 通过用户名的到用户的真实姓名
	 */
	public void getUserName(final String username,final String cont,final String imager,final String time) {
		// ss[0] is the user part of the sender address. It is used as the lookup query, as the
		// record's To, and as the "id" extra on the notification.
		final String[] ss = username.split("@");
		String Url = "http://service.example/" + HttpUrls.SEEK
				+ HttpUrls.LOGINGWEB + "userName=" + ss[0];

		final Response.Listener<String> listener = new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						// The trimmed response body becomes the display name. On an HTTP error,
						// the user part is used instead.
						String chatName  = response.trim();
						Intent intent = new Intent();
						Intent taskintent =new  Intent();
						taskintent.setAction("tasklist");
						
						intent.setAction("msg_in");
						// Every received record gets type "1" and read "1", with the local time
						// from getDate.
						ChatdbBean chatdbBean = new ChatdbBean();
						chatdbBean.setDate(getDate());
						chatdbBean.setFrom(from_me.trim());
						chatdbBean.setTo(ss[0].trim());
						chatdbBean.setToName(chatName);
						chatdbBean.setType("1");
						chatdbBean.setRead("1");
						//音频消息接收
						if(cont.contains("<audio>")){
							long startVoiceT = System.currentTimeMillis();
							// The file name comes from the current milliseconds. For example,
							// 1700000000000 gives "1700000000000.mp3", and the stored message is
							// "1700000000000.mp3,<audio>".
							String voiceName = startVoiceT + ".mp3";
							//将音频数据存储到本地
							try {
								// A decode failure is only logged; the record is still saved and
								// refers to that file name.
								ImgHelper.decoderBase64File(imager,
										Environment.getExternalStorageDirectory()+ "/TopNewApp/audio/"+voiceName);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							if(!TextUtils.isEmpty(time)){
								chatdbBean.setTime(time);
							}else{
								chatdbBean.setTime("2");//避免空指针异常
							}
							chatdbBean.setMessage(voiceName+",<audio>");
							
						}
						
						//图片接收
						 else if (cont.contains("<image>")) {
							// For images, the attachment string itself is stored in front of
							// ",<image>", not a file name.
							chatdbBean.setMessage(imager+",<image>");
						}
						else{ chatdbBean.setMessage(cont); }
						
						System.out.println("===添加数据之前");
						AppApplication.getApp().getChatDbUtil()
								.Insert(chatdbBean); // 保存到数据库
						System.out.println("===添加数据之后");		
						intent.putExtra("msg_in", chatdbBean);
						taskintent.putExtra("tasklist", chatdbBean);
						taskintent.putExtra("tousern", ss[0].trim());
						// Both broadcasts carry the same record. taskintent also carries the
						// sender's user part as "tousern".
						XXServices.this.sendBroadcast(intent);// 通知livechat
						XXServices.this.sendBroadcast(taskintent);// 通知tasklsit
						
						// 通知栏提示
						prename = preferences.getString("name", "");
						prenameb = preferences.getString("nameb", "");// 同担当人
						
						// The sender's user part is saved under "content", and a notification is
						// raised, only when the display name differs from the saved "name"
						// preference.
						if (!chatName.trim().equals(prename.trim())) {
							preferences.edit().putString("content", ss[0].trim()).commit();
							showIntentActivityNotify(chatName, cont,ss[0]);//接收到消息，通知栏的实现
						}
					}
				};
		StringRequest request = new StringRequest(Request.Method.GET, Url,
				listener, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onResponse(ss[0]);// 查不到姓名时以用户名显示, 消息照常保存
					}
				});

		// Every lookup shares this tag, so cancelling by the tag cancels all pending lookups
		// together.
		request.setTag("volleyget2"); // request.cancel()通过tag可以取消指定请求
		AppApplication.getHttpQueue().add(request);
	}

	// 通知点击栏跳进 livechat页面,或者跳进 tasklistactivity页面
	public void showIntentActivityNotify(String name, String cot,String ss) {
		// Audio and image messages are shown as "[语音]" and "[图片]" instead of their body. When the
		// count n is above 1, "(n)" is put in front.
		String cont = "";
		newMsgNum++;
		if (cot.contains("<audio>")) {
			if (newMsgNum > 1) {
				cont = "("+newMsgNum+")"+"[语音]";
			} else {
				cont ="[语音]";
			}
		} else if (cot.contains("<image>")) {
			if (newMsgNum > 1) {
				cont = "("+newMsgNum+")"+"[图片]";
			} else {
				cont ="[图片]";
			}
		} else { // 普通信息
			if (newMsgNum > 1) {
				cont = "("+newMsgNum+")"+cot;
			} else {
				cont =cot;
			}
		}
		
		// Auto-cancel removes the notification when it is tapped.
		mBuilder.setAutoCancel(true).setContentTitle(name)
				.setContentText(cont).setTicker(name+":"+cont);
		
		flaga=  preferences.getString("a", "");
		flagb= preferences.getString("b", "");
		// The sound plays for every notification, apart from the builder's default vibration.
		playSound();
		// Compares against the prename that getUserName loaded just before this call.
		if (name.trim().equals(prename.trim())) { // 单独接收消息
			newMsgNum = 0;
			Intent resultIntent = new Intent(this, TaskVoiceActivity.class);
			preferences.edit().putString("cont", cot).commit();
			resultIntent.putExtra("sn", "1");
			resultIntent.putExtra("name", name);
			resultIntent.putExtra("id", ss);
			resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// PendingIntent.FLAG_UPDATE_CURRENT
			// ：如果描述的PendingIntent已经存在，则保留它并且只替换它的extra数据。
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			// With request code 0 and FLAG_UPDATE_CURRENT, a new message for the same target
			// activity replaces the extras of the existing PendingIntent. The notification
			// therefore opens with the latest sender.
			mBuilder.setContentIntent(pendingIntent);
			mNotificationManager.notify(notifyId, mBuilder.build());
		} else { // 担当人和其他人的消息
			newMsgNum = 0;
			Intent result = new Intent(this, TaskListActivity.class);
			result.putExtra("service", "service");
			result.putExtra("name", name);
			result.putExtra("id", ss);
			result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					result, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			mBuilder.setContentIntent(pendingIntent);
			mNotificationManager.notify(notifyId, mBuilder.build());
		}

	}

	public PendingIntent getDefaultIntent(int flags) {
		return PendingIntent.getActivity(this, 1,
				new Intent(), flags);
	}
	
	

	public void playSound() {
		String uri = "android.resource://" + getBaseContext().getPackageName() + "/" +R.raw.notification;
		 Uri ringtoneUri = Uri.parse(uri);
	      Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
	      r.play();
	}

	/**
	 * 当前的聊天时间
	 *
	 * @return
	 */
	private String getDate() {
		// A new formatter is created on each call; it gives 24-hour local time to the second.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		return format.format(calendar.getTime());
	}
}

/*
 * Keeps an XMPP login alive in the background and starts the message-receiving service XXServices.
 * onCreate opens the shared XmpPConnection, caches its connection, starts XXServices if it is not
 * already running, loads the preferences and schedules Work to run at once and then every 20
 * seconds. Each Work tick asks NetUtil for the network state. When that state is 0 it stops
 * XXServices and closes the connection; otherwise it calls Login with the username and "passwrod"
 * values saved in preferences. Login and the timer thread share xmppConnection, loginThread and
 * preferences, and onDestroy cancels the timer.
 */
package com.rennetia.qygz.cfo.service;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;

public class XmppHeartBeatServices extends Service{

	public static final String broadcastAction = "BroadcastAction";
	NotificationCompat.Builder mBuilder;
	public NotificationManager mNotificationManager;
	int notifyId = 100;
	private SharedPreferences preferences;
	XMPPConnection xmppConnection;
	/**
	 * Work runs on this Timer's own thread, not the main thread; once onDestroy cancels it, the
	 * Timer cannot schedule again.
	 */
	Timer timer = new Timer();
	/**
	 * Holds the last login thread so that Login can refuse to start a second one while the first
	 * is still alive.
	 */
	private Thread loginThread;
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			default:
				break;
			}
		}

	};
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	//第一次执行此服务的时候  创建登录并监听消息的服务
	public void onCreate() {
		super.onCreate();
		// A failure to open is only printed, and the connection is still read below, so the field
		// may hold a connection that is not connected.
		try {
			XmpPConnection.getInstance().openConnection();
		} catch (XMPPException e) {
			e.printStackTrace();
		}
		xmppConnection =XmpPConnection.getInstance().getConnection();
		System.out.println("执行登录的服务  然后开启   接受消息的服务");
		startXmppMessageService();
		// Preferences must be loaded before the timer is scheduled, because Work reads them on its
		// first run with zero delay.
		preferences = XmppHeartBeatServices.this.getSharedPreferences(HttpUrls.preferencesName, MODE_PRIVATE);
		// Zero delay and a 20,000 ms period, so the first check runs right away.
		timer.schedule(new Work(), 0, 1000*20);
		
	}
	
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
		System.out.println("执行停止  登录心跳服务了 么");
	}
	
	/**
	 * Returns false only when already connected and authenticated; it returns true both when a
	 * login is still running and when a new one starts, so true does not mean the login succeeded.
	 */
	public boolean Login(String user ,final String pass) {
		if (xmppConnection.isConnected() && xmppConnection.isAuthenticated()) {
			return false;
		} else if (loginThread != null && loginThread.isAlive()) { // 上一次的登录还没结束
			return true;
		} else {
			System.out.println("用户名"+user);
			// The login runs on a new thread and replaces the shared xmppConnection with the
			// connection it reopens.
			Thread thread = new Thread() {
				public void run() {
					try {
						XmpPConnection.getInstance().openConnection();
						xmppConnection = XmpPConnection.getInstance().getConnection();
						xmppConnection.login(
								user,
								pass);
						Presence presence = new Presence(Presence.Type.available);
						xmppConnection.sendPacket(presence);

						// Each value is committed in its own edit; the saved username and
						// "passwrod" are what later Work ticks read back.
						preferences.edit()
								.putString("register", "1").commit();
						preferences.edit()
								.putBoolean("loging", true).commit();
						
						preferences.edit()
						.putString("username",
								user).commit();
						preferences.edit()
						.putString("passwrod",
								pass).commit();
						startXmppMessageService();
					} catch (XMPPException e) {
						e.printStackTrace();
					}
				};
			};
			thread.start();
			// Stored after start, so the next Login call sees the thread as alive until run
			// finishes.
			loginThread = thread;
		}
		return true;
	}
	/**
	 * 接受消息的服务器
	 */
	private void startXmppMessageService() {
		// Compares the full class name against the running-service list, so XXServices is started
		// at most once while it is running.
		if(!isServiceWork(this, XXServices.class.getName())){
			Intent intent = new Intent(getApplicationContext(), XXServices.class);
			startService(intent);
			System.out.println("启动 了一次接收消息的服务器");
		}		
	}
	
	private void stopXmppMessageService(){
		Intent intent = new Intent(getApplicationContext(), XXServices.class);
		stopService(intent);
		System.out.println("关闭了一次接受消息的服务器");
	}

	
    private boolean isServiceRunning() {
        ActivityManager am 
        	= (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : serviceList) {
            if ("com.topnewscom.rennetia.qygz.cfo.service.XXServices".equals(service.service.getClassName()))
                return true;
        }
        return false;
    }
    
	/**
	 * Looks at no more than 40 running services and returns true on the first class-name match; an
	 * empty list gives false.
	 */
	public boolean isServiceWork(Context mContext, String serviceName) {   
	       boolean isWork = false;   
	       ActivityManager myAM = (ActivityManager) mContext   
	               .getSystemService(Context.ACTIVITY_SERVICE);   
	       List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);   
	       if (myList.size() <= 0) {   
	           return false;   
	       }   
	       for (int i = 0; i < myList.size(); i++) {   
	           String mName = myList.get(i).service.getClassName().toString();   
	           if (mName.equals(serviceName)) {   
	               isWork = true;   
	               break;   
	           }   
	       }   
	       return isWork;   
	   }
	
	//每隔20秒检查网络并重连一次
	class Work extends TimerTask {

		public void run() {
			// A state of 0 is treated as no network; any other value leads to a reconnect attempt.
			int netWork = NetUtil.getNetworkState(getBaseContext());
			if(netWork==0){
				stopXmppMessageService();
				XmpPConnection.getInstance().closeConnection();
				System.out.println("没启作用？？");
			}else{
				// Empty strings come back when nothing has been saved, and Login is still called
				// with them.
				String name = preferences
				.getString("username", "");
				String pass = preferences
						.getString("passwrod", "");
				System.out.println(">>>>>心跳心跳包用户名:"+name);
				Login(
						name,
						pass);
			}
			
		}
	}
}

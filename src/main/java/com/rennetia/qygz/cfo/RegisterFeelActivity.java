/*
 * Registers a new member by phone number, then signs the new account in to the chat server and the
 * web service. Leaving the phone field starts a server check that turns the register button on or
 * off; pressing the button sends the registration request. A success drives a chain through the
 * Handler: chat login on a worker thread, then web login, then MainActivity. Network callbacks
 * report back only by sending numbered messages, so all toasts, dialog changes and preference
 * writes happen on the Handler. The isUserName field is shared and is overwritten by whichever
 * server reply arrived last.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.app.AppManager;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;
import com.rennetia.qygz.cfo.service.NetUtil;
import com.rennetia.qygz.cfo.tool.Common;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;

public class RegisterFeelActivity extends Activity{
	private Button enterqy ,back;
	//用户名（手机号码），成员名字，邮箱，手机号码
	private String userName, name,email,phoneNo;
	/**
	 * Opened by onRegister and kept open across the whole register, chat-login and web-login
	 * chain; a failure code or final success closes it.
	 */
	ProgressDialog dialog;
	private EditText phoneNoEditText, emailEditText,userNameEditText;
	private SharedPreferences preferences;
	/**
	 * Worker that runs the blocking chat-server login off the UI thread.
	 */
	private Thread connThread;
	/**
	 * Trimmed text of the latest server reply; when code 3 saves it, it holds the web login reply,
	 * not the availability check.
	 */
	private String isUserName;
	/**
	 * Created on the thread that constructs the activity, so the worker thread and request
	 * callbacks post here to reach views. Codes: 0 number taken, 1 available, 2 registered, 5 chat
	 * login done, 3 web login done, 4 web login rejected, 7 malformed number, -1 any request or
	 * login failure.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				dismissProgressDialog();
				enterqy.setEnabled(false);
				Toast.makeText(getBaseContext(), "手机号码已经被占用!", 200).show();
				break;
			case 1://用户可用
				enterqy.setEnabled(true);
				break;
			// Registration succeeded: the account is recorded with a fixed password and the chat
			// login starts; the dialog stays up because the chain goes on.
			case 2://可以快速注册的时候
				String pass="admin";
				preferences.edit().putString("register", "1").commit();
				preferences.edit().putBoolean("loging", true).commit();
				preferences.edit().putString("username", userName).commit();
				preferences.edit().putString("passwrod", pass).commit();
				preferences.edit().putString("webusername", userName).commit();
				preferences.edit().putString("newregister", "1").commit();
				Loging(userName, pass);//使用默认账号快速账号
				break;
			// Only LogingWeb sends code 4, and only when its reply is exactly "0".
			case 4:
				dismissProgressDialog();
				Toast.makeText(getBaseContext(), "用户名不存在!", 200).show();
				break;
			case 5:
				LogingWeb(userName);//登录到web 
				break;
			// Last step of the chain: stores the flags, opens MainActivity and finishes this
			// screen, so back does not return to registration.
			case 3:
				if(dialog!=null){
					dialog.dismiss();
				}
				Toast.makeText(getBaseContext(), "登录服务器成功!", 200).show();
				preferences.edit().putString("register", "1").commit();
				preferences.edit().putString("newregister", "1").commit();
				preferences.edit().putString("isUserName", isUserName).commit();
				Intent intent = new Intent(getBaseContext(), MainActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();
				break;
			case 7:
				enterqy.setEnabled(false);
				Toast.makeText(getBaseContext(), "请输入正确的手机号码！", 200).show();
				break;
			case -1://注册、登录聊天服务器或登录web失败
				dismissProgressDialog();
				Toast.makeText(getBaseContext(), "连接服务器失败!", 200).show();
				break;
			default:
				break;
			}
		}
	};
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_feel);
		AppManager.getAppManager().addActivity(this);
		initViews(); 
		// The listeners set above only post handler messages. The preferences are first used by
		// codes 2 and 3, which come only after a network reply, so assigning them after initViews
		// is enough.
		preferences = getSharedPreferences(HttpUrls.preferencesName, MODE_PRIVATE);
		enterqy.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				onRegister();
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	public void initViews() {
		enterqy = (Button) findViewById(R.id.enterqy);
		back=(Button) findViewById(R.id.back);
		
		phoneNoEditText = (EditText) findViewById(R.id.t_phone_numble);// 手机号码
		emailEditText = (EditText) findViewById(R.id.t_Email);// 邮箱
		userNameEditText = (EditText) findViewById(R.id.t_name);// 用户名字
		phoneNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The check runs only when focus leaves the field, so typing does not send a
				// request per keystroke; an invalid number disables the button through code 7.
				if (hasFocus == false) {
					if (Common.isMobileNO(phoneNoEditText.getText().toString())) {
						//手机账号有效的时候
						isUserName(phoneNoEditText.getText().toString());
					} else {
						handler.sendEmptyMessage(7);
					}
				}
			}
		});
	}
	/**
	 * 检查手机号码是否已被注册
	 */
	public void isUserName(String username) {
		// Called only from the focus listener, after Common.isMobileNO has accepted the number.
		String Url = "http://app-server.example/" + HttpUrls.SEEK + HttpUrls.USERNAME + "userName=" + username;
		StringRequest request = new StringRequest(Method.GET, Url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						//返回0表示该号码已被占用，返回1表示可用
						isUserName=response.trim();
						// A reply other than "0" or "1" sends no message, and a failed request
						// does nothing, so the button keeps its previous enabled state.
						if("0".equals(isUserName)){
							handler.sendEmptyMessage(0);
						}else if ("1".equals(isUserName)) {
							handler.sendEmptyMessage(1);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		request.setTag("volleypost");
		AppApplication.getHttpQueue().add(request);
	}
	/**
	 * 注册按钮的
	 */
	public void onRegister() {
		// A network state of 0 counts as offline. Fields are checked in the order phone, name,
		// email; the first empty one shows its toast and stops the method.
		if (NetUtil.getNetworkState(this) == 0) {
			Toast.makeText(this, "没有网络连接!", 200).show();
			return;
		}else {
			name = userNameEditText.getText().toString();// 名字
			userName = phoneNoEditText.getText().toString();// 电话号码
			email = emailEditText.getText().toString();// 邮箱
			if (TextUtils.isEmpty(userName)) {
				Toast.makeText(this, "手机号码不能为空！", 200).show();
			} else if (TextUtils.isEmpty(name)) {
				Toast.makeText(this, "姓名不能为空！", 200).show();
			} else if (TextUtils.isEmpty(email)) {
				Toast.makeText(this, "邮箱不能为空！", 200).show();
			} else {
				// Indeterminate and not cancelable, so only a handler code can close it.
				dialog = ProgressDialog.show(this, null, "正在注册请稍候...", true, false);
				String Url = null;
				try {
					// Name and email are URL-encoded because they may hold non-ASCII characters or
					// separators; the device, department and duty parameters are fixed.
					Url = "http://app-server.example/" + HttpUrls.SEEK + HttpUrls.REGISTERUSER
							 + "realName=" +URLEncoder.encode(name, "UTF-8") + "&phoneNo=" + userName + "&Email="
							+ URLEncoder.encode(email, "UTF-8") + "&channelId=" + Utils.channelId
							+"&deviceType=1"//设备类型
							+"&depId=0112"//部门Id
							+"&dutyId=26";//职务Id

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				System.out.println(">>>>>注册地址"+ Url);
				StringRequest request = new StringRequest(Method.GET, Url,
						new Response.Listener<String>() {
							@Override
							public void onResponse(String response) {
								isUserName=response.trim();
								System.out.println(">>>>>=====++++++注册返回的内容"+ isUserName+":"+response.trim());
								// Any reply except "0", an empty one included, counts as success
								// and moves on to code 2.
								if("0".equals(isUserName)){
									handler.sendEmptyMessage(0);
								}else {
									//注册成功
									handler.sendEmptyMessage(2);
								}
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								handler.sendEmptyMessage(-1);
							}
						});
				request.setTag("volleypost");
				AppApplication.getHttpQueue().add(request);
			}
		}
	}
	/**
	 * The login runs on connThread because opening the connection and logging in block; user and
	 * pass are final so the anonymous thread can capture them.
	 */
	public void Loging(final String user, final String pass) {
		if (TextUtils.isEmpty(pass)) {
			Toast.makeText(this, "用户名不能为空！", 200).show();
		} else if (NetUtil.getNetworkState(this) == 0) {
			com.rennetia.qygz.cfo.xmpp.T.ShowShort(this, "没有网络连接！");
		} else {
			System.out.println("用户名"+user);
			connThread = new Thread() {
				public void run() {
					try {
						XmpPConnection.getInstance().openConnection();
						XmpPConnection.getInstance().getConnection().login(user, pass);
						Presence presence = new Presence(Presence.Type.available);
						XmpPConnection.getInstance().getConnection().sendPacket(presence);
						// These preferences are written on the worker thread before code 5 is
						// posted, so they are already saved when the web login begins.
						preferences.edit().putBoolean("loging", true).commit();
						preferences.edit().putString("username", user).commit();
						preferences.edit().putString("passwrod", pass).commit();
						handler.sendEmptyMessage(5);// 接着登录到web
					} catch (XMPPException e) {
						e.printStackTrace();
						// Closes the connection opened above before code -1 reports the failure
						// and closes the dialog.
						XmpPConnection.getInstance().closeConnection();
						handler.sendEmptyMessage(-1);
					}
				}
			};
			connThread.start();
		}
	}

	// web用户登录
	public void LogingWeb(String username) {
		if (NetUtil.getNetworkState(this) == 0) {
			Toast.makeText(this, "没有网络连接!", 200).show();
		} else if (TextUtils.isEmpty(username)) {
			Toast.makeText(this, "用户名不能为空！", 200).show();
		} else {
			
			// The web login sends only the user name and a fixed verification code; the chat
			// password is not part of it.
			String Url = "http://app-server.example/" + HttpUrls.SEEK + HttpUrls.NEWLOGINGWEB+ "userName="+ username 
									+"&verifyCode=954509";
			
			System.out.println("登录的 url"+Url);
			StringRequest request = new StringRequest(Method.GET, Url,
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							isUserName=response.trim();
							System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>等的时候返回的只["+response.trim()+"]:["+ isUserName+"]");
							// Mirrors the registration test: every reply except "0" counts as a
							// successful login.
							if (!"0".equals(response.trim())) {
								handler.sendEmptyMessage(3);//登录成功
							} else {
								handler.sendEmptyMessage(4);//登录服务器失败
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							handler.sendEmptyMessage(-1);
						}
					});
			request.setTag("volleyget1");
			AppApplication.getHttpQueue().add(request);
		}

	}
	
	private List<Map<String, String>> getData(String response) {
		Gson gson = new Gson();
		return gson.fromJson(response, new TypeToken<List<Map<String, String>>>(){}.getType());
	}

	public void dismissProgressDialog() {
		// The isShowing guard makes repeated calls harmless, for example code 0 arriving from the
		// focus check when no dialog was opened.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	/**
	 * Replaces the default back behaviour: returns to RegisterActivity with a reverse slide and
	 * finishes this screen. The on-screen back button calls it too.
	 */
	@Override
	public void onBackPressed() {
		//跳转页面
		Intent firstPage=new Intent(getApplicationContext(), RegisterActivity.class);
		startActivity(firstPage);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}
	
}

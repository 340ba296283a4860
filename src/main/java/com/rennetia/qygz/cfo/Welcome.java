/*
 * Launch screen that fades its layout in over two seconds and then routes the user by flags saved
 * in shared preferences. When newregister is 0, onCreate calls logout, which clears the saved
 * login values, opens RegisterActivity and finishes. When the fade ends, redirectTo opens
 * RegisterActivity for register 0. For register 1 it first sends the push channel id to the server
 * and then opens MainActivity.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;
import com.rennetia.qygz.cfo.service.NetUtil;

public class Welcome extends Activity  {
	
	private AlphaAnimation start_anima;
	private SharedPreferences preferences;
	private String register="0";
	private String newregister="0";
	private String userName="";
	private String update="0";
    View view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = View.inflate(this, R.layout.welcome, null);
		setContentView(view);
		preferences=getSharedPreferences(HttpUrls.preferencesName, MODE_PRIVATE);			
		//直接程序跳转路径
		register=preferences.getString("register", "0");
		update=preferences.getString("update", "0");
		newregister=preferences.getString("newregister", "0");
		userName=preferences.getString("username", "0");		
		
		initView();
		initData();
		
		if(Integer.parseInt(newregister)==0){
			
			logout();		
		}	
	
	}

	
	private void initData() {
	
		// Fades from 30% to full opacity. The listener's onAnimationEnd is what calls redirectTo.
		start_anima =new AlphaAnimation(0.3f, 1.0f);
		start_anima.setDuration(2000);
		
		view.startAnimation(start_anima);
		
	
		start_anima.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {

			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
	            
				redirectTo();				
			}
		});
		
	}

	private void initView() {
	}
	
    /**强制 更新到注册页面*/
    public void logout(){		
		
    	// Each value is written with its own synchronous commit before RegisterActivity opens.
    	preferences.edit().putString("register", "0").commit();
    	preferences.edit().putBoolean("loging", false).commit();
    	preferences.edit().putString("username", "").commit();
    	preferences.edit().putString("passwrod", "").commit();
    	
    	Intent intent = new Intent(getBaseContext(),RegisterActivity.class);// 跳到你想要的activity
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();			
		}
	
	private void redirectTo() {
		
		AppApplication.getApp().initWithApiKey();
		
		// Example: register "1" sends the channel update and then opens MainActivity. A value of
		// "2" matches neither branch, so the screen only finishes.
		if(Integer.parseInt(register)==0 ){
			//跳转到注册页面
			startActivity(new Intent(getApplicationContext(), RegisterActivity.class) );
			
		}else if(Integer.parseInt(register)==1 ){
			//跳转到尊显页面
			updateChannelId( userName);
			// updateChannelId returns at once because the request is queued from a background
			// thread, so MainActivity does not wait for it.
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
		}

		
		finish();
		
	}
	/**更新百度channelId*/
	@SuppressLint("ShowToast")
	public void updateChannelId(final String username){
		/** 此处 去 检测 下 网络-网络检测*/				
		if(NetUtil.getNetworkState(this)==0){			
			// With no network, a toast is shown and the update is skipped; it is not retried.
			Toast.makeText(this, "没有网络链接请检查你的网络！", 200).show();
		}else{
			
			
			// The channel id is read from Utils at call time, and an empty or null value sends
			// nothing.
			final String	channelId= Utils.channelId;
		        //网络正常时 则  开启线 网络检测数据
			
			if(!"".equals(channelId)&&channelId!=null){
				
				
			  Thread t = new Thread(){
				    public void run() {
				    	
		    	// Only the username is URL-encoded; channelId is appended as it is and deviceType
		    	// is fixed at 1.
		    	final String Url = "http://api.example/"+HttpUrls.SEEK+HttpUrls.UPDATECHANNEL
		    			+"userName="+Uri.encode(username)+"&channelId="+channelId+"&deviceType="+1;
	             
		     // Both listeners are empty, so the server's reply and any error are ignored.
		     final StringRequest stringRequestput =new StringRequest(Request.Method.GET,Url, new Response.Listener<String>() {
			        	
			        	
			        	@Override
			        	public void onResponse(String content) {
		}			        	
			        
	}, new Response.ErrorListener() {
	@Override
	public void onErrorResponse(VolleyError error) {
	}
	});
	// The tag lets the shared Volley queue cancel this request with cancelAll("volleygetw").
	stringRequestput.setTag("volleygetw");
	AppApplication.getHttpQueue().add(stringRequestput); 
				
			
				        };				        
					};
					t.start();
			
			
			}else{
				//检查到 为空时候的清空
				
				AppApplication.getApp();
			}
		}
		
	
	}
	
}

/*
 * Shows the signed-in user's recent chat entries and lets the user open them, delete them or move
 * to another tab. The entries come from the chat database for the username stored in shared
 * preferences. getData reloads the shared ls field and also returns a parallel list of maps, which
 * the click handlers index by row position, while the adapter is built on ls itself. Two receivers
 * registered in onCreate refresh the list on "tasklist" and "taskphone" broadcasts. Bottom tab
 * icons and the header image open other screens and finish this one.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.rennetia.qygz.cfo.adapter.RencentTaskChatAdaper;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.app.AppManager;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskListActivity extends BaseActivity {
	private ImageView top_head,t_me,t_message,t_phoneNo,t_duty;
	private ListView tasklist;
	private String userName=null;
	private Button  entertiyan;
	private long mExitTime;
	private SharedPreferences preferences;
	int conflg;
	
	/**拿到数据库的数据，并给表 设置数据源 */
	List<ChatdbBean> ls=new ArrayList<ChatdbBean>();
	/** 这是最近联系人的 适配器*/
	RencentTaskChatAdaper rencentTaskChatAdaper;
	SimpleAdapter adapter; 
	TaskListBroadcast taskListBroadcast;
	
	/**数据 通道*/
	TaskListStrate tListStrate;
	
	Bundle bundle;
	String servic=null;
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tasklist);
		 bundle=this.getIntent().getExtras();
		// The launching intent must carry extras with a "service" string, or getString or equals
		// throws a NullPointerException here. The field is set before seepSkip so that its delayed
		// thread can read it.
		servic=bundle.getString("service").equals("")?"":bundle.getString("service");
		//检测是否是 跳转 的
	    seepSkip();
		initView();		
		
		/**拿到数据源从去。*/
		getData();	
		
		// The adapter is built on the ls list that getData has just loaded.
		rencentTaskChatAdaper=new RencentTaskChatAdaper(this, ls, "");
		
		
		tasklist.setAdapter(rencentTaskChatAdaper);
		tasklist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			@SuppressLint("ResourceAsColor")
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				TextView modify_name=(TextView) view.findViewById(R.id.tasklist_name);
				  String  name=modify_name.getText().toString();
				  // Each tap calls getData again, which re-queries the database and replaces ls,
				  // then takes the map at the tapped position. This relies on the query returning
				  // rows in the same order the adapter shows them.
				  String ids=getData().get(position).get("id").toString();
				  String  name1=getData().get(position).get("name").toString();
				
				  Intent intent = new Intent(getBaseContext(),TaskVoiceActivity.class);// 跳到你想要的activity
			    	intent.putExtra("sn", "1");
			    	intent.putExtra("name", name1.trim());
			    	intent.putExtra("id", ids.toString().trim());
			    	 startActivity(intent);	
			    	 overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			    	 finish();
			}
		});
		
		//删除表
		tasklist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

		
			@Override
			public boolean onItemLongClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				
				// A long press re-queries the same way as a tap and passes the row's trimmed
				// recipient id to the delete dialog. Returning true consumes the event, so the
				// normal tap does not also fire.
				final String toUserName=getData().get(position).get("id").toString();								
				showDeleteDialog(toUserName.trim());				
				return true;
			}
		});
		
		//个人中心OnClick
		t_me.setOnClickListener(new ImageOnClickListener());
		t_message.setOnClickListener(new ImageOnClickListener()); 
	    t_phoneNo.setOnClickListener(new ImageOnClickListener());
	    t_duty.setOnClickListener(new ImageOnClickListener());
		top_head.setOnClickListener(new ImageOnClickListener());
		//定义广播
		taskListBroadcast=new TaskListBroadcast();
		/**第二步， 注册广播 Action加 就是广播id*/
		IntentFilter filter=new IntentFilter("tasklist");
		// Both receivers are unregistered in onDestroy, and the register and unregister calls must
		// stay paired or the receivers leak.
		registerReceiver(taskListBroadcast, filter);
		
		tListStrate=new TaskListStrate();
		/**第二步， 注册广播 Action加 就是广播id*/
		IntentFilter filter2=new IntentFilter("taskphone");
		registerReceiver(tListStrate, filter2);
	}
	

	/**初始化用到的   所有的ID*/
	private void initView() {
		
		preferences=getSharedPreferences(HttpUrls.preferencesName, Context.MODE_PRIVATE);
		// If no username is saved, the empty default is passed straight to queryAll.
		userName= preferences.getString("username", "");
		tasklist=(ListView) findViewById(R.id.tasklist);
	
		t_me=(ImageView)findViewById(R.id.t_me);
		t_message=(ImageView)findViewById(R.id.t_message);
		t_phoneNo=(ImageView)findViewById(R.id.t_phoneNo);
		t_duty=(ImageView)findViewById(R.id.t_duty);
		
		 top_head=(ImageView)findViewById(R.id.top_head);		
           //状态改变

		t_message.setBackgroundResource(R.drawable.message);
		// Sets the starting tab state: only the duty icon shows its pressed drawable, which marks
		// this screen as the current tab.
		t_phoneNo.setBackgroundResource(R.drawable.phone_no);
		t_duty.setBackgroundResource(R.drawable.duty_pressed);
		t_me.setBackgroundResource(R.drawable.me);
		
		
	}

	
	/**动态 用 sql时时 获取数据 库中的类容 （）*/
	private List<Map<String,Object>> getData(){

		 // Each call replaces the ls field with a fresh query result, so a list that a caller held
		 // before is no longer the one the field refers to.
		 ls = AppApplication.getApp().getChatDbUtil().queryAll(userName);  
		
		  
		
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < ls.size(); i++) 
		 {
		 Map<String, Object> map = new HashMap<String, Object>();
		 
		 // Every row gets the same head image. name, news, date and id come from the bean's
		 // toName, message, date and to values, and id is the key the tap and delete handlers
		 // read.
		 map.put("image", R.drawable.head2);
		 
		 map.put("name", ls.get(i).getToName());
		 
		 map.put("news", ls.get(i).getMessage());
		 
		 map.put("date", ls.get(i).getDate());
		 map.put("id", ls.get(i).getTo());	
		 
		 data.add(map);
		 
		 }
	  return data;
	}

	
	/**去掉 重复人 去掉 重复的 人 */
		public List<ChatdbBean> removeDuplicate(List<ChatdbBean> list) {

				//出去最后的 人 不比较
			for(int i=0;i<list.size()-1;i++){
				//存 放入数据的 号码
				String name=list.get(i).getTo();
				
				// Scans backwards from the end down to i+1, so removing index j never shifts an
				// element that has not been checked yet. The outer bound size()-1 is re-read on
				// each pass as the list shrinks. Example with to values A,B,A,C,B: i=0 removes
				// index 2, giving A,B,C,B; then i=1 removes index 3, giving A,B,C.
				for(int j=list.size()-1;j>i;j--){		
					
				String toname=list.get(j).getTo();
				if(name.equals(toname)){
		
				list.remove(j);					
				
				}
				
				}	
			}	  
			return  list;
	   }

		
		/**去除重复方法*/
		public void removeDuplicateWithOrder (List<ChatdbBean>list) {
		    // Duplicates are decided by ChatdbBean's own equals and hashCode. set.add returns
		    // false for an element it has already seen, so the first occurrence is kept and the
		    // original order is preserved.
		    Set <Object> set = new HashSet<Object>();
		    List <ChatdbBean> newList = new ArrayList<ChatdbBean> ();
		    for (Iterator<ChatdbBean> iter = list.iterator(); iter.hasNext();) {
		         ChatdbBean element = iter .next();
		        if (set.add(element))  {
		             
		            newList.add(element);
		        } 
		        
		    }
		     // The caller's list is rewritten in place and then also becomes the ls field.
		     list .clear();
		    list  .addAll(newList);
		    ls=list;
		}
		
		/**去掉和在地址中的重复人 获得*/
		public  List<ChatdbBean> getNewList(List<ChatdbBean> li)
		 {
			 List<ChatdbBean> list= new ArrayList<ChatdbBean>(); 
			 
			 for (int i = 0; i <li.size(); i++) {
			
				 ChatdbBean chatdbBean=new ChatdbBean();
				 
				 String date=li.get(i).getDate();
				
				 
				 // The recipient is trimmed before it is copied into the new bean; the other
				 // fields are copied as read.
				 String to=li.get(i).getTo().toString().trim();
				 
				 String message=li.get(i).getMessage();
				 
				 String from=li.get(i).getFrom();
				 
				 String type=li.get(i).getType();
				 
				 String read=li.get(i).getRead();
				 
				 
					  if (list.contains(to)==true) 
					  { 
						  chatdbBean .setDate(date);
						  chatdbBean .setFrom(from);
						  chatdbBean .setTo(to);
						  chatdbBean .setMessage(message);
						  chatdbBean .setType(type);
						  chatdbBean .setRead(read);
						  
						  list.add(chatdbBean);
					  } 
				 }      
		  return list; 
	}  
		
		//跳转判断方//
		public  void  seepSkip(){
			//杀死所有的语音Activty
			AppManager.getAppManager().finishActivity(TaskVoiceActivity.class);			
     		
				
			// AppManager first finishes any open TaskVoiceActivity. This thread then waits 500 ms,
			// and only when the service extra equals "service" does it open TaskVoiceActivity with
			// this screen's name and id extras and finish this screen. A value such as "service1"
			// leaves the list on screen.
			Thread t1 = new Thread(){
				public void run() {
		        try {
		        	
				    	Thread.sleep(500);		
					if( "service".equals(servic)){
						//执行跳转
						String  name=bundle.getString("name");
						 String ids=bundle.getString("id");

						  Intent intent = new Intent(TaskListActivity.this,TaskVoiceActivity.class);// 跳到你想要的activity
					    	intent.putExtra("sn", "1");
					    	intent.putExtra("name", name);
					    	intent.putExtra("id", ids);
					    	 startActivity(intent);	
					    	 overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					    	 finish();
					}
					
	          
		        } catch (InterruptedException e) {

			        e.printStackTrace();

		       }

			}

			};
			t1.start();	 
		}
		/**为了有recent页面   所以 就有了 一个 广播接口函数*/
	     private class TaskListBroadcast extends BroadcastReceiver {

				@Override
				public void onReceive(Context context, Intent intent) {
					
					// Reloads ls from the database and passes it to the adapter together with the
					// "tousern" extra.
					if("tasklist".equals(intent.getAction())){	
                    //数据库更新
					getData();
				
					 // Senders must attach extras, or a "tasklist" broadcast makes getString throw
					 // here.
					 Bundle bundle=intent.getExtras();
					 String username=bundle.getString("tousern");

					 rencentTaskChatAdaper.updateListView(ls, username);							
							
		   }
		  }
	    }
	
   @Override	
    public void onDestroy(){
		  super.onDestroy();
		
			  unregisterReceiver(taskListBroadcast); 
			  unregisterReceiver(tListStrate); 
		  
		  
		  
	  }

   /**删除对话 框*/
   	public void showDeleteDialog( final String toUserName){
   		
		new AlertDialog.Builder(TaskListActivity.this)
	  
	   	.setNeutralButton("删除聊天", new DialogInterface.OnClickListener() {
	  		
	   			@Override
	   			public void onClick(DialogInterface dialog, int which) {
	  				
	   				/** 数据库 执行清空内容*/
	                 AppApplication.getApp().getChatDbUtil().Delete(toUserName);
	                 // The row is deleted by recipient id, then ls is reloaded so the adapter
	                 // receives the list without it.
	                 getData();
	                 rencentTaskChatAdaper.updateListView(ls, "");
	   				
	   			}
	   		})
	  
	   		.setPositiveButton("", null)
	   		.show();
	   	
	   	}
   	
   	
   	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens MainActivity and finishes this screen, and the event is still passed
        // on to the default handling below.
        if (keyCode==KeyEvent.KEYCODE_BACK) {
        	Intent intent = new Intent(getBaseContext(),MainActivity.class);// 跳到你想要的activity
	    	
	    	 startActivity(intent);
	    	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	    	finish();
    }
       return super.onKeyDown(keyCode, event);
	
	}
   	
	
	public class ImageOnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Each tab case marks its own icon as pressed and the others as plain before leaving.
			// Finishing after each jump keeps this screen off the back stack.
			switch (v.getId()) {
			
           case R.id.t_message:            	  
        	          t_message.setBackgroundResource(R.drawable.message_pressed);
        	          t_phoneNo.setBackgroundResource(R.drawable.phone_no);
        	          t_duty.setBackgroundResource(R.drawable.duty);
        	          t_me.setBackgroundResource(R.drawable.me);
        	       
        	          Intent intent3=new Intent(getApplicationContext(), MainActivity.class);		      
        	          startActivity(intent3);
        	          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        	          finish();
			break; 
			
			case R.id.t_phoneNo:
				 
					t_phoneNo.setBackgroundResource(R.drawable.phone_no_pressed);
					t_message.setBackgroundResource(R.drawable.message);
					 t_duty.setBackgroundResource(R.drawable.duty);
					 t_me.setBackgroundResource(R.drawable.me);
		
					 Intent intent=new Intent(getApplicationContext(), PhoneListActivity.class);
			       
			          startActivity(intent);
			          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			          finish();
				
				break; 
			
			// Duty is the current screen, so this case only resets the icons and opens nothing.
			case R.id.t_duty:
				t_duty.setBackgroundResource(R.drawable.duty_pressed);
				t_message.setBackgroundResource(R.drawable.message);
				 t_phoneNo.setBackgroundResource(R.drawable.phone_no);
				 t_me.setBackgroundResource(R.drawable.me);
				
				break; 
			
				
			case R.id.t_me:
				t_me.setBackgroundResource(R.drawable.me_pressed);
				t_message.setBackgroundResource(R.drawable.message);
				 t_phoneNo.setBackgroundResource(R.drawable.phone_no);
				 t_duty.setBackgroundResource(R.drawable.duty);
				
				Intent intent4=new Intent(getApplicationContext(), MeActivity.class);
	       
			      startActivity(intent4);
			      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			      finish();
				
				break; 
				
		    case R.id.top_head:
		    	
		    	Intent intent5 = new Intent(getBaseContext(),MainActivity.class);// 跳到你想要的activity
		    	
		    	 startActivity(intent5);
		    	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		    	finish();
                break;
			}
			
			
		}
		
	}

	 private class TaskListStrate extends BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {
				
				if("taskphone".equals(intent.getAction())){	
						
						// Only redraws from the adapter's current data; unlike the "tasklist"
						// receiver, it does not query the database.
						rencentTaskChatAdaper.notifyDataSetChanged();						
			
			       }
			}
	      }
	 }

/*
 * Shows a detail screen with two stacked panels. task_send hides the first panel and slides the
 * second one in, and task_send2 slides the second out and shows the first again. The sn extra
 * decides where the header image and the back key lead. With sn 0 they go to PhoneDetalActivity
 * with this intent's extras forwarded. Any other number goes to TaskListActivity with service
 * "service1", which does not set off that screen's delayed jump. Integer.parseInt throws if sn is
 * missing or is not a number.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennetia.qygz.cfo.tool.AnimationUtil;

public class TaskListDetailActivity extends BaseActivity {
	
	
	private ImageView task_send,task_send2,title_recent;
	private String sn;
	/**静态控件*/
	private ImageView top_head;
	/**动画控件*/
	private LinearLayout  ll_first,ll_second;
	private int	 flag=0;
	private long mExitTime;
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taskdetail);
		// Read once here, so the launching intent must carry extras.
		sn=this.getIntent().getExtras().getString("sn");
		task_send=(ImageView) findViewById(R.id.task_send);
		task_send2=(ImageView) findViewById(R.id.task_send2);
		title_recent=(ImageView) findViewById(R.id.title_recent);
		
		ll_first=(LinearLayout)findViewById(R.id.ll_first);
		ll_second=(LinearLayout)findViewById(R.id.ll_second);
		
			title_recent.setImageResource(R.drawable.task_name);		
		 top_head=(ImageView)findViewById(R.id.top_head);
		top_head.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

                if(Integer.parseInt(sn)==0){
                	
                	
            		Intent intent = new Intent(getApplicationContext(), PhoneDetalActivity.class);// 跳到你想要的activity
            		// Forwards every extra this screen was opened with.
            		intent.putExtras(getIntent());
            		startActivity(intent);
            		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            		finish();
            		
                	
                }else{
                	
                	Intent intent=new Intent(getBaseContext(), TaskListActivity.class);
                	intent.putExtra("service", "service1");
               		startActivity(intent);
                	
                	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                	finish();
                	
                }
			}
		});
		
		task_send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				ll_first.setVisibility(View.GONE);
				ll_second.setVisibility(View.VISIBLE);
				// The slide-in animation is attached after the panel becomes visible.
				ll_second.setAnimation(AnimationUtil.moveToViewLocation());
                
			}
		});
		
		task_send2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				ll_second.setVisibility(View.GONE);
				ll_second.setAnimation(AnimationUtil.moveToViewBottom());
             	ll_first.setVisibility(View.VISIBLE);
                
			}
		});
		
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // The back key is always consumed and replaced by the same sn-based navigation as the
	    // header. The menu key is consumed and ignored, and other keys fall through to the default
	    // handling.
	    boolean ret=true;  
	    switch(keyCode)  
	    {   
	    
	    	case KeyEvent.KEYCODE_BACK:  
	    	{  
	    	 
				
		if(Integer.parseInt(sn)==0){
			Intent intent = new Intent(getApplicationContext(), PhoneDetalActivity.class);// 跳到你想要的activity
			intent.putExtras(getIntent());
    		startActivity(intent);
    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    		finish();					
		}else{
			Intent intent2 = new Intent(getApplicationContext(), TaskListActivity.class);// 跳到你想要的activity
			intent2.putExtra("service", "service1");
    		startActivity(intent2);
    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    		finish();					
					}        	
				}  
		
	
			break;	
		case KeyEvent.KEYCODE_MENU:
			break;
		default:
			ret=super.onKeyDown(keyCode, event);
			}  
	    return ret;
	}
	   
}

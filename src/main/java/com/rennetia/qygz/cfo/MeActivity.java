/*
 * Shows the signed-in user's profile screen, with a bottom tab bar and a sign-out row. initView
 * reads the login flag and names from shared preferences once, then wires the tabs to
 * ImageOnClickListener and the sign-out row to a confirmation dialog. Confirming calls
 * clearChannelId, which queues a GET request from a worker thread; its callbacks post message 0 or
 * 1 to handler, and only message 1 runs logout. logout wipes local chat data and preferences,
 * closes the XMPP connection, stops both services and opens RegisterActivity. The back key and the
 * tabs leave by starting another activity and finishing this one.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;
import com.rennetia.qygz.cfo.service.NetUtil;
import com.rennetia.qygz.cfo.service.XXServices;
import com.rennetia.qygz.cfo.service.XmppHeartBeatServices;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

public class MeActivity extends BaseActivity
{
	private TextView	tv_name;
	private long				mExitTime	= 0;
	private ImageView	top_head;

	private RelativeLayout	logout;

	private ImageView				t_message, t_duty, t_phoneNo, t_me;
	private Button					entertiyan;

	private SharedPreferences	preferences;
	/**
	 * Login flag cached from preferences in initView; it decides whether sign-out first asks the
	 * server to drop the push channel or signs out locally at once.
	 */
	private boolean					isloging	= false;
	/**
	 * Account name read from the "username" preference and sent to the server by clearChannelId.
	 */
	private String					userName	= "";

	@SuppressLint(
	{ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The layout supplies every view id that initView looks up, so it must be set before
		// initView runs.
		setContentView( R.layout.left_drawer_fragment );
		initView( );
	}

	private void initView( )
	{
		preferences = getSharedPreferences( HttpUrls.preferencesName, MODE_PRIVATE );
		// Read once here, so a later change to the "loging" preference is not seen until the
		// activity is created again.
		isloging = preferences.getBoolean( "loging", false );
		tv_name = (TextView) findViewById( R.id.me_name );
		// Shows the stored display name, or an empty string when nothing is stored under
		// "isUserName".
		tv_name.setText( (preferences.getString( "isUserName", "" ) == null) ? "" : preferences.getString( "isUserName", "" ) );
		userName = preferences.getString( "username", "" );
		t_message = (ImageView) findViewById( R.id.t_message );
		t_phoneNo = (ImageView) findViewById( R.id.t_phoneNo );
		t_duty = (ImageView) findViewById( R.id.t_duty );
		t_me = (ImageView) findViewById( R.id.t_me );
		top_head = (ImageView) findViewById( R.id.top_head );
		// One listener class serves all five images and tells them apart by view id.
		t_message.setOnClickListener( new ImageOnClickListener() );
		t_phoneNo.setOnClickListener( new ImageOnClickListener() );
		t_duty.setOnClickListener( new ImageOnClickListener() );
		t_me.setOnClickListener( new ImageOnClickListener() );
		top_head.setOnClickListener( new ImageOnClickListener() );
		logout = (RelativeLayout) findViewById( R.id.offline_btn );
		logout.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				// A logged-in user must confirm and go through the server; otherwise logout runs
				// at once and no request is sent.
				if( isloging )
				{
					// The neutral button carries the confirm text and runs clearChannelId; the
					// positive button is cancel and only closes the dialog.
					new AlertDialog.Builder( MeActivity.this ).setMessage( "您确定要退出当前用户!退出用户记录消失了哦" ).setNeutralButton( "确定", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick( DialogInterface dialog, int which )
						{
							clearChannelId( userName );
						}
					} ).setPositiveButton( "取消", null ).show( );
				}
				else
				{
					logout( );
				}
			}
		} );
	}

	public void logout( )
	{
		// Local chat records and the cached push channel id are reset before the preferences are
		// rewritten.
		AppApplication.getApp( ).getChatDbUtil( ).ClearSql( );
		Utils.channelId = "";
		// Each key is committed on its own, synchronously; writing "loging" as false makes the
		// next MeActivity take the local-only sign-out path.
		preferences.edit( ).putString( "register", "0" ).commit( );
		preferences.edit( ).putBoolean( "loging", false ).commit( );
		preferences.edit( ).putString( "username", "" ).commit( );
		preferences.edit( ).putString( "passwrod", "" ).commit( );
		preferences.edit( ).putString( "isUserName", "" ).commit( );
		preferences.edit( ).putString( "getdata", "23" ).commit( );
		preferences.edit( ).putString( "gsids", "01" ).commit( );
		// Shuts the shared XMPP connection, then stops both background services by class.
		XmpPConnection.getInstance( ).closeConnection( );
		stopService( new Intent( MeActivity.this, XXServices.class ) );
		stopService( new Intent( MeActivity.this, XmppHeartBeatServices.class ) );
		Intent intent = new Intent( getBaseContext( ), RegisterActivity.class );
		startActivity( intent );
		overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
		// Finishing removes this screen, so pressing back on RegisterActivity does not return to
		// the signed-out profile.
		finish( );
	}

	@Override
	public void onDestroy( )
	{
		super.onDestroy( );
	}

	/**
	 * @Description:清除渠道号
	 */
	public void clearChannelId( final String username )
	{
		// A network state of 0 shows the no-network toast; no request is sent and the user stays
		// logged in.
		if( NetUtil.getNetworkState( this ) == 0 )
		{
			Toast.makeText( this, "没有网络链接请检查你的网络！", 200 ).show( );
		}
		else
		{
			// The thread only builds and enqueues the request; the result comes back through the
			// listeners, which report to handler by message number.
			Thread thread = new Thread()
			{
				@Override
				public void run( )
				{
					// Uri.encode escapes the name for the query string, e.g. "a b" is sent as
					// "a%20b".
					String Url = "http://qygz.example/" + HttpUrls.SEEK + HttpUrls.DELETECHANNEL + "userName=" + Uri.encode( username );
					StringRequest request = new StringRequest( Request.Method.GET, Url, new Response.Listener<String>()
					{
						@Override
						public void onResponse( String response )
						{
							// Trimming lets a body such as "0\n" count as "0". A body of "0" is
							// treated as failure (message 0); any other body, including an empty
							// one, counts as success and leads to logout.
							String statu = response.trim( );
							if( "0".equals( statu ) )
							{
								handler.sendEmptyMessage( 0 );
							}
							else
							{
								handler.sendEmptyMessage( 1 );
							}
						}
					}, new Response.ErrorListener()
					{
						// On a network error message 0 shows the failure toast, and the user stays
						// logged in.
						@Override
						public void onErrorResponse( VolleyError error )
						{
							handler.sendEmptyMessage( 0 );
						}
					} );
					// The tag marks this request in the shared queue so it can be found or
					// cancelled by tag.
					request.setTag( "volleygetw" );
					AppApplication.getHttpQueue( ).add( request );
				}
			};
			thread.start( );
		}
	}

	/**
	 * Created without a Looper argument while the activity is constructed, so it is bound to the
	 * main thread and handleMessage may show toasts and call logout.
	 */
	Handler	handler	= new Handler()
									{

										public void handleMessage( android.os.Message msg )
										{
											switch( msg.what )
											{
												// Failure only shows a toast; preferences and
												// connections are left untouched.
												case 0:
													Toast.makeText( MeActivity.this, "注销失败!", 200 ).show( );
													break;
												// Success shows a toast and then runs the full local
												// sign-out.
												case 1:
													Toast.makeText( MeActivity.this, "注销成功!", 200 ).show( );
													logout( );
													break;
											}
											super.handleMessage( msg );
										}
									};

	/*
	 * 重写返回事件
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		/* 判断用户按下的键是否是返回键 */
		boolean flag = true;
		// Back does not pop the stack: it starts MainActivity with the left slide and finishes,
		// and returning true stops the default back handling.
		if( ( keyCode == KeyEvent.KEYCODE_BACK ) )
		{
			Intent intent = new Intent( getBaseContext( ), MainActivity.class );
			startActivity( intent );
			overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
			this.finish( );
		}
		else if( keyCode == KeyEvent.KEYCODE_MENU )
		{
			// Menu is consumed and does nothing.
			flag = true;
		}
		else
		{
			// All other keys get the default handling.
			flag = super.onKeyDown( keyCode, event );
		}
		return flag;
	}

	/**
	 * Tab bar and header handler: each tab case sets its own pressed drawable, resets the other
	 * three, and then usually replaces this screen.
	 */
	public class ImageOnClickListener implements View.OnClickListener
	{

		@Override
		public void onClick( View v )
		{
			Intent intent;
			switch( v.getId( ) )
			{
				// The header image goes to MainActivity like t_message, but it leaves the tab
				// drawables unchanged.
				case R.id.top_head:
					intent = new Intent( MeActivity.this.getBaseContext( ), MainActivity.class );
					MeActivity.this.startActivity( intent );
					MeActivity.this.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
					MeActivity.this.finish( );
					break;
				case R.id.t_message:
					MeActivity.this.t_message.setBackgroundResource( R.drawable.message_pressed );
					MeActivity.this.t_phoneNo.setBackgroundResource( R.drawable.phone_no );
					MeActivity.this.t_duty.setBackgroundResource( R.drawable.duty );
					MeActivity.this.t_me.setBackgroundResource( R.drawable.me );
					MeActivity.this.startActivity( new Intent( getApplicationContext( ), MainActivity.class ) );
					MeActivity.this.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
					MeActivity.this.finish( );
					break;
				case R.id.t_phoneNo:
					MeActivity.this.t_phoneNo.setBackgroundResource( R.drawable.phone_no_pressed );
					MeActivity.this.t_message.setBackgroundResource( R.drawable.message );
					MeActivity.this.t_duty.setBackgroundResource( R.drawable.duty );
					MeActivity.this.t_me.setBackgroundResource( R.drawable.me );
					MeActivity.this.startActivity( new Intent( getApplicationContext( ), PhoneListActivity.class ) );
					MeActivity.this.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
					MeActivity.this.finish( );
					break;
				// t_me is this screen, so only the drawables change and nothing is started or
				// finished.
				case R.id.t_me:
					MeActivity.this.t_me.setBackgroundResource( R.drawable.me_pressed );
					MeActivity.this.t_message.setBackgroundResource( R.drawable.message );
					MeActivity.this.t_phoneNo.setBackgroundResource( R.drawable.phone_no );
					MeActivity.this.t_duty.setBackgroundResource( R.drawable.duty );
					break;
				case R.id.t_duty:
					MeActivity.this.t_duty.setBackgroundResource( R.drawable.duty_pressed );
					MeActivity.this.t_message.setBackgroundResource( R.drawable.message );
					MeActivity.this.t_phoneNo.setBackgroundResource( R.drawable.phone_no );
					MeActivity.this.t_me.setBackgroundResource( R.drawable.me );
					// TaskListActivity receives the extra "service" set to "service1".
					intent = new Intent( MeActivity.this.getBaseContext( ), TaskListActivity.class );
					intent.putExtra( "service", "service1" );
					MeActivity.this.startActivity( intent );
					MeActivity.this.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
					MeActivity.this.finish( );
					break;
			}

		}
	}

}

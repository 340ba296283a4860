/*
 * Shows one contact's details and offers message, task and call actions for that contact. onCreate
 * takes userID, openFireUserName and moblieIsAble from the intent extras, binds the views in init,
 * then getdata queues a GET for the user record. The response listener parses the record into the
 * req fields and posts message 1, and handler copies those fields into the text views on the main
 * thread. A moblieIsAble of "0" blanks the phone number and makes the call button do nothing. The
 * back key, the header image and the message and task buttons all start another activity and
 * finish this one.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.network.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneDetalActivity extends BaseActivity
{
	/**
	 * Static and shared by every instance; its value 0 is compared with both the request code and
	 * the result code in onActivityResult.
	 */
	private static int	REQUESTCODE			= 0;
	private long				mExitTime	= 0;
	private Button			tastDetail, call;
	private TextView		userName;
	private TextView		mobileNum;
	private TextView		dutyName;
	private TextView		depName, Email;
	private Button			seendMessage;
	/**
	 * Contact id from the extras, appended unencoded to the request URL and passed on to the next
	 * screens.
	 */
	String							userID;
	/**
	 * openFireUserName is the dialled number and the chat "id" passed on; the req fields carry
	 * parsed server values from the response callback to handler; moblieIsAble "0" hides the
	 * number.
	 */
	private String			openFireUserName, reqUserName, reqMobileNum, reqDutyName, reqDepName, reqEmail, moblieIsAble;
	private ImageView		top_head;
	/**
	 * Path fragment for the user lookup: userID "17" gives a URL ending in "getuser.do?id=17"
	 * after HttpUrls.SEEK.
	 */
	private String			url					= "getuser.do?id=";

	@SuppressLint(
	{ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.phonedetail );
		// The caller must supply extras; getExtras returns null when none were put, and the next
		// line would then throw.
		Bundle bundle = getIntent( ).getExtras( );
		userID = bundle.getString( "userID" );
		openFireUserName = bundle.getString( "openFireUserName" );
		moblieIsAble = bundle.getString( "moblieIsAble" );
		init( );
		// init must run first so the views exist by the time handler fills them.
		getdata( );
	}

	public void init( )
	{
		userName = (TextView) findViewById( R.id.username );
		mobileNum = (TextView) findViewById( R.id.moblieNum );
		dutyName = (TextView) findViewById( R.id.dutyName );
		depName = (TextView) findViewById( R.id.depName );
		Email = (TextView) findViewById( R.id.Email );
		tastDetail = (Button) findViewById( R.id.tastDetail );
		call = (Button) findViewById( R.id.call_telphone );
		seendMessage = (Button) findViewById( R.id.seend_mangment );
		top_head = (ImageView) findViewById( R.id.top_head );
		seendMessage.setOnClickListener( new ImageOnClickListener() );
		tastDetail.setOnClickListener( new ImageOnClickListener() );
		call.setOnClickListener( new ImageOnClickListener() );
		top_head.setOnClickListener( new ImageOnClickListener() );
	}

	public void getdata( )
	{
		// Built once on the calling thread and captured as final by the worker thread.
		final String Url = "http://qygz.example/" + HttpUrls.SEEK + url + userID;
		Thread thread = new Thread()
		{
			@Override
			public void run( )
			{
				StringRequest request = new StringRequest( Request.Method.GET, Url, new Response.Listener<String>()
				{
					@Override
					public void onResponse( String response )
					{
						try
						{
							// A null or empty body posts message 0, which handler ignores, so the
							// text views keep their layout text.
							if( "".equals( response ) || response == null )
							{
								handler.sendEmptyMessage( 0 );
							}
							else
							{
								// The body must be a JSON array, and only an array with exactly
								// one element is used; zero or several elements send no message
								// and change nothing.
								JSONArray jsonArray = new JSONArray( response );
								if( jsonArray.length( ) == 1 )
								{
									JSONObject jsonObject = jsonArray.getJSONObject( 0 );
									reqUserName = jsonObject.getString( "real_name" );
									// The label is prepended here, so a "moblie" value x is shown
									// as "手机号:x".
									reqMobileNum = "手机号:" + jsonObject.getString( "moblie" );
									reqDutyName = jsonObject.getString( "duty" );
									reqDepName = jsonObject.getString( "depart_name" );
									reqEmail = jsonObject.getString( "e_mail" );
									handler.sendEmptyMessage( 1 );
								}
							}

						}
						catch( JSONException e )
						{
							// Malformed JSON or a missing key only logs the stack trace; no
							// message is sent and the screen stays unchanged.
							e.printStackTrace( );

						}
					}
				}, new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse( VolleyError error )
					{
						// A network error posts message 0, which has no visible effect.
						handler.sendEmptyMessage( 0 );
					}
				} );
				// Tags this request in the shared queue so it can be found or cancelled by tag.
				request.setTag( "volleygettitle" );
				AppApplication.getHttpQueue( ).add( request );
			}
		};
		thread.start( );
	}

	/**
	 * Bound to the main thread at construction; it is the only place the detail text views are
	 * written.
	 */
	private Handler	handler	= new Handler()
									{
										@Override
										public void handleMessage( Message msg )
										{
											super.handleMessage( msg );
											switch( msg.what )
											{
												case 0:
													// Failure leaves the screen as it is.
													break;
												case 1:
													userName.setText( reqUserName );
													// The number is fetched either way but shown blank
													// when moblieIsAble is "0".
													if( "0".equals( moblieIsAble ) )
													{
														mobileNum.setText( "" );
													}
													else
													{
														mobileNum.setText( reqMobileNum );
													}
													dutyName.setText( reqDutyName );
													depName.setText( reqDepName );
													Email.setText( reqEmail );
													break;
											}
										}
									};

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );
		// Both checks compare against REQUESTCODE (0).
		if( requestCode == REQUESTCODE )
		{
			Toast.makeText( this, requestCode, Toast.LENGTH_SHORT ).show( );
		}
		if( resultCode == REQUESTCODE )
		{
			// A result code of 0 replaces openFireUserName with the value in the returned extras,
			// so data must be non-null in that case.
			openFireUserName = data.getExtras( ).getString( "openFireUserName" );
		}
	}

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
		// Back returns to PhoneListActivity with the left slide and finishes; returning true stops
		// the default back handling.
		if( ( keyCode == KeyEvent.KEYCODE_BACK ) )
		{
			Intent intent = new Intent( getBaseContext( ), PhoneListActivity.class );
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
			flag = super.onKeyDown( keyCode, event );
		}
		return flag;
	}

	/**
	 * Handles the header image and the three action buttons, chosen by view id.
	 */
	public class ImageOnClickListener implements View.OnClickListener
	{
		@Override
		public void onClick( View v )
		{
			Intent intent;
			switch( v.getId( ) )
			{
				// The header image behaves like the back key.
				case R.id.top_head:
					intent = new Intent( PhoneDetalActivity.this.getBaseContext( ), PhoneListActivity.class );
					PhoneDetalActivity.this.startActivity( intent );
					PhoneDetalActivity.this.overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
					PhoneDetalActivity.this.finish( );
					break;
				// 发消息 opens the voice chat and 发任务 the task screen, both with sn "0" and the
				// contact's extras, which they hand back to this screen.
				case R.id.seend_mangment:
					intent = new Intent( PhoneDetalActivity.this.getBaseContext( ), TaskVoiceActivity.class );
					intent.putExtra( "sn", "0" );
					// The name sent is whatever the username view shows at tap time, which is
					// still the layout's text if the response has not arrived.
					intent.putExtra( "name", userName.getText( ).toString( ) );
					intent.putExtra( "userID", userID );
					intent.putExtra( "type", "4" );
					intent.putExtra( "id", openFireUserName );
					intent.putExtra( "moblieIsAble", moblieIsAble );
					PhoneDetalActivity.this.startActivity( intent );
					PhoneDetalActivity.this.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
					PhoneDetalActivity.this.finish( );
					break;
				case R.id.tastDetail:
					// The task screen gets openFireUserName under its own key instead of as "id".
					intent = new Intent( PhoneDetalActivity.this.getBaseContext( ), TaskListDetailActivity.class );
					intent.putExtra( "sn", "0" );
					intent.putExtra( "userID", userID );
					intent.putExtra( "openFireUserName", openFireUserName );
					intent.putExtra( "moblieIsAble", moblieIsAble );
					PhoneDetalActivity.this.startActivity( intent );
					PhoneDetalActivity.this.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
					PhoneDetalActivity.this.finish( );
					break;
				case R.id.call_telphone:
					// When moblieIsAble is "0" the tap does nothing.
					if( "0".equals( moblieIsAble ) )
					{
					}
					else
					{
						// The dialled number is openFireUserName, not the number loaded from the
						// server.
						// ACTION_CALL places the call straight away instead of opening the dialer,
						// which needs the CALL_PHONE permission.
						Intent dialIntent = new Intent( Intent.ACTION_CALL, Uri.parse( "tel:" + openFireUserName ) );
						PhoneDetalActivity.this.startActivity( dialIntent );
					}
					break;
			}
		}
	}

}

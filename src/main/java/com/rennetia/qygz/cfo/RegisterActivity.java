/*
 * First registration screen; its enterqy button opens RegisterFeelActivity with a right-to-left
 * slide and closes this one.
 */
package com.rennetia.qygz.cfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 注册第一页：进入填写资料的快速注册页。
 */
public class RegisterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		findViewById(R.id.enterqy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getBaseContext(), RegisterFeelActivity.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				// Finishing takes this screen off the back stack, so Back from the next screen
				// does not land here.
				finish();
			}
		});
	}
}

/*
 * Full-screen image viewer. It takes the "imaname" extra, splits it on commas, decodes only the
 * first part with ImgHelper into a bitmap and shows it. Any touch closes the screen.
 */
package com.rennetia.qygz.cfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.rennetia.qygz.cfo.base64.ImgHelper;

import java.io.IOException;

public class ZoomActivity extends BaseActivity {
	ImageView imageView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageshower);
		imageView = (ImageView) findViewById(R.id.imager_tu);
		String imageName=this.getIntent().getExtras().getString("imaname");
		 String[] message=imageName.trim().split(",");
		Bitmap bm = null;
		try {
				
			bm = ImgHelper.bytes2Bitmap(ImgHelper.decode(message[0].trim()));
			
		} catch (IOException e) {				
			// On IOException bm stays null, so the image view is cleared.
			e.printStackTrace();
		}

		imageView.setImageBitmap(bm);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
}

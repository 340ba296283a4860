/*
 * Loads a picture for the view from a URL and shares decoded bitmaps among all instances through a
 * static cache keyed by the URL text. setImageUrl answers from the cache at once; otherwise it
 * blanks the view and downloads on a new thread. The result is cached and posted to the main
 * thread, where currentUrl decides whether it is still wanted.
 */
package com.rennetia.qygz.cfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ImageView that loads its picture from a URL on a background thread and keeps the last pictures
 * in memory, keyed by URL.
 */
public class ImageViewWithCache extends ImageView {

	// 内存缓存：URL -> 图片
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);
	private static final Handler uiHandler = new Handler(Looper.getMainLooper());
	// 当前要显示的URL（列表行复用时丢弃旧的结果）
	private String currentUrl;

	public ImageViewWithCache(Context context) {
		super(context);
	}

	public ImageViewWithCache(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(final URL url) {
		final String key = url.toString();
		currentUrl = key;
		Bitmap bitmap = cache.get(key);
		if (bitmap != null) {
			setImageBitmap(bitmap);
			return;
		}
		setImageDrawable(null);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = load(url);
				if (loaded == null) {
					return;
				}
				cache.put(key, loaded);
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						// Example: a reused row asks for A and then B; when A finishes, currentUrl
						// is B, so A is only cached and not shown.
						if (key.equals(currentUrl)) {
							setImageBitmap(loaded);
						}
					}
				});
			}
		}).start();
	}

	private static Bitmap load(URL url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(6000);
			conn.setReadTimeout(10000);
			InputStream is = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			conn.disconnect();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the view stays blank and nothing is cached, so the next setImageUrl
			// call for that URL tries again.
			return null;
		}
	}
}

/*
 * Adapter for the album grid: each cell shows a PhotoBucket's name, its count, and its first
 * picture as the cover. It also provides loadBitmap, shared with ImageGridActivity, which decodes
 * a picture downsampled by a power of two so the bitmap stays small.
 */
package com.rennetia.qygz.cfo.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennetia.qygz.cfo.R;

import java.util.List;

/**
 * Album grid: cover picture, album name and picture count.
 */
public class PhotoImagerAdapter extends BaseAdapter {

	private Context context;
	private List<PhotoBucket> dataList;

	public PhotoImagerAdapter(Context context, List<PhotoBucket> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Reused cells are refilled every time, so an old cover never carries over.
			convertView = LayoutInflater.from(context).inflate(R.layout.photogridview_item, null);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.photo_image);
		TextView name = (TextView) convertView.findViewById(R.id.photo_name);
		TextView count = (TextView) convertView.findViewById(R.id.photo_count);
		PhotoBucket bucket = dataList.get(position);
		name.setText(bucket.bucketName);
		count.setText("" + bucket.count);
		// 第一张作封面
		if (bucket.photoList != null && bucket.photoList.size() > 0) {
			image.setImageBitmap(loadBitmap(bucket.photoList.get(0)));
		} else {
			// Clears the cover of a reused cell when the album has no pictures.
			image.setImageBitmap(null);
		}
		return convertView;
	}

	/** 缩略图（没有则用原图），缩小到约 200 像素 */
	static Bitmap loadBitmap(PhotoItme item) {
		String path = item.thumbnailPath != null ? item.thumbnailPath : item.imagePath;
		if (path == null) {
			return null;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// This first pass reads only the size, without allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sample = 1;
		// Doubles the sample while one more halving still leaves both sides at least 200 px. A
		// 1600x1200 picture gets sample 4 (400x300), because sample 8 would give 200x150.
		while (opts.outWidth / (sample * 2) >= 200 && opts.outHeight / (sample * 2) >= 200) {
			sample *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, opts);
	}
}

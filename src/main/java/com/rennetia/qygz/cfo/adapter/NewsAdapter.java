/*
 * Adapter that shows each NewsEntity's title as a padded TextView. It reads the list it was given,
 * so changes to that list appear after notifyDataSetChanged.
 */
package com.rennetia.qygz.cfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetia.qygz.cfo.bean.NewsEntity;

import java.util.ArrayList;

/**
 * Plain list of news titles, one TextView per row.
 */
public class NewsAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<NewsEntity> newsList;

	public NewsAdapter(Context context, ArrayList<NewsEntity> newsList) {
		this.context = context;
		this.newsList = newsList;
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are TextViews made here, so the cast holds; only new views get padding.
		TextView title = (TextView) convertView;
		if (title == null) {
			title = new TextView(context);
			// 10 dp in pixels: at density 2.0 the padding is 20 px.
			int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
			title.setPadding(pad, pad, pad, pad);
		}
		title.setText(newsList.get(position).getTitle());
		return title;
	}
}

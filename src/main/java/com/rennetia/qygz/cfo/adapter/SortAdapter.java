/*
 * Adapter for the contact list sorted by sort letter: each row shows a name and an id, and a
 * letter header appears only on the first row of its letter. getView asks getSectionForPosition
 * for the row's letter code and getPositionForSection for the first row with that code. The header
 * is shown when the two positions agree.
 */
package com.rennetia.qygz.cfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.bean.SortModel;

import java.util.List;

/**
 * Name list sorted by first letter. The first row of each letter shows the letter above the name;
 * the hidden usertu_id holds the user's id.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

	private List<SortModel> list;
	private Context mContext;

	public SortAdapter(Context mContext, List<SortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		SortModel model = list.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.phone_name_item, null);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
			viewHolder.tvId = (TextView) view.findViewById(R.id.usertu_id);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// 该字母第一次出现的位置才显示字母标题
		int section = getSectionForPosition(position);
		// Example with letters A, A, B: rows 0 and 2 match their first positions and show "A" and
		// "B", and row 1 hides its header.
		if (position == getPositionForSection(section)) {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(model.getSortLetters());
		} else {
			viewHolder.tvLetter.setVisibility(View.GONE);
		}
		viewHolder.tvTitle.setText(model.getName());
		viewHolder.tvId.setText(model.getId());
		return view;
	}

	/**
	 * Holds the row's three TextViews in the view tag so that recycled rows skip findViewById.
	 */
	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		TextView tvId;
	}

	/**
	 * 根据位置取得分类首字母的char值
	 */
	public int getSectionForPosition(int position) {
		// Char value of the first sort letter, not upper-cased.
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据首字母的char值取得其第一次出现的位置，没有则为-1
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			// Each stored letter is upper-cased before comparing, so a match needs the section
			// code to be an upper-case letter. Each call scans from the start, taking up to
			// getCount steps.
			char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}

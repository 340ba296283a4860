/*
 * Draws recent-chat rows straight from a database cursor: each row reads the "toname", "message"
 * and "date" columns at its position and shows a fixed head2 image. The parent gets no layout or
 * column mappings, so all binding happens in getView. A cursor must be set before any rows are
 * requested.
 */
package com.rennetia.qygz.cfo.bean;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.app.AppApplication;
import com.rennetia.qygz.cfo.db.ChatDbUtil;
import com.rennetia.qygz.cfo.db.ChatdbBean;

import java.util.ArrayList;
import java.util.List;

public class RencentTaskChatAdaper extends SimpleCursorAdapter {

	private Activity mContext;
	private LayoutInflater inflater;
	private List<ChatdbBean> list = new ArrayList<ChatdbBean>();
	private ChatDbUtil db;

	public RencentTaskChatAdaper(Activity context) {
		// Layout 0 with null cursor and empty mappings means every row is built in getView, and
		// getCount stays 0 until a cursor is set (null mappings fail in changeCursor).
		super(context, 0, null, new String[0], new int[0]);
		mContext = context;
		System.out.println(">??????????????????????????RencentTaskChatAdaper?????????????执行没有");
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Passes the adapter's own cursor back to changeCursor, then tells the activity to stop
	 * managing it, so the activity's lifecycle no longer deactivates or requeries it.
	 */
	public void requery() {
		Cursor cursor = getCursor();
		changeCursor(cursor);
		mContext.stopManagingCursor(cursor);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Cursor cursor = getCursor();
		// Moves the shared cursor to this row first, because the column reads below depend on its
		// position.
		cursor.moveToPosition(position);
		System.out.println(">???????????????????????????????????????"+"执行没有");
		// Selects, for each to_you value, the row with the smallest _id, newest first; the cursor
		// is closed before the row is built.
		String sql1 = "select * from chats where _id in(Select min(_id) FROM chats group by to_you) order by _id desc";
		Cursor msgcursor = AppApplication.getApp().getChatDbUtil().querySql(sql1);
		msgcursor.moveToFirst();
		msgcursor.close();
		ViewHolder holder;
		if (convertView == null) {
			// Inflating with parent and false applies the parent's layout params without attaching
			// the view.
			convertView = inflater.inflate(R.layout.tasklistitem, parent, false);
			holder = buildHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.image.setBackgroundResource(R.drawable.head2);
		holder.name.setText(cursor.getString(cursor.getColumnIndex("toname")));

		holder.news.setText(cursor.getString(cursor.getColumnIndex("message")));
		holder.date.setText(cursor.getString(cursor.getColumnIndex("date")));

		return convertView;
	}

	private ViewHolder buildHolder(View convertView) {
		ViewHolder holder = new ViewHolder();
		holder.image = (ImageView) convertView
				.findViewById(R.id.tasklist_image);
		holder.name = (TextView) convertView.findViewById(R.id.tasklist_name);
		holder.news = (TextView) convertView.findViewById(R.id.tasklist_news);
		holder.date = (TextView) convertView.findViewById(R.id.task_date);
		return holder;
	}

	private static class ViewHolder {
		ImageView image;
		TextView name;
		TextView news;
		TextView date;
	}
}

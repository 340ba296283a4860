/*
 * SQLite helper for the chats table in chat.db. Insert writes a ChatdbBean's eight fields to their
 * columns, and the query methods turn rows back into beans through toList. Rows are keyed by
 * from_me for the local user and to_you for the contact, and every query filters on those two
 * columns.
 */
package com.rennetia.qygz.cfo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored chat messages, table chats.
 */
public class ChatDbUtil extends SQLiteOpenHelper {

	private static final String DB_NAME = "chat.db";
	private static final String TABLE = "chats";

	public ChatDbUtil(Context context) {
		// Version 1; onCreate runs only when the database file does not yet exist.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " from_me TEXT, to_you TEXT, toname TEXT, type TEXT, isread TEXT,"
				+ " message TEXT, date TEXT, time TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** 保存一条消息 */
	public void Insert(ChatdbBean bean) {
		ContentValues values = new ContentValues();
		values.put("from_me", bean.getFrom());
		values.put("to_you", bean.getTo());
		values.put("toname", bean.getToName());
		values.put("type", bean.getType());
		values.put("isread", bean.getRead());
		values.put("message", bean.getMessage());
		values.put("date", bean.getDate());
		values.put("time", bean.getTime());
		// The database is opened on first use, and the helper keeps it open for later calls.
		getWritableDatabase().insert(TABLE, null, values);
	}

	/** 最近联系人: 该用户的每个联系人一行(最后一条消息), 最新的在前 */
	public List<ChatdbBean> queryAll(String user) {
		// The subquery keeps the highest _id per contact, which is the latest row: rows 1 to a, 2
		// to b and 3 to a give row 3, then row 2.
		return toList(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE
				+ " WHERE _id IN (SELECT max(_id) FROM " + TABLE + " WHERE from_me = ? GROUP BY to_you)"
				+ " ORDER BY _id DESC", new String[] { user }));
	}

	public Cursor querySql(String sql) {
		// The caller must close the returned cursor.
		return getReadableDatabase().rawQuery(sql, null);
	}

	/** 删除与该联系人的聊天 */
	public void Delete(String to) {
		// Matches to_you only, so rows for this contact under any from_me are removed.
		getWritableDatabase().delete(TABLE, "to_you = ?", new String[] { to });
	}

	/** 清空聊天记录 */
	public void ClearSql() {
		getWritableDatabase().delete(TABLE, null, null);
	}

	/** 与一个联系人的聊天记录, 按 _id 顺序 */
	public List<ChatdbBean> queryChat(String user, String to) {
		return toList(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE
				+ " WHERE from_me = ? AND to_you = ? ORDER BY _id", new String[] { user, to }));
	}

	private List<ChatdbBean> toList(Cursor cursor) {
		List<ChatdbBean> list = new ArrayList<ChatdbBean>();
		while (cursor.moveToNext()) {
			ChatdbBean bean = new ChatdbBean();
			bean.setFrom(cursor.getString(cursor.getColumnIndex("from_me")));
			bean.setTo(cursor.getString(cursor.getColumnIndex("to_you")));
			bean.setToName(cursor.getString(cursor.getColumnIndex("toname")));
			bean.setType(cursor.getString(cursor.getColumnIndex("type")));
			bean.setRead(cursor.getString(cursor.getColumnIndex("isread")));
			bean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
			bean.setDate(cursor.getString(cursor.getColumnIndex("date")));
			bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
			list.add(bean);
		}
		// Closes the cursor itself, so callers of queryAll and queryChat get a plain list.
		cursor.close();
		return list;
	}
}

/*
 * Binds a two-level contact list: each group row is a text line taken from the "group" key of a
 * map in Groups, and each child row shows three text values from the matching map in Childs plus a
 * head icon that reflects XMPP presence. Childs runs in parallel with Groups, so Childs.get(i)
 * must hold the children of Groups.get(i). Presence lookups and friend requests go through the
 * shared XmpPConnection instance, which must already hold a connection with a roster before any
 * child row is drawn while the network state is nonzero.
 */
package com.rennetia.qygz.cfo.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.baidupush.Utils;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.service.NetUtil;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;

/**
 * 展示联系人使用的适配器
 * 
 */
public class ExpandableListViewAdaptate extends BaseExpandableListAdapter {
	private List<Map<String, String>> Groups;
	private List<List<Map<String, String>>> Childs;
	private Context context;
	private LayoutInflater layoutInflater;

	private String user="";
	private String state="";
	public ExpandableListViewAdaptate(Context context,
			List<Map<String, String>> Groups,
			List<List<Map<String, String>>> Childs) {
		this.Childs = Childs;
		this.Groups = Groups;
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Stores the pair and calls notifyDataSetChanged, so every visible child row is rebound and
	 * queries presence again.
	 */
	public void update(String username, String state) {

		this.user=username;
		this.state=state;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return Groups == null ? 0 : Groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null Childs gives zero children for every group; otherwise Childs must have an entry
		// at the group's index.
		return Childs == null ? 0 : Childs.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return Groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return Childs.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		// A new TextView is built on every call and convertView is ignored; the height of 64 and
		// the left padding of 36 are raw pixel values.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, 64);
		TextView textView = new TextView(context);
		textView.setLayoutParams(layoutParams);
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		textView.setPadding(36, 0, 0, 0);
		textView.setText(Groups.get(groupPosition).get("group"));

		return textView;
	}

	@Override
	public View getChildView(int groupPosition,final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Rows are recycled: the holder caches the four child views, so findViewById runs only
		// when a row is first inflated.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.phonelist_child, null);
			viewHolder = new ViewHolder();
			viewHolder.childIcon = (ImageView) convertView
					.findViewById(R.id.childImage);
			viewHolder.userId = (TextView) convertView
					.findViewById(R.id.user_id);
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.childTo);
			viewHolder.duty = (TextView) convertView
					.findViewById(R.id.childToTo);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.userId.setText(Childs.get(groupPosition)
				.get(childPosition).get("childID"));
		viewHolder.name.setText(Childs.get(groupPosition)
				.get(childPosition).get("child"));
		viewHolder.duty.setText(Childs.get(groupPosition)
				.get(childPosition).get("childTo"));
		// childOPenfire holds the bare user name; isOnline and addFriend append the server name to it.
		String childUser=Childs.get(groupPosition)
				.get(childPosition).get("childOPenfire");
		// Presence is checked only when NetUtil.getNetworkState is nonzero; with a zero state the
		// icon keeps whatever the inflated or recycled row already showed.
		if(NetUtil.getNetworkState(context)!=0){
			// Whenever the signed-in user (Utils.Me_ID) is available, each bind of this row sends
			// a new roster request for the child on its own thread.
			if(isOnline(Utils.Me_ID)){
				System.out.println("自己处于登录状态");
				addFriend(childUser);
			}
			// head3_2 marks an available contact, and head3 marks any other presence type.
			if(isOnline(childUser)){
				viewHolder.childIcon.setImageResource(R.drawable.head3_2);
			}else {
				viewHolder.childIcon.setImageResource(R.drawable.head3);
			}
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	static class ViewHolder {
		ImageView childIcon;
		TextView userId;
		TextView name;
		TextView duty;
		TextView textView4;
	}
	
	/**
	 *  判断用户是否在线
	 * @param username  好友用户的id
	 */
	public boolean isOnline(String username){
		// Builds the full address as username@OPENFIRE_SERVER_NAME, so "1001" becomes "1001@" plus
		// the server name. Only a roster presence of Presence.Type.available returns true.
		String usern=username+"@"+HttpUrls.OPENFIRE_SERVER_NAME;	
		Roster roster = XmpPConnection.getInstance().getConnection()
				.getRoster();
		Presence presence = roster.getPresence(usern);
		return presence.getType() == (Presence.Type.available);
		
	}
	
	/**
	 *  请求成为好友
	 * @param user  好友用户的id
	 */
	public void addFriend(final String user) {
		// createEntry runs on a background thread so the roster request does not block the caller.
		// The entry uses the bare id as its nickname and the single group "Friends". An
		// XMPPException is printed and swallowed, so the caller never learns the outcome.
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					XmpPConnection.getInstance().getConnection().getRoster()
							.createEntry(user+"@"+HttpUrls.OPENFIRE_SERVER_NAME, user,
									new String[] { "Friends" });
				} catch (XMPPException e) {
					e.printStackTrace();
					System.out.println("添加失败");
				}
			}
		};
		thread.start();
	}
}

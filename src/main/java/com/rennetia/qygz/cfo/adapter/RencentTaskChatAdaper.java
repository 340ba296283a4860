/*
 * Feeds a list of recent chats, one ChatdbBean per row, showing the peer name, a preview of the
 * last message, its date and an icon that reflects the peer's XMPP presence. updateListView
 * replaces the list and redraws, while updateState only stores its values. Presence comes from the
 * roster of the shared XmpPConnection, so a connection must exist before rows are drawn while the
 * network state is nonzero.
 */
package com.rennetia.qygz.cfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.db.ChatdbBean;
import com.rennetia.qygz.cfo.network.HttpUrls;
import com.rennetia.qygz.cfo.service.NetUtil;
import com.rennetia.qygz.cfo.xmpp.XmpPConnection;

import java.util.List;

import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.packet.Presence;

public class RencentTaskChatAdaper extends BaseAdapter {
	
	  private List<ChatdbBean> list;
	  private int mRightWidth = 0;  
	  private Context mContext;   
	  private LayoutInflater inflater;
	  

	  private String userName = "";
	  private String userto = "";
	  private String state = "";
	  private int flag;
	  
	  public RencentTaskChatAdaper(Context context,List<ChatdbBean> list,String username) {
		  mContext=context;
		  inflater = LayoutInflater.from(context);
		  this.list=list;
		  this.userName=username;
	  }
	  
	  /**
	   * Swaps in the new list and username, then notifyDataSetChanged rebinds every visible row
	   * against it.
	   */
	  public void updateListView(List<ChatdbBean> list1,String username){
			this.list=list1;
			this.userName=username;
			notifyDataSetChanged();
	  }
	  
	  /**
	   * Unlike updateListView, this does not call notifyDataSetChanged, so nothing redraws until
	   * something else triggers it.
	   */
	  public void updateState(String username,String state){
			this.userto=username;
			this.state=state;
	  }
	  
	@Override
	public int getCount() {
		// The list must be non-null, since the list view calls getCount before drawing any row.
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

	@SuppressLint("InlinedApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ChatdbBean entity = list.get(position);
			ViewHolder viewHolder = null;
			// A recycled row reuses the ViewHolder stored in its tag; only a fresh inflate runs
			// buildHolder.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.tasklistitem, null);
				viewHolder = buildHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.name.setText(entity.getToName());
			// Media messages carry markup tags, so the preview replaces them with a placeholder.
			// "<audio>" is tested first, so a message containing both tags shows the voice
			// placeholder.
			if(entity.getMessage().contains("<audio>")){
				viewHolder.news.setText("[语音]");
			}else if(entity.getMessage().contains("<image>")){
				viewHolder.news.setText("[图片]");
			}else{
				viewHolder.news.setText(entity.getMessage());
			}
			
			viewHolder.date.setText(entity.getDate());
			// The recipient id is trimmed before isOnline builds the address. This local shadows the
			// userto field.
			String userto = entity.getTo().trim();
				// As in the contact adapter, a zero network state skips the presence check and the
				// icon keeps its previous image; head1_2 marks an available peer.
				if(NetUtil.getNetworkState(mContext) != 0)  
	            {
			           if (isOnline(userto)) {
			        	viewHolder.image.setImageResource(R.drawable.head1_2);
			           }else {
				       viewHolder.image.setImageResource(R.drawable.head1);
			           }
	            }
		
		return convertView;
	}
  
	/**
	 * Looks up the four views of a tasklistitem row once, so later binds can reuse them.
	 */
	private ViewHolder buildHolder(View convertView) {
		ViewHolder holder = new ViewHolder();
		holder.image = (ImageView) convertView.findViewById(R.id.tasklist_image);
		holder.name = (TextView) convertView.findViewById(R.id.tasklist_name);
		holder.news = (TextView) convertView.findViewById(R.id.tasklist_news);
		holder.date = (TextView) convertView.findViewById(R.id.task_date);
		return holder;
	}

	private static class ViewHolder {
	    RelativeLayout item_left;
	    RelativeLayout item_right;
		ImageView image;
		TextView name;
		TextView news;
		TextView date;
		TextView unreadmsg;
	}
	
	/**
	 * Stores the listener in mListener; each new call replaces the previous one.
	 */
	public void setOnRightItemClickListener(onRightItemClickListener listener) {
		mListener = listener;
	}

	private onRightItemClickListener mListener = null;
	
	public static interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}
	
	
	/**
	 * Same contract as the contact adapter's isOnline: true only for an available presence, with each
	 * result logged.
	 */
	public boolean isOnline(String username){
		String usern=username+"@"+HttpUrls.OPENFIRE_SERVER_NAME;	
		Roster roster = XmpPConnection.getInstance().getConnection()
				.getRoster();
		Presence presence = roster.getPresence(usern);
		System.out.println("状态:"+presence.getType());
		if(presence.getType() == (Presence.Type.available)){
			System.out.println(usern+"处于登录状态哦");
			return true;
		}else{
			System.out.println(usern+"处于离线状态");
			return false;
		}
		
	}
	
}

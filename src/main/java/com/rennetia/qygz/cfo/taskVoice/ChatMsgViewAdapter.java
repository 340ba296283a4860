/*
 * Binds ChatdbBean rows to a chat list in three layouts chosen by the trimmed type: "1" uses the
 * left bubble, "2" the right bubble, and any other value a centred notice row. getItemViewType and
 * getView apply the same mapping, so a recycled view always matches its ViewHolder. A bubble's
 * content depends on its message: text containing "<audio>" becomes a voice bubble that plays a
 * file on tap, "<image>" becomes a decoded bitmap, and anything else is plain text. A long press
 * opens a popup with four actions. Each action goes through deleteList, which appends a type "3"
 * notice to the same list and refreshes.
 */
package com.rennetia.qygz.cfo.taskVoice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.ZoomActivity;
import com.rennetia.qygz.cfo.base64.ImgHelper;
import com.rennetia.qygz.cfo.db.ChatdbBean;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public class ChatMsgViewAdapter extends BaseAdapter {
	private static final String TAG = ChatMsgViewAdapter.class.getSimpleName(); 
	private LayoutInflater mInflater;
	private Context ctx;
	/**
	 * Holds the caller's list reference rather than a copy, so deleteList's add and remove also
	 * change the caller's list.
	 */
	private List<ChatdbBean> coll;

	private MediaPlayer mMediaPlayer01 = null;  
	private AudioTrack aAudioTrack01 = null;  
	private float midVol=0f;  
	public ChatMsgViewAdapter(Context context, List<ChatdbBean> list) {
		ctx = context;
		coll = list;
		mInflater = LayoutInflater.from(context);
	}
	/**
	 * These values are what getItemViewType returns, and they must stay within 0 to
	 * getViewTypeCount() - 1.
	 */
	public interface IMsgViewType {
		int IMVT_COM_MSG = 0;
		int IMVT_TO_MSG = 1;
		int IMVT_DELETE = 2;
	}
	
	/**
	 * Swaps the backing list reference and redraws; later edits from deleteList go to the new
	 * list.
	 */
	public void updateListView(List<ChatdbBean> list){
		this.coll = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return coll.size();
	}

	public Object getItem(int position) {
		return coll.get(position);
	}

	/**
	 * The position is used as the id, so ids shift when deleteList removes a row.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Example: type " 2 " trims to "2" and gives IMVT_TO_MSG, while "3" or any other value falls
	 * through to IMVT_DELETE.
	 */
	public int getItemViewType(int position) {
		ChatdbBean entity = coll.get(position);
		if (("1").equals(entity.getType().trim())) {
			return IMsgViewType.IMVT_COM_MSG;
		} else if (("2").equals(entity.getType().trim())) {
			return IMsgViewType.IMVT_TO_MSG;
		}else{
			return IMsgViewType.IMVT_DELETE;
		}
	}

	/**
	 * Must equal the three distinct values that getItemViewType can return, or ListView may hand
	 * back a view of the wrong layout.
	 */
	public int getViewTypeCount() {
		return 3;
	}

	@SuppressLint("NewApi")
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final ChatdbBean entity = coll.get(position);
		String isComMsg = entity.getType().trim();
		final ViewHolder viewHolder;
		// A view is inflated only when none is recycled; a reused view already carries a holder of
		// the matching layout because its view type matched.
		if (convertView == null) {
			if (("1").equals(isComMsg)) {
				convertView = mInflater.inflate(
						R.layout.chatting_item_msg_text_left, null);
				viewHolder = new ViewHolder();
				viewHolder.tvSendTime = (TextView) convertView
						.findViewById(R.id.tv_sendtime);
				viewHolder.tvUserName = (TextView) convertView
						.findViewById(R.id.tv_username);
				viewHolder.tvContent = (TextView) convertView
						.findViewById(R.id.tv_chatcontent);
				viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
				viewHolder.phonedetailLeft = (TextView) convertView.findViewById(R.id.phonedetail_left_tv); 
				viewHolder.img= (ImageView) convertView.findViewById(R.id.tv_im);
			}
			else if(("2").equals(isComMsg)){
				convertView = mInflater.inflate(
						R.layout.chatting_item_msg_text_right, null);
				viewHolder = new ViewHolder();
				viewHolder.tvSendTime = (TextView) convertView
						.findViewById(R.id.tv_sendtime);
				viewHolder.tvUserName = (TextView) convertView
						.findViewById(R.id.tv_username);
				viewHolder.tvContent = (TextView) convertView
						.findViewById(R.id.tv_chatcontent);
				viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
				viewHolder.phonedetailLeft = (TextView) convertView.findViewById(R.id.phonedetail_left_tv); 
				viewHolder.img= (ImageView) convertView.findViewById(R.id.tv_im);
			}else{
				// The notice holder fills only deleteTime and tvReallContent, so the bubble fields
				// stay null; the branch below reads them only for types "1" and "2".
				convertView = mInflater.inflate(R.layout.chatting_item_msg_text_delete, null);
				viewHolder = new ViewHolder();
				viewHolder.deleteTime=(TextView) convertView.findViewById(R.id.delete_tv_sendtime);
				viewHolder.tvReallContent=(TextView) convertView.findViewById(R.id.delete_tv);
			}
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
			
			if(("1").equals(entity.getType().trim())||("2").equals(entity.getType().trim())){
				viewHolder.tvSendTime.setText(entity.getDate());
				if(entity.getMessage().trim().contains("<audio>")){
					viewHolder.tvContent.setVisibility(View.VISIBLE);
					viewHolder.img.setVisibility(View.GONE);
					String time = entity.getTime().trim();
					String kongbai =" ";
					// 按语音时长补空白，拉长气泡
					if(time!=null&&!("").equals(time)){
						int ti = Integer.parseInt(time);
						for(int i = 0;i<ti;i++){
							kongbai+="    ";
						}
					}
					viewHolder.tvContent.setText(kongbai);
					viewHolder.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.chatto_voice_playing,0);
					// Shows the duration followed by a double quote, for example 3".
					viewHolder.tvTime.setText(time+"\"");
				}else if(entity.getMessage().trim().contains("<image>")){
					viewHolder.tvContent.setVisibility(View.GONE);
					viewHolder.img.setVisibility(View.VISIBLE);
					viewHolder.tvTime.setText("");
					// The message is split on commas, and only the first part is treated as Base64
					// image data. A null bitmap is turned into an IOException so that it goes
					// through the same failure path.
					String[] ss = entity.getMessage().trim().split(",");
					try {
						Bitmap bm = ImgHelper.bytes2Bitmap(ImgHelper.decode(ss[0].trim()));
						if (bm == null) {
							throw new IOException("不是图片");
						}
						viewHolder.img.setImageBitmap(bm);
						viewHolder.img.setMaxHeight(280);
						viewHolder.img.setMaxWidth(200);
						viewHolder.img.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(ctx,ZoomActivity.class);
								// The zoom screen receives the whole trimmed message, not only the
								// first comma part.
								intent.putExtra("imaname",entity.getMessage().trim());
							    ctx.startActivity(intent);
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
						// Clears the picture and the tap handler so that a recycled view does not
						// show the previous row's image.
						viewHolder.img.setImageBitmap(null);
						viewHolder.img.setOnClickListener(null);
					}
				}else{
					viewHolder.tvContent.setVisibility(View.VISIBLE);
					viewHolder.img.setVisibility(View.GONE);
					viewHolder.tvContent.setText(entity.getMessage());
					viewHolder.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0);
					viewHolder.tvTime.setText("");
				}
			
			// A new listener is attached on every bind. It builds the audio path from external
			// storage plus "/TopNewApp/audio/" plus the first comma part, and it checks the
			// untrimmed message for "<audio>".
			viewHolder.tvContent.setOnClickListener(new OnClickListener() {
				String[] message;
				@Override
				public void onClick(View v) {
					message = entity.getMessage().trim().split(",");
					if(entity.getMessage().contains("<audio>")){
						playMusic(Environment.getExternalStorageDirectory()+"/TopNewApp/audio/"+message[0]);
					}
				}
			});
			
			viewHolder.tvContent.setOnLongClickListener(new OnLongClickListener() {			
				@Override
				public boolean onLongClick(View v) {
					showPopupWindow(v,position);
					
					// Returning false leaves the long press unconsumed by this listener.
					return false;
				}
			});
			}else{
				// Notice rows show only the date and the message text.
				viewHolder.deleteTime.setText(entity.getDate());
				viewHolder.tvReallContent.setText(entity.getMessage());
			}
		return convertView;
	}


	
	//长按删除列表数据
	public void deleteList(int pos,String ty){
		if(("11").equals(ty)){
			String name = coll.get(pos).getToName();
			ChatdbBean bean = new ChatdbBean();
			bean.setDate(getDate());
			bean.setType("3");
			bean.setMessage(name+"确认一条消息！");
			coll.add(bean);
			notifyDataSetChanged();
		}else if(("12").equals(ty)){
			String name = coll.get(pos).getToName();
			ChatdbBean bean = new ChatdbBean();
			bean.setDate(getDate());
			bean.setType("3");
			bean.setMessage(name+"拒绝了一条消息！");
			coll.add(bean);
			notifyDataSetChanged();
		}else if(("13").equals(ty)){
			String name = coll.get(pos).getToName();
			ChatdbBean bean = new ChatdbBean();
			bean.setDate(getDate());
			bean.setType("3");
			bean.setMessage(name+"忽略了一条消息！");
			coll.add(bean);
			notifyDataSetChanged();
		}else if(("14").equals(ty)){
			String name = coll.get(pos).getToName();
			// The name is read before removal, because removal shifts later rows into pos.
			coll.remove(pos);
			ChatdbBean bean = new ChatdbBean();
			bean.setDate(getDate());
			bean.setType("3");
			bean.setMessage(name+"撤了一条消息！");
			coll.add(bean);
			notifyDataSetChanged();
		}
	}
	

	static class ViewHolder {
		public TextView tvSendTime;
		public TextView tvUserName;
		public TextView tvContent;
		public TextView tvTime;
		public RelativeLayout ReallRelativeLayout;
		public LinearLayout ReallLinearLayout;
		public TextView deleteTime;
		public TextView tvReallContent;
		public boolean isComMsg = true;
		public ImageView img;
		public TextView phonedetailLeft;
	}
	//播放音乐
	private static MediaPlayer mMediaPlayer = new MediaPlayer();
	String voiceName;
	private void playMusic(String name){
		
		try {
			//先重置mediaplayer
			 if (mMediaPlayer.isPlaying()) {  
				 mMediaPlayer.stop();  
			 }
			 // Reset returns the player to its idle state, which setDataSource needs; prepare is
			 // synchronous and runs on the thread that handled the click.
			 mMediaPlayer.reset();
			 //根据路径播放音乐
			 mMediaPlayer.setDataSource(name);
			 mMediaPlayer.prepare();
			 
			 mMediaPlayer.start();
			 mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
				}
			});
			 
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(ctx, "语音无法播放!", Toast.LENGTH_SHORT).show();
		}
	}
	private void stop() {
	}
	//获取时间
	private String getDate() {
		// Builds "year-month-day hour:minute" with only the minute zero-padded; for example, hour
		// 9 and minute 5 give "9:05". The month adds 1 because Calendar months count from 0.
		Calendar c = Calendar.getInstance();

		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH)+1);//注意：日历中的月份是按照0-11进行标识，所以，实际使用中，我们需要给当前的月份加1
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));//24小时老样式
		String mins = String.valueOf(c.get(Calendar.MINUTE));
		int min = Integer.parseInt(mins);
		String m;
		if(min<10){
			m="0"+min;
		}else{
			m=min+"";
		}
		StringBuffer sbBuffer = new StringBuffer();
		sbBuffer.append(year + "-" + month + "-"+ day+ " " + hour + ":"+ m);
		return sbBuffer.toString();
	}
	/**
	 * Opens the four-action popup next to the pressed bubble; every action calls deleteList with
	 * this row's position and then dismisses the popup.
	 */
	private void showPopupWindow(View view, final int position) {  
        // 一个自定义的布局，作为显示的内容  
        View contentView = LayoutInflater.from(ctx).inflate(  
                R.layout.popuwindow, null);  
        final TextView affirm = (TextView) contentView  
                .findViewById(R.id.popupwindow_affirm);
        final TextView refused = (TextView) contentView  
                .findViewById(R.id.popuwindow_refused);  
        final TextView neglect = (TextView) contentView  
                .findViewById(R.id.popupwindow_neglect);
        final TextView withdrawn = (TextView) contentView  
                .findViewById(R.id.popupwindow_withdrawn); 
        // Passing true makes the popup focusable, and the background drawable set below lets a
        // touch outside close it.
        final PopupWindow popupwindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, true);  
  
          
        popupwindow.setTouchable(true);  
        popupwindow.setOutsideTouchable(true);  
  
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];  // 声明2个数组元素  
        view.getLocationOnScreen(location); // 获取view在当前屏幕的位置  
        affirm.setOnClickListener(new OnClickListener() {  
  
            @Override  
            public void onClick(View v) {  
            	deleteList( position,"11");
            	popupwindow.dismiss();
            }  
        }); 
        refused .setOnClickListener(new OnClickListener() {  
  
            @Override  
            public void onClick(View v) {  
            	deleteList( position,"12");
                popupwindow.dismiss();  
            }  
        });  
 
        neglect  .setOnClickListener(new OnClickListener() {  
  
            @Override  
            public void onClick(View v) {  
            	deleteList( position,"13");
                popupwindow.dismiss();  
            }  
        });
        
        withdrawn  .setOnClickListener(new OnClickListener() {  
  
            @Override  
            public void onClick(View v) {  
            	deleteList( position,"14");
                popupwindow.dismiss();  
            }  
        });
        // Placed at the bubble's screen x, and at its screen y minus the popup's getHeight() and a
        // further 60 pixels, so that it sits above the bubble.
        popupwindow.showAtLocation(view, Gravity.NO_GRAVITY,location[0], location[1] - popupwindow.getHeight()-60);  
    }  
}

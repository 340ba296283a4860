/*
 * Fills a ListView from a list of string maps, choosing one of four layouts per row from its flag
 * value. Each row shows a title, source, comment count, date and up to three images. Row views are
 * recycled per layout through ViewHolder tags, and a non-empty keyWord is shown in red in titles
 * that contain it. Image names from the data are prefixed with ImagerURL() and loaded by
 * ImageViewWithCache; getHttpBitmap is a separate blocking download.
 */
package com.solnonia.chz.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetia.qygz.cfo.ImageViewWithCache;
import com.rennetia.qygz.cfo.R;
import com.rennetia.qygz.cfo.tool.StringFormatUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class MyItemAdapter extends BaseAdapter
{
	/**
	 * Scratch value overwritten for every row that shows images; it carries nothing between calls.
	 */
	private String ImageURL;
	private Context context = null;
	private List<Map<String, String>> mData;
	/**
	 * Highlight term; it stays null with the two-argument constructor, which turns highlighting
	 * off.
	 */
	private String keyWord;
	
	public MyItemAdapter(Context c,List<Map<String, String>> Data){
		context = c;
		// The list is kept by reference, not copied, so later changes to it are what getCount and
		// getView read.
		mData = Data;

	}
	
	
	public MyItemAdapter(Context c, List<Map<String, String>> Data,String keyw) {
		context = c;
		mData=Data;
		keyWord = keyw;
	}


	/**
	 * 获取item的总数,也就是列表的总数
	 */
	public int getCount() {
		return mData.size();
	}
	/**
	 * 获取某一位置的数据
	 */
	public Object getItem(int position) {
		// Returns null for every position, so row data is only reachable through the list passed
		// in.
		return null;

	}

	/**
	 * 获取唯一标识
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 获取item类型的数目,用于多个item的显示，必须实现
	 */
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns (0 to 3), or ListView
		// recycling by type breaks.
		return 4;
	}

	/**
	 * 获取当前位置需要显示的item布局
	 */
	public int getItemViewType(int position) {

		// flag "s" maps to 0 (text only), "n" to 1 (one image), "k" to 2 (up to three images) and
		// any other value to 3 (large image). Every row needs a flag; a missing one throws a
		// NullPointerException here.
		return mData.get(position).get("flag").equals("s")?0:
			   mData.get(position).get("flag").equals("n")?1:
				   mData.get(position).get("flag").equals("k")?2:3;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled views are handed back per view type, so convertView in each branch was inflated
		// by that same branch, which keeps the getTag casts valid.
		if(this.getItemViewType(position) == 0){

			ViewHolder0 viewholder0;
			
			if (convertView == null) {//分成两部分，一部分是对convertView为null的情况的处理，以下是第一次显示的情况（若屏幕可显示5个item，则第一次的时候getview调用了5次）；另一部分是convertView不为null的情况（滚动屏幕出现），以下是滚动时，摒弃的item只填了布局，却没有填内容的时候，需要重新填充
				viewholder0=new ViewHolder0();
				// Inflating with a null parent means layout parameters on the item's root element
				// are not applied.
				convertView = LayoutInflater.from(context).inflate(R.layout.lineinspection_listview_item_0, null);
				viewholder0.title = (TextView) convertView.findViewById(R.id.tv_listview_item_0);
				viewholder0.from = (TextView)convertView.findViewById(R.id.item_source0);
				viewholder0.talk = (TextView)convertView.findViewById(R.id.item_talk0);
				viewholder0.date = (TextView)convertView.findViewById(R.id.item_date0);
				convertView.setTag(viewholder0);

			}else{
				viewholder0 =(ViewHolder0)convertView.getTag();
			}
			
			// The title, from, talk and date keys must exist in every row; a missing one throws on
			// toString.
			String title=mData.get(position).get("title").toString();
						// Highlighting runs only when keyWord is non-null and non-empty and the
						// title contains it; otherwise the plain title is set, which also replaces
						// text left by a recycled row.
						if(!"".equals(keyWord) && null != keyWord && ""!= keyWord){
							System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++"+keyWord);
							if(title.contains(keyWord)){
								StringFormatUtil spanStr = new StringFormatUtil(context, title, keyWord, R.color.red).fillColor();
								System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++-**********************************"+spanStr);
								viewholder0.title.setText(spanStr.getResult());
							}else{
								viewholder0.title.setText(title);
								
							}
							
						}else{
							viewholder0.title.setText(title);
						}		
			viewholder0.from.setText(mData.get(position).get("from").toString());
			// talk holds a count, and the suffix makes "12" display as "12条评论".
			viewholder0.talk.setText(mData.get(position).get("talk").toString() + "条评论");
			viewholder0.date.setText(mData.get(position).get("date").toString());		
				
			}
			
			
		else if(this.getItemViewType(position) == 1){
			
			ViewHolder1 viewholder1;
			if (convertView == null) {//分成两部分，一部分是对convertView为null的情况的处理，以下是第一次显示的情况（若屏幕可显示5个item，则第一次的时候getview调用了5次）；另一部分是convertView不为null的情况（滚动屏幕出现），以下是滚动时，摒弃的item只填了布局，却没有填内容的时候，需要重新填充
				viewholder1=new ViewHolder1();
				convertView = LayoutInflater.from(context).inflate(R.layout.lineinspection_listview_item_1, null);
				viewholder1.title = (TextView) convertView.findViewById(R.id.item_title);
				viewholder1.from = (TextView)convertView.findViewById(R.id.item_source);
				viewholder1.talk = (TextView)convertView.findViewById(R.id.item_talk);
				viewholder1.date = (TextView)convertView.findViewById(R.id.item_date);
				viewholder1.item_image1 = (ImageViewWithCache)convertView.findViewById(R.id.item_image1);
				convertView.setTag(viewholder1);

			}else{
				viewholder1 =(ViewHolder1)convertView.getTag();
			}
			
			String title=mData.get(position).get("title").toString();
						if(!"".equals(keyWord) && null != keyWord && ""!= keyWord){
							System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++"+keyWord);
							if(title.contains(keyWord)){
								StringFormatUtil spanStr = new StringFormatUtil(context, title, keyWord, R.color.red).fillColor();
								System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++-**********************************"+spanStr);
								viewholder1.title.setText(spanStr.getResult());
							}else{
								viewholder1.title.setText(title);
								
							}
							
						}else{
							viewholder1.title.setText(title);
						}
			viewholder1.from.setText(mData.get(position).get("from").toString());
			viewholder1.talk.setText(mData.get(position).get("talk").toString() + "条评论");
			viewholder1.date.setText(mData.get(position).get("date").toString());		
			// One image: the row's image value is a file name appended to the fixed base.
			ImageURL=ImagerURL()+mData.get(position).get("image").toString();
			try {
				viewholder1.item_image1.setImageUrl(new URL(ImageURL));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
				
			}
			
		else if(this.getItemViewType(position) == 2){
			ViewHolder2 viewholder2;

			if (convertView == null) {//分成两部分，一部分是对convertView为null的情况的处理，以下是第一次显示的情况（若屏幕可显示5个item，则第一次的时候getview调用了5次）；另一部分是convertView不为null的情况（滚动屏幕出现），以下是滚动时，摒弃的item只填了布局，却没有填内容的时候，需要重新填充
				viewholder2=new ViewHolder2();
				convertView = LayoutInflater.from(context).inflate(R.layout.lineinspection_listview_item_2, null);
				viewholder2.title = (TextView) convertView.findViewById(R.id.tv_listview_item_2);
				viewholder2.from = (TextView)convertView.findViewById(R.id.item_source2);
				viewholder2.talk = (TextView)convertView.findViewById(R.id.item_talk2);
				viewholder2.date = (TextView)convertView.findViewById(R.id.item_date2);
				// All three image views are looked up even for rows with fewer images, because
				// this view may later be reused for a row that has more.
				viewholder2.item_image1 = (ImageViewWithCache)convertView.findViewById(R.id.item_image_1);
				viewholder2.item_image2 = (ImageViewWithCache)convertView.findViewById(R.id.item_image_2);
				viewholder2.item_image3 = (ImageViewWithCache)convertView.findViewById(R.id.item_image_3);
				convertView.setTag(viewholder2);

			}else{
				viewholder2 =(ViewHolder2)convertView.getTag();
			}
			
			String title=mData.get(position).get("title").toString();
						if(!"".equals(keyWord) && null != keyWord && ""!= keyWord){
							System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++"+keyWord);
							if(title.contains(keyWord)){
								StringFormatUtil spanStr = new StringFormatUtil(context, title, keyWord, R.color.red).fillColor();
								System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++-**********************************"+spanStr);
								viewholder2.title.setText(spanStr.getResult());
							}else{
								viewholder2.title.setText(title);
								
							}
							
						}else{
							viewholder2.title.setText(title);
						}
			viewholder2.from.setText(mData.get(position).get("from").toString());
			viewholder2.talk.setText(mData.get(position).get("talk").toString() + "条评论");
			viewholder2.date.setText(mData.get(position).get("date").toString());		
			// For this type the image value lists up to three names joined by '-'.
			ImageURL=mData.get(position).get("image").toString();
			
					try {
                                     // "a.jpg-b.jpg" splits into two names, so views 1 and 2 load
                                     // them and view 3 stays cleared. An empty value splits into
                                     // one empty name, so view 1 loads the bare base. Only 1 to 3
                                     // parts are handled.
                                     String []images=ImageURL.split("-");
                                     // 复用的行里没有图片的位置要清空
                                     viewholder2.item_image2.setImageDrawable(null);
                                     viewholder2.item_image3.setImageDrawable(null);
		                         if(images.length==3){
		                         viewholder2.item_image1.setImageUrl(new URL(ImagerURL()+images[0]));
                                         viewholder2.item_image2.setImageUrl(new URL(ImagerURL()+images[1]));
					 viewholder2.item_image3.setImageUrl(new URL(ImagerURL()+images[2]));
		                         }else{
		                              if(images.length==2){
		                        	      viewholder2.item_image1.setImageUrl(new URL(ImagerURL()+images[0])); 
		     			              viewholder2.item_image2.setImageUrl(new URL(ImagerURL()+images[1]));
		                             }else{
		                            	if(images.length==1){
				                        viewholder2.item_image1.setImageUrl(new URL(ImagerURL()+images[0])); 
				                        }
		                            }
		                         }  
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			}
			
			else {
				ViewHolder3 viewholder3;
				if (convertView == null) {//分成两部分，一部分是对convertView为null的情况的处理，以下是第一次显示的情况（若屏幕可显示5个item，则第一次的时候getview调用了5次）；另一部分是convertView不为null的情况（滚动屏幕出现），以下是滚动时，摒弃的item只填了布局，却没有填内容的时候，需要重新填充
				viewholder3=new ViewHolder3();
				convertView = LayoutInflater.from(context).inflate(R.layout.lineinspection_listview_item_3, null);
				viewholder3.title = (TextView) convertView.findViewById(R.id.tv_listview_item_3);
				viewholder3.from = (TextView)convertView.findViewById(R.id.item_source3);
				viewholder3.talk = (TextView)convertView.findViewById(R.id.item_talk3);
				viewholder3.date = (TextView)convertView.findViewById(R.id.item_date3);
				viewholder3.item_image = (ImageViewWithCache)convertView.findViewById(R.id.large_image);
				convertView.setTag(viewholder3);

			}else{
				viewholder3 =(ViewHolder3)convertView.getTag();
			}
			
			String title=mData.get(position).get("title").toString();
						if(!"".equals(keyWord) && null != keyWord && ""!= keyWord){
							System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++"+keyWord);
							if(title.contains(keyWord)){
								StringFormatUtil spanStr = new StringFormatUtil(context, title, keyWord, R.color.red).fillColor();
								System.out.println("<<<<<<<<<<<<++++++++++++++++++++++++++++-**********************************"+spanStr);
								viewholder3.title.setText(spanStr.getResult());
							}else{
								viewholder3.title.setText(title);
								
							}
							
						}else{
							viewholder3.title.setText(title);
						}
			viewholder3.from.setText(mData.get(position).get("from").toString());
			viewholder3.talk.setText(mData.get(position).get("talk").toString() + "条评论");
			viewholder3.date.setText(mData.get(position).get("date").toString());
			// The large image uses the same base-plus-name rule as type 1.
			ImageURL=ImagerURL()+mData.get(position).get("image").toString();
			try {
				viewholder3.item_image.setImageUrl(new URL(ImageURL));
				System.out.println("3333333333333333333333333333333333333333333"+ImagerURL()+ImageURL);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}		
			}
			return convertView;
		}
	
	/**
	 * Downloads and decodes an image on the calling thread, so it must not run on the UI thread.
	 * It returns null when the request fails or the data cannot be decoded.
	 */
	public static Bitmap getHttpBitmap(String url) {
		URL myFileURL;
		Bitmap bitmap=null;
		try {
			myFileURL = new URL(url);
			// 获得连接
			HttpURLConnection conn = (HttpURLConnection) myFileURL
					.openConnection();
			// 设置超时时间为6000毫秒
			conn.setConnectTimeout(6000);
			// 连接设置获得数据流
			conn.setDoInput(true);
			// 不使用缓存
			conn.setUseCaches(false);
			// 得到数据流
			InputStream is = conn.getInputStream();
			// 解析得到图片
			bitmap = BitmapFactory.decodeStream(is);
			// 关闭数据流
			is.close();

		} catch (Exception e) {
			// Any failure, whether in the connection or in reading, leaves bitmap null.
			e.printStackTrace();
		}

		return bitmap;

	}
	/**
	 * Holders keep a row view's children after the first inflation, so findViewById runs once per
	 * inflated view; each holder's fields match its own layout.
	 */
	private static class ViewHolder0{
		TextView title;
		TextView from;
		TextView talk;
		TextView date;		
	}
	private static class ViewHolder1{
		TextView title;
		TextView from;
		TextView talk;
		TextView date;
		ImageViewWithCache item_image1;
	}
	private static class ViewHolder2{
		TextView title;
		TextView from;
		TextView talk;
		TextView date;
		ImageViewWithCache item_image1;
		ImageViewWithCache item_image2;
		ImageViewWithCache item_image3;
	}
	private static class ViewHolder3{
		TextView title;
		TextView from;
		TextView talk;
		TextView date;
		ImageViewWithCache item_image;
	}
	
	/**
	 * Fixed base that image names from the row data are appended to, for types 1, 2 and 3.
	 */
	public static String  ImagerURL(){
		return "http://app.example//uploadfiles/html/images/";
	}
}

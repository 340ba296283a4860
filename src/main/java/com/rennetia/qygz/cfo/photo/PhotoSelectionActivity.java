/*
 * Shows the album groups from AlbumHelper in a grid. Tapping a group opens ImageGridActivity with
 * that group's photo list. An OK result from it is handed back to this activity's caller, and then
 * this screen closes. The helper must be initialised before initData, and initData must run before
 * initView, so that the adapter gets the loaded list.
 */
package com.rennetia.qygz.cfo.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.rennetia.qygz.cfo.BaseActivity;
import com.rennetia.qygz.cfo.R;

import java.io.Serializable;
import java.util.List;

public class PhotoSelectionActivity extends BaseActivity {
	
	  AlbumHelper helper;
	  GridView gridView;
	  List<PhotoBucket> dataList;
	  PhotoImagerAdapter adapter;
	  public static final String EXTRA_IMAGE_LIST = "imagelist";
		
	  @Override
	 protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.photoselect);
		  
		  helper = AlbumHelper.getHelper();
		  helper.init(getApplicationContext());
		  this.initData();
		  this.initView();
		  
	 }
public void initData(){
dataList = helper.getImagesBucketList(false);

}
public void initView(){
	gridView = (GridView) findViewById(R.id.photoselect_gridview);
	adapter = new PhotoImagerAdapter(PhotoSelectionActivity.this,dataList);
	gridView.setAdapter(adapter);
	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(PhotoSelectionActivity.this, ImageGridActivity.class);
			// photoList is declared as a List, so it is cast to Serializable to pass it as an
			// extra; the receiver reads it under EXTRA_IMAGE_LIST.
			intent.putExtra(PhotoSelectionActivity.EXTRA_IMAGE_LIST,(Serializable)dataList.get(position).photoList);
			startActivityForResult(intent, 14);
		}
	});
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	// 14 matches the request code used in the click listener. Cancelled or other results are
	// ignored and leave this screen open.
	if (requestCode == 14 && resultCode == RESULT_OK) {
		setResult(resultCode, data);
		onBackPressed();
	}

}

}

/*
 * Shows the PhotoItme list passed in the intent as a grid. A tap toggles the item's isSelected
 * flag and the tapped cell's check mark together. Leaving, by the done button or by back, collects
 * the paths of the selected items and always ends with RESULT_OK, even when nothing is selected.
 * Cell pictures are decoded through PhotoImagerAdapter.loadBitmap each time a cell is bound.
 */
package com.rennetia.qygz.cfo.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.rennetia.qygz.cfo.BaseActivity;
import com.rennetia.qygz.cfo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of one album. A tap selects or unselects a picture; the done button (or back) returns
 * the selected paths as the String list extra "imagePaths".
 */
public class ImageGridActivity extends BaseActivity {

	List<PhotoItme> dataList;
	GridView gridView;
	ImageGridAdapter adapter;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photosimagegridview_item);
		// The caller must supply the list under PhotoSelectionActivity.EXTRA_IMAGE_LIST; the
		// adapter, the tap handler and onBackPressed all read it.
		dataList = (List<PhotoItme>) getIntent().getSerializableExtra(PhotoSelectionActivity.EXTRA_IMAGE_LIST);
		gridView = (GridView) findViewById(R.id.photo_iamger_gridview);
		adapter = new ImageGridAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PhotoItme item = dataList.get(position);
				// The flag is kept on the item, so a recycled cell shows the right mark when
				// getView binds it again.
				item.isSelected = !item.isSelected;
				// Changes only the tapped cell instead of notifying the adapter, so no other cell
				// is rebound.
				view.findViewById(R.id.imager_gridview_isselected).setVisibility(
						item.isSelected ? View.VISIBLE : View.INVISIBLE);
			}
		});
		findViewById(R.id.imager_end_bt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goes through onBackPressed so both ways out return the same result.
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// 返回选中的图片路径
		ArrayList<String> paths = new ArrayList<String>();
		// Paths follow grid order, not the order in which they were tapped.
		for (PhotoItme item : dataList) {
			if (item.isSelected) {
				paths.add(item.imagePath);
			}
		}
		Intent intent = new Intent();
		intent.putStringArrayListExtra("imagePaths", paths);
		// The result is set before finish, which ends the activity in place of the super call.
		setResult(RESULT_OK, intent);
		finish();
	}

	class ImageGridAdapter extends BaseAdapter {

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
			// Cells are reused, so the picture and the mark are set on every bind; this clears a
			// reused cell's old state.
			if (convertView == null) {
				convertView = LayoutInflater.from(ImageGridActivity.this).inflate(R.layout.imager_gridview_item, null);
			}
			PhotoItme item = dataList.get(position);
			ImageView image = (ImageView) convertView.findViewById(R.id.imager_gridview_image);
			image.setImageBitmap(PhotoImagerAdapter.loadBitmap(item));
			convertView.findViewById(R.id.imager_gridview_isselected).setVisibility(
					item.isSelected ? View.VISIBLE : View.INVISIBLE);
			return convertView;
		}
	}
}

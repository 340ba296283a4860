/*
 * Shows the city names from the string array resource R.array.city in a plain one-line list and
 * closes as soon as a row is tapped.
 */
package com.rennetia.qygz.cfo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 城市列表：从新闻头部（leaders / chose_city_tip）打开，选中一个城市即关闭。
 */
public class CityListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city);
		ListView cityListView = (ListView) findViewById(R.id.cityListView);
		cityListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.city)));
		cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position and id go unused; finishing returns to whichever screen opened this
				// list.
				finish();
			}
		});
	}
}

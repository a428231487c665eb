/*
 * Shows one numbered row for each entry in the "book" assets folder. A tap starts SliderActivity
 * and passes the tapped row's zero-based index in the "position" extra.
 */
package com.telrevel.adabemubashrat;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] pages = new DataManager(this).getFileList(this, "book");
		String[] labels = new String[pages.length];
		for (int i = 0; i < labels.length; i++) {
			// The labels are only one-based counters, not the asset file names, so 92 entries give
			// rows "1" to "92".
			labels[i] = String.valueOf(i + 1);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent it = new Intent(this, SliderActivity.class);
		it.putExtra("position", position);
		startActivity(it);
	}
}

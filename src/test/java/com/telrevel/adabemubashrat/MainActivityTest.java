/*
 * Builds MainActivity through a full Robolectric lifecycle and checks its list and its tap
 * handling against the 92 pages in the book assets folder.
 */
package com.telrevel.adabemubashrat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.ListView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsPagesAndTappedRowOpensSlider() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.getListView();

		assertEquals(92, list.getCount());
		// Row 10 shows "11" because labels count from one while positions count from zero.
		assertEquals("11", list.getItemAtPosition(10));
		list.performItemClick(null, 10, 10);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(SliderActivity.class.getName(), started.getComponent().getClassName());
		// The extra carries the raw position 10, not the label. The default of -1 would show that
		// the extra was missing.
		assertEquals(10, started.getIntExtra("position", -1));
	}
}

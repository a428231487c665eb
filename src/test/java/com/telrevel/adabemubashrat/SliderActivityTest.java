/*
 * Drives SliderActivity through Robolectric to check how the position extra maps to a pager item
 * and how the pre and next buttons move it. Each test calls open first, which builds the activity
 * from the given intent and keeps the activity and its ViewPager for the assertions.
 */
package com.telrevel.adabemubashrat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {

	private Context context = RuntimeEnvironment.getApplication();
	private SliderActivity slider;
	private ViewPager pager;

	private void open(Intent it) {
		slider = Robolectric.buildActivity(SliderActivity.class, it).setup().get();
		pager = slider.findViewById(R.id.viewpager);
	}

	@Test
	public void positionExtraOpensPageCountedFromTheLast() {
		open(new Intent(context, SliderActivity.class).putExtra("position", 10));

		// The pages run in reverse: position 10 lands on item 81, which is 91 - 10 with 92 items.
		assertEquals(81, pager.getCurrentItem());
		Bitmap shown = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page on screen is the only child whose left edge equals the scroll offset. The
			// neighbours the pager keeps sit beside it.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				shown = ((BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable()).getBitmap();
			}
		}
		DataManager dManager = new DataManager(context);
		// Item 81 shows 82.png, so item i shows file i + 1. Checking against 81.png rules out an
		// off-by-one.
		assertTrue(shown.sameAs(dManager.getBitmapFromAssets(context, "82.png", "book")));
		assertFalse(shown.sameAs(dManager.getBitmapFromAssets(context, "81.png", "book")));
	}

	@Test
	public void withoutExtraOpensLastPageAndNextStopsThere() {
		open(new Intent(context, SliderActivity.class));

		// Without the extra, the pager starts on the last item, 91.
		assertEquals(91, pager.getCurrentItem());
		slider.findViewById(R.id.next).performClick();
		// Next does not wrap past the end.
		assertEquals(91, pager.getCurrentItem());
	}

	@Test
	public void buttonsStepFromTheSwipedPageAndPreStopsAtFirst() {
		open(new Intent(context, SliderActivity.class));

		// Setting the item directly simulates a swipe, so the buttons must step from the pager's
		// current item and not from a stored index.
		pager.setCurrentItem(0);
		slider.findViewById(R.id.pre).performClick();
		// Pre does not wrap below the first item.
		assertEquals(0, pager.getCurrentItem());
		slider.findViewById(R.id.next).performClick();
		assertEquals(1, pager.getCurrentItem());
	}
}

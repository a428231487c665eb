/*
 * Checks DataManager's failure paths through Robolectric: a missing asset folder lists no names,
 * and a missing page file decodes to null.
 */
package com.telrevel.adabemubashrat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

	@Test
	public void missingFolderOrFileGivesNoPages() {
		Context context = RuntimeEnvironment.getApplication();
		DataManager dManager = new DataManager(context);

		assertEquals(0, dManager.getFileList(context, "nobook").length);
		// 93.png is one past the 92 pages that the book folder holds, so opening it fails and null
		// is returned.
		assertNull(dManager.getBitmapFromAssets(context, "93.png", "book"));
	}
}

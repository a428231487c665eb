/*
 * Reads the book's page images from the app's assets by listing the file names in a folder and
 * decoding one named file into a Bitmap. It gives an empty array or null when the assets can't be
 * read.
 */
package com.telrevel.adabemubashrat;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DataManager {

	public DataManager(Context context) {
	}

	public String[] getFileList(Context context, String folder) {
		try {
			return context.getAssets().list(folder);
		} catch (IOException e) {
			return new String[0];
		}
	}

	public Bitmap getBitmapFromAssets(Context context, String name, String folder) {
		try {
			// The path is the folder, a slash and the name, so name must be a bare file name such
			// as "82.png".
			InputStream is = context.getAssets().open(folder + "/" + name);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}
}

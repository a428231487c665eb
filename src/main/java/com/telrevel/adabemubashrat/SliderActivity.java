/*
 * Shows the images listed in the "book" asset folder as swipeable pages, starting at a page chosen
 * by the launching intent, with a banner ad and an interstitial ad. onCreate loads the ads, works
 * out the start page, builds the adapter over DataManager's file list, and wires the prev and next
 * buttons. The field image_pos is shared by the buttons and the page-change listener, so swipes
 * and button presses step from the same page. The interstitial is offered on even pages, on back,
 * on resume and on pause.
 */
package com.telrevel.adabemubashrat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SliderActivity extends Activity {

	private ViewPager mPagerview;
	private String[] images_name_array;
	private MyPagerAdapter mAdapter;
	/**
	 * Index of the current page; it stays 91 when the intent carries no "position" extra.
	 */
	private int image_pos=91;
	private ImageView next, prev;
	DataManager dManager;
		
	private InterstitialAd interstitial;
	/**
	 * Shows the interstitial only once it has finished loading; otherwise does nothing, so callers
	 * may call it at any time.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wwwallpaperscreen);
		AdView adView = this.findViewById(R.id.adViews);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("testdevice").build();
		adView.loadAd(adRequest);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(adRequest);
		displayInterstitial();
		
		Intent it = getIntent();
		// Example: position 10 opens page 81, and position 0 opens page 91.
		if (it.hasExtra("position")) {
			image_pos = it.getIntExtra("position", 0);
			// pages are ordered from the last one, so count back from 91
			image_pos = 91 - image_pos;
		}

		dManager = new DataManager(this);

		next = findViewById(R.id.next);
		prev = findViewById(R.id.pre);

		mPagerview = findViewById(R.id.viewpager);
		images_name_array = dManager.getFileList(this, "book");
		
		mAdapter = new MyPagerAdapter(SliderActivity.this, images_name_array);
		mPagerview.setAdapter(mAdapter);
		mPagerview.setOnPageChangeListener(mPageChangeListener);
		mPagerview.setCurrentItem(image_pos);
		
		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops at the first page so the index never goes below 0.
				if (image_pos > 0) {
					image_pos = image_pos - 1;
					mPagerview.setCurrentItem(image_pos);
				}
			}
		});
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops at the last file so the index never passes the array's end.
				if (image_pos < images_name_array.length - 1) {
					image_pos = image_pos + 1;
					mPagerview.setCurrentItem(image_pos);
				}
			}
		});
	}

	private class MyPagerAdapter extends PagerAdapter {
		private String[] img_res;

		private Context mContext;

		private LayoutInflater mInflater;
		private ImageView mImageView;

		public MyPagerAdapter(Context context, String[] file_names) {
			img_res = file_names;
			mContext = context;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return img_res.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The view is inflated without a parent and then added to the container by hand; it is
			// also returned as the page's key object.
			View baseLayout = mInflater.inflate(R.layout.viewpage_image, null);
			mImageView = baseLayout.findViewById(R.id.wall_imageview);
			mImageView.setImageBitmap(dManager.getBitmapFromAssets(mContext, img_res[position],"book"));
			container.addView(baseLayout);
			return baseLayout;
		}

		@Override
		public boolean isViewFromObject(View v, Object obj) {
			// The key from instantiateItem is the page view itself, so identity comparison is
			// enough.
			return (v == obj);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Keeps image_pos in step after a swipe, so the buttons move relative to the page on
			// screen.
			image_pos = position;
			// Pages 0, 2, 4 and so on try to show the interstitial.
			if (position%2==0)
				displayInterstitial();
		}
	};

	public void onBackPressed() {
		super.onBackPressed();
		displayInterstitial();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		displayInterstitial();
	}

	@Override
	protected void onPause() {
		super.onPause();
		displayInterstitial();
	}
}

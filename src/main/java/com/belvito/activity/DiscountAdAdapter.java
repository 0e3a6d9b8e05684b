/*
 * Pager adapter that shows ads three to a page and reuses page views that the pager drops.
 * getCount rounds the ad count up to whole pages. getItem takes a recycled view or inflates a new
 * one, then fills the left, middle and right slots from indices 3p, 3p+1 and 3p+2. destroyItem
 * returns removed views to the cache, and image loading is handed to the listener.
 */
package com.belvito.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.imagecycleview.ImageCycleViewListener;
import com.belvito.model.BusinessModel;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdAdapter extends PagerAdapter {

	Context context = null;

	List<BusinessModel> adList = null;

	ImageCycleViewListener listener = null;

	public DiscountAdAdapter(Context context, List<BusinessModel> adList, ImageCycleViewListener listener) {
		this.context = context;
		this.adList = adList;
		this.listener = listener;
		mImageViewCacheList = new ArrayList<View>();
	}

	@Override
	public int getCount() {
		// This is the ceiling of size/3. For 7 ads, 7 % 3 = 1, so the result is 7 / 3 + 1 = 3
		// pages. For 6 ads it is 2, and a null list gives 0.
		return adList != null ? (adList.size() % 3 == 0 ? adList.size() / 3 : adList.size() / 3 + 1) : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity comparison is
		// enough.
		return view == object;
	}

	private void displayImage(String filePath, ImageView imageView) {
		listener.displayImage(filePath, imageView);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		// Removed views are kept so getItem can reuse them instead of inflating a new layout.
		mImageViewCacheList.add(view);
	}


		
	/**
	 * 获取一个view橱窗
	 *
	 * @param position
	 * @return
	 */
	private View getItem(int position) {
		View view = null;
		// Reuse takes the oldest cached view, which keeps its previous page's content until it is
		// overwritten or cleared below.
		if (!mImageViewCacheList.isEmpty()) {
			view = mImageViewCacheList.remove(0);
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_discount_ad, null);
			
		}
		ImageView leftImageView = (ImageView) view.findViewById(R.id.adapter_discount_ad_left_iv);
		// The left slot always has an ad, because position is below getCount and so 3 * position
		// is a valid index.
		displayImage(adList.get(position * 3 + 0).getFilePath(), leftImageView);
		TextView leftTxt = (TextView) view.findViewById(R.id.adapter_discount_ad_left_txt);
		leftTxt.setText(String.valueOf(position * 3 + 0));
		if (adList.size() > position * 3 + 1) {
			TextView middleTxt = (TextView) view.findViewById(R.id.adapter_discount_ad_middle_txt);
			middleTxt.setText(String.valueOf(position * 3 + 1));
			ImageView middleImageView = (ImageView) view.findViewById(R.id.adapter_discount_ad_middle_iv);
			displayImage(adList.get(position * 3 + 1).getFilePath(), middleImageView);
			if (adList.size() > position * 3 + 2) {
				TextView rightTxt = (TextView) view.findViewById(R.id.adapter_discount_ad_right_txt);
				rightTxt.setText(String.valueOf(position * 3 + 2));
				ImageView rightImageView = (ImageView) view.findViewById(R.id.adapter_discount_ad_right_iv);
				displayImage(adList.get(position * 3 + 2).getFilePath(), rightImageView);
			}
		} else {
			// a reused page keeps no ad of an earlier page in an empty slot
			((TextView) view.findViewById(R.id.adapter_discount_ad_middle_txt)).setText("");
			((ImageView) view.findViewById(R.id.adapter_discount_ad_middle_iv)).setImageDrawable(null);
		}
		// Example with 7 ads on page 2: the left slot gets index 6, the check 7 > 7 fails so the
		// middle is cleared, and 7 <= 8 clears the right slot.
		if (adList.size() <= position * 3 + 2) {
			((TextView) view.findViewById(R.id.adapter_discount_ad_right_txt)).setText("");
			((ImageView) view.findViewById(R.id.adapter_discount_ad_right_iv)).setImageDrawable(null);
		}
		return view;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = getItem(position);
		container.addView(view);
		return view;
	}

	/**
	 * Cache of page views released by destroyItem; getItem drains it from the front.
	 */
	private ArrayList<View> mImageViewCacheList;

}

/*
 * Supplies one ImageView page per image URL to a ViewPager and reuses the views. destroyItem puts
 * each removed page into mImageViewCacheList, and instantiateItem takes a view from that cache
 * before it creates a new one. Image loading is handed to an ImageCycleViewListener, which
 * receives each page's URL and view.
 */
package com.belvito.imagecycleview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvito.f.i;
import com.belvito.f.m;

import java.util.ArrayList;

public class ImageCycleAdapter extends PagerAdapter {

	private static final String TAG = "ImageCycleAdapter";

	static {
		// Runs once when the class is loaded, passing the tag to m.a.
		m.a(TAG, true);
	}

	/**
	 * 图片视图缓存列表
	 */
	private ArrayList<ImageView> mImageViewCacheList;

	/**
	 * 图片资源列表
	 */
	private ArrayList<String> mAdList = new ArrayList<String>();

	/**
	 * 广告图片点击监听回调
	 */
	ImageCycleViewListener mImageCycleViewListener;

	private Context mContext;

	public ImageCycleAdapter(Context context, ArrayList<String> adList,
			ImageCycleViewListener imageCycleViewListener) {
		mContext = context;
		mAdList = adList;
		mImageCycleViewListener = imageCycleViewListener;
		mImageViewCacheList = new ArrayList<ImageView>();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so this cast holds and the
		// view can go straight back into the cache after i.a and removal.
		ImageView view = (ImageView) object;
		i.a(view);
		container.removeView(view);
		mImageViewCacheList.add(view);
	}

	@Override
	public int getCount() {
		return mAdList == null ? 0 : mAdList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		m.c(TAG, "instantiateItem");

		final String imageUrl = mAdList.get(position);
		ImageView imageView = null;
		if (mImageViewCacheList.isEmpty()) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			// Reused views come from the front of the cache and keep the layout params and scale
			// type set when they were created.
			imageView = mImageViewCacheList.remove(0);
		}
		// 新建的视图和缓存中取出的视图都加载本页的图片
		imageView.setTag(imageUrl);
		// Loading is skipped when no listener is set or the URL is empty.
		if (mImageCycleViewListener != null
				&& !TextUtils.isEmpty(imageUrl)) {
			mImageCycleViewListener.displayImage(imageUrl, imageView);
		}
		imageView.setOnClickListener(new ImageClickListener(this, position));
		container.addView(imageView);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}

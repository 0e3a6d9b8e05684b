/*
 * Host callbacks: displayImage loads a page's image URL into its ImageView, and onImageClick
 * reports the position of a tapped page.
 */
package com.belvito.imagecycleview;

import android.view.View;
import android.widget.ImageView;

/**
 * 图片轮播视图事件监听
 */
public interface ImageCycleViewListener {

	public abstract void displayImage(String imageUrl, ImageView imageView);
	/**
	 * 单击图片事件
	 *
	 * @param postion
	 * @param imageView
	 */
	public abstract void onImageClick(int postion, View imageView);

}

/*
 * Shows one row of a settings list, made of a description text, a notify icon and a trailing
 * "next" image, all inflated from one layout. Every constructor runs initView before any setter
 * can be used. Callers then set the text, show or hide the notify icon, and switch the text colour
 * between the black and grey colours.
 */
package com.belvito.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvito.R;

public class SettingItemView extends RelativeLayout {

	private View view = null;
	private TextView descTxt = null;
	private ImageView notifyIv = null;
	private ImageView nextIv = null;
	public SettingItemView(Context context) {
		super(context);
		initView(context);
	}
	
	public SettingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	private void initView(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.view_setting_item_layout, this);
		descTxt = (TextView) view.findViewById(R.id.view_setting_item_desc_txt);
		notifyIv = (ImageView) view.findViewById(R.id.view_setting_item_notify_icon);
		nextIv = (ImageView) view.findViewById(R.id.view_setting_item_next_iv);
	}
	
	/**
	 * Null or empty text is ignored, so the row keeps its previous text and cannot be cleared
	 * through this method.
	 */
	public void setDescText(String text) {
		if (!TextUtils.isEmpty(text)) 
			descTxt.setText(text);
	}
	
	/**
	 * INVISIBLE keeps the icon's space in the layout, so showing or hiding it does not shift the
	 * rest of the row.
	 */
	public void setNotifyShow(boolean flag) {
		if (flag) 
			notifyIv.setVisibility(View.VISIBLE);
		 else 
			notifyIv.setVisibility(View.INVISIBLE);
		
	}
	
	/**
	 * Only the text colour changes here; the row's clickability and enabled state are not touched.
	 */
	public void setUsed(boolean flag) {
		if (flag) {
			descTxt.setTextColor(getResources().getColor(R.color.color_black));
		} else {
			descTxt.setTextColor(getResources().getColor(R.color.color_grey1));
		}
		
	}
}

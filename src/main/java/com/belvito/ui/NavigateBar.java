/*
 * Builds a bottom navigation bar of three icon items (home, property, my) from an inflated layout
 * and keeps exactly one of them highlighted. Construction inflates the layout, attaches a click
 * listener to each item and selects home. Selection goes through setSelectNavigate, which repaints
 * the items through initNavigateShow and then reports the code to the registered listener. The
 * integer codes in OnNavigateItemClickListener are what links clicks, highlighting and the
 * callback.
 */
package com.belvito.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belvito.R;
import com.belvito.f.m;

public class NavigateBar extends LinearLayout {

	private View view;
	private MyIconView homeView;
	private MyIconView propertyView;
	private MyIconView myView;
	private OnNavigateItemClickListener onItemClick = null;
	private final static String TAG = "NavigateBar";
	static {
		m.a(TAG, true);
	}

	public NavigateBar(Context context) {
		super(context);
		initLayout();
	}

	public NavigateBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout();
	}

	/**
	 * Inflates directly into this bar, so the found views are children of it; each click listener
	 * is given this bar.
	 */
	private void initLayout() {
		view = LayoutInflater.from(getContext()).inflate(
				R.layout.view_navigate, this);
		homeView = (MyIconView) view.findViewById(R.id.view_navigate_home);
		homeView.setOnClickListener(new HomeClickListener(this));
		propertyView = (MyIconView) view
				.findViewById(R.id.view_navigate_property);
		propertyView.setOnClickListener(new PropertyClickListener(this));
		myView = (MyIconView) view.findViewById(R.id.view_navigate_my);
		myView.setOnClickListener(new MyClickListener(this));
		// The listener field is still null during construction, so this call only applies the home
		// highlight and no callback fires.
		setSelectNavigate(OnNavigateItemClickListener.CODE_HOME);
	}

	public OnNavigateItemClickListener getOnItemClick() {
		return onItemClick;
	}

	// Resets every item to its normal look, then highlights the selected one
	public void initNavigateShow(int code) {
		m.c(TAG, "initNavigateState.code=" + code);
		homeView.setIconBackground(R.drawable.home_normal);
		homeView.setDescTextColor(getResources().getColor(R.color.color_text_normal));
		propertyView.setIconBackground(R.drawable.property_normal);
		propertyView.setDescTextColor(getResources().getColor(R.color.color_text_normal));
		myView.setIconBackground(R.drawable.my_normal);
		myView.setDescTextColor(getResources().getColor(R.color.color_text_normal));
		// A code outside 1 to 3 matches no case, which leaves every item in its normal look; for
		// example code 2 turns only the property item to its pressed drawable and colour.
		switch (code) {
		case OnNavigateItemClickListener.CODE_HOME:
			homeView.setIconBackground(R.drawable.home_pressed);
			homeView.setDescTextColor(getResources().getColor(R.color.color_text_pressed));
			break;
		case OnNavigateItemClickListener.CODE_PROPERT:
			propertyView.setIconBackground(R.drawable.property_pressed);
			propertyView.setDescTextColor(getResources().getColor(R.color.color_text_pressed));
			break;
		case OnNavigateItemClickListener.CODE_MY:
			myView.setIconBackground(R.drawable.my_pressed);
			myView.setDescTextColor(getResources().getColor(R.color.color_text_pressed));
			break;
		}
	}

	/**
	 * Passes recycle on to each of the three icon views in turn.
	 */
	public void recycle() {
		homeView.recycle();
		propertyView.recycle();
		myView.recycle();
	}

	public void setOnItemClick(OnNavigateItemClickListener onItemClick) {
		this.onItemClick = onItemClick;
	}

	/**
	 * The listener is notified even when the code is already selected. A listener set after
	 * construction never hears the initial home selection unless this is called again.
	 */
	public void setSelectNavigate(int code) {
		initNavigateShow(code);
		if (onItemClick != null) {
			onItemClick.onClick(code);
		}
	}

	/**
	 * CODE_HOME, CODE_PROPERT and CODE_MY are the only codes that initNavigateShow highlights.
	 */
	public static interface OnNavigateItemClickListener {
		int CODE_HOME = 1;
		int CODE_PROPERT = 2;
		int CODE_MY = 3;

		public void onClick(int code);
	}

}

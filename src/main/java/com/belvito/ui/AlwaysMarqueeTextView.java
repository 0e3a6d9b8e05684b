/*
 * A single-line TextView whose text scrolls as a marquee without end, because isFocused always
 * reports true and the marquee only runs while the view counts as focused.
 */
package com.belvito.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belvito.f.m;

/**
 * 能够自动滚动的文本框
 * 
 */
public class AlwaysMarqueeTextView extends TextView {
	private static final String TAG = "AlwaysMarqueeTextView";
	static {
		m.a(TAG, false);
	}

	/**
	 * This constructor skips setDefaultValue, so a view built in code gets no marquee settings
	 * unless the caller sets them.
	 */
	public AlwaysMarqueeTextView(Context context) {
		super(context);
		m.b(TAG, "AlwaysMarqueeTextView(Context context)");
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		m.b(TAG, "AlwaysMarqueeTextView(Context context, AttributeSet attrs)");
		setDefaultValue();
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		m.b(TAG, "AlwaysMarqueeTextView(Context context, AttributeSet attrs,\tint defStyle)");
		setDefaultValue();
		requestFocus();
	}

	private void setDefaultValue() {
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A limit of -1 repeats the marquee forever.
		setMarqueeRepeatLimit(-1);
		setSingleLine(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}

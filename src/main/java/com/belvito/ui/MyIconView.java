/*
 * A LinearLayout that inflates view_life_service_layout into itself and exposes an icon image and
 * a description text. When built from XML, initLayout reads the styleable array com.belvito.b_2.a
 * by index to set the icon background, icon size, description, spacing, text color and text size.
 * The public setters apply the same changes later.
 */
package com.belvito.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.f.i;

public class MyIconView extends LinearLayout {
	private TextView descTxt = null;
	private View view = null;
	private ImageView iconIv = null;

	private Context context = null;

	public MyIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayout(context, attrs);
	}

	public MyIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(context, attrs);
	}

	public MyIconView(Context context) {
		super(context);
		initLayout(context, null);
	}

	private void initLayout(Context context, AttributeSet attrs) {
		this.context = context;
		view = LayoutInflater.from(context).inflate(R.layout.view_life_service_layout, this);
		iconIv = (ImageView) view.findViewById(R.id.view_life_service_icon_iv);
		descTxt = (TextView) view.findViewById(R.id.view_life_service_desc_txt);

		if (null != attrs) {
			// Indices follow the order of that styleable array: 0 is the icon background, 1 the
			// description, 2 and 3 the icon width and height, 4 the spacing, 5 the color and 6 the
			// text size.
			TypedArray attrArray = context.obtainStyledAttributes(attrs, com.belvito.b_2.a);
			// 图标背景图
			int iconBg = attrArray.getResourceId(0, 0);
			if (0 != iconBg) {
				setIconBackground(iconBg);
			}

			// 图标大小
			int iconWidth = attrArray.getDimensionPixelSize(2,
					LayoutParams.WRAP_CONTENT);
			int iconHeight = attrArray.getDimensionPixelSize(3,
					LayoutParams.WRAP_CONTENT);
			// Width and height fall back to WRAP_CONTENT when unset, and these new params replace
			// any params the layout file gave the icon.
			LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
			iconIv.setLayoutParams(iconLp);

			// 描述语
			String desc = attrArray.getString(1);
			if (!TextUtils.isEmpty(desc)) {
				setDescText(desc);
			}

			// 图标与描述语之间间距
			int iconAndDescBetween = attrArray.getDimensionPixelSize(4, -1);
			if (iconAndDescBetween != -1) {
				setIconAndDescInterval(iconAndDescBetween);
			}

			// 描述语颜色
			int descTextColor = attrArray.getColor(5, context.getResources().getColor(R.color.color_black));
			setDescTextColor(descTextColor);

			// 描述语大小
			float descTextSize = attrArray.getDimensionPixelSize(6, -1);
			if (descTextSize != -1) {
				setDescTextSize(descTextSize);
			}

			// The TypedArray must be recycled after its last read.
			attrArray.recycle();
		}

	}

	public void recycle() {
		i.a(iconIv);
	}

	public void setDescText(String desc) {
		descTxt.setText(desc);
	}

	public void setDescTextColor(int descTextColor) {
		descTxt.setTextColor(descTextColor);
	}

	public void setDescTextSize(float descTextSize) {
		descTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
	}

	public void setIconAndDescInterval(int iconAndDescBetween) {
		// The spacing is applied as the text's top padding and replaces any padding it had.
		descTxt.setPadding(0, iconAndDescBetween, 0, 0);
	}

	public void setIconBackground(int resourceId) {
		// recycle() passes the icon to i.a before the new drawable from i.a(context, resourceId,
		// 0) is set.
		recycle();
		iconIv.setBackgroundDrawable(i.a(context, resourceId, 0));
	}
}

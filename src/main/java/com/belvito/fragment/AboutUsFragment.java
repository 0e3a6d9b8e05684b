/*
 * Shows a static about screen. It makes the shared header's back icon visible and gives it a click
 * listener, sets the header title, and fills the body from an HTML string resource.
 */
package com.belvito.fragment;

import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;

public class AboutUsFragment extends BaseFragment {

	private ImageView backImg = null;
	private TextView titleTxt = null;
	private TextView descTxt = null;

	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_about_us, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {

	}

	@Override
	protected void initUI() {
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		descTxt = (TextView) view.findViewById(R.id.fragment_about_desc_txt);

		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(new AboutUsBackListener(this));
		titleTxt.setText(R.string.title_fragment_my_about);
		// Html.fromHtml turns the markup in the resource into styled text, so the tags are not
		// shown literally.
		descTxt.setText(Html.fromHtml(getString(R.string.txt_about)));
	}

}

/*
 * Shows one business: its name in the header, an icon, a description, a phone number, an address
 * and a list of its products. On each resume it reads the business id and icon URL from the
 * fragment arguments. When the id is non-empty, it shows the loading dialog and sends a
 * BusinessDetailRequest with a BusinessDetailCallback. changeUI fills the views from a
 * BusinessDetail, but the icon comes from the URL argument rather than from the detail.
 */
package com.belvito.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.b.BusinessDetailRequest;
import com.belvito.f.LogUtil;
import com.belvito.model.BusinessDetail;
import com.belvito.model.ProductAd;

import java.util.ArrayList;
import java.util.List;

public class BusinessDetailFragment extends BaseFragment {

	private String bId = null;

	private ImageView backIv = null;
	private TextView titleTxt = null;

	private ImageView detailIconIv = null;
	private TextView detailNameTxt = null;
	private TextView detailDescTxt = null;
	private ScrollView descSv = null;

	private ImageButton dialImb = null;
	TextView phoneInfoTxt = null;
	private TextView positionTxt = null;

	private ListView commodityLv = null;
	CommodityListAdapter commodityListAdapter = null;
	private List<ProductAd> commodityList = null;

	private String iconUrl = null;

	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_business_detail, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
	}

	@Override
	protected void initUI() {
		backIv = (ImageView) view.findViewById(R.id.include_back_iv);
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);

		detailIconIv = (ImageView) view
				.findViewById(R.id.fragment_business_detail_icon_iv);
		detailNameTxt = (TextView) view
				.findViewById(R.id.fragment_business_detail_name_txt);
		descSv = (ScrollView) view.findViewById(R.id.fragment_business_detail_sv);
		detailDescTxt = (TextView) view
				.findViewById(R.id.fragment_business_detail_desc_txt);

		dialImb = (ImageButton) view
				.findViewById(R.id.fragment_business_detail_info_dial_imb);
		phoneInfoTxt = (TextView) view
				.findViewById(R.id.fragment_business_detail_info_phone_txt);
		positionTxt = (TextView) view
				.findViewById(R.id.fragment_business_detail_info_position_txt);

		commodityLv = (ListView) view
				.findViewById(R.id.fragment_business_commodity_lv);

		backIv.setVisibility(View.VISIBLE);
		backIv.setOnClickListener(new BusinessDetailBackListener(this));

		// The adapter keeps this same list object, so changeUI refills it in place and calls
		// notifyDataSetChanged instead of building a new adapter.
		commodityList = new ArrayList<ProductAd>();
		commodityListAdapter = new CommodityListAdapter(context, commodityList);
		commodityLv.setAdapter(commodityListAdapter);
		commodityLv.setOnItemClickListener(new CommodityItemClickListener(this));
		dialImb.setOnClickListener(new DialClickListener(this));
	}

	final void changeUI(BusinessDetail detail) {
		// A null detail leaves every view unchanged.
		if (null != detail) {
			LogUtil.d(TAG, "changeUI");
			LogUtil.d(TAG, "detail.getName()=" + detail.getName());

			titleTxt.setText(detail.getName());
			// The icon is loaded from iconUrl, which onResume set from the arguments before
			// sending the request.
			ImageLoader.getInstance().displayImage(
					iconUrl, detailIconIv);
			LogUtil.d(TAG, "detail.getName()=" + detail.getName());
			detailNameTxt.setText(detail.getName());
			detailDescTxt.setText(detail.getBusinessDesc());
			phoneInfoTxt.setText(detail.getMobilePhone());
			positionTxt.setText(detail.getAddress());
			commodityList.clear();
			// Clearing first replaces the previous products instead of appending to them.
			commodityList.addAll(detail.getProducts());
			commodityListAdapter.notifyDataSetChanged();
		}
	}

	private void reqBusinessDetailInfo(String buessnessID) {
		showLoadingDialog();
		BusinessDetailRequest getUserinfoRequest = new BusinessDetailRequest(
				2, buessnessID,
				new BusinessDetailCallback(this, getActivity()));
		getUserinfoRequest.execute();
	}

	@Override
	public void onResume() {
		super.onResume();

		// This runs on every resume, so returning to the screen requests the detail again. With no
		// arguments or an empty id, nothing is requested.
		Bundle b = getArguments();
		if (null != b) {
			bId = b.getString("BUSINESS_ID");
			iconUrl = b.getString("URL");

			if (!TextUtils.isEmpty(bId)) {
				reqBusinessDetailInfo(bId);
			}
		}
	}
}

/*
 * Shows the detail of one commodity. Each time the fragment resumes it reads the AD_TYPE and AD_ID
 * temp values and, if either is non-empty, shows the loading dialog and starts a request that is
 * given a t built from this fragment. A message with what 1 has its "result" string parsed into a
 * CommodityDetail, which fills the title bar, text views, icon and web view. The web view settings
 * are applied once in initUI, before any HTML is loaded.
 */
package com.belvito.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.model.CommodityDetail;

public class CommodityDetailFragment extends BaseFragment {
	
	/**
	 * The only message code handled in handlerUIMessage; a message with any other code only closes
	 * the loading dialog.
	 */
	private final int WHAT_RESULT_SUCCESS = 1;
	private ImageView backImg;
	private TextView titleTxt;
	private ImageView commodityIconIv;
	private TextView commodityTitleTxt;
	private TextView commoditySummarizeTxt;
	private WebView commodityContentWeb;
	
	private String adType;
	private String adId;

	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_commodity_detail, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
		// The dialog is closed before the switch, so it closes for every incoming message,
		// whatever its code, including a failed parse.
		disMissLoadingDialog();
		int what = msg.what;
		Bundle data = msg.getData();
		
		switch(what){
		case WHAT_RESULT_SUCCESS:
			String jsonResult = data.getString("result");
			com.belvito.f.j jsonUtil = com.belvito.f.j.a();
			String responseResult = jsonUtil.a(jsonResult, "responseResult");
			// If this yields null, every view keeps its previous content.
			CommodityDetail detail = (CommodityDetail) com.belvito.f.g.a(responseResult, CommodityDetail.class);
			if(detail!=null){
				updateCommodityInfo(detail);
			}
			break;
		
		}
	}

	@Override
	protected void initUI() {
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		commodityIconIv = (ImageView) view.findViewById(R.id.fragment_commodity_icon_iv);
		commodityTitleTxt = (TextView) view.findViewById(R.id.fragment_commodity_title_txt);
		commoditySummarizeTxt = (TextView) view.findViewById(R.id.fragment_commodity_summarize_txt);
		commodityContentWeb = (WebView) view.findViewById(R.id.fragment_commodity_content_webview);
		
		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backkeyListener.onBack();
			}
		});
		
		WebSettings settings = commodityContentWeb.getSettings();
		settings.setJavaScriptEnabled(true); // 设置支持Javascript
		settings.setPluginsEnabled(true);
		// SINGLE_COLUMN lays the loaded HTML out to the width of the view.
		settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
		settings.setLoadsImagesAutomatically(true);
		settings.setLoadWithOverviewMode(true);
		commodityContentWeb.setBackgroundColor(getResources().getColor(R.color.color_common_bg));
	}

	private void updateCommodityInfo(CommodityDetail detail){
		titleTxt.setText(detail.getProductTitle());
		commodityTitleTxt.setText(detail.getProductTitle());
		commoditySummarizeTxt.setText(detail.getProductDesc());
		ImageLoader.getInstance().displayImage("http://203.0.113.10:8080/app/uploadfile/product/sample.png", commodityIconIv);
		commodityContentWeb.loadData(detail.getContent(), "text/html; charset=UTF-8", null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Both values are re-read on every resume, so coming back to this fragment after new
		// values are set loads the new commodity.
		adType = (String) preferencesUtil.getTempVariate("AD_TYPE");
		adId = (String) preferencesUtil.getTempVariate("AD_ID");
		// A request is made when at least one value is non-empty; for example, adType set and adId
		// empty still triggers a request.
		if(!TextUtils.isEmpty(adType)||!TextUtils.isEmpty(adId)){
			reqCommodityData();
		}
	}
	
	private void reqCommodityData(){
		showLoadingDialog();
		com.belvito.f.m.c(TAG, "reqCommodityData");
		// Built from the adType and adId fields, so onResume must assign them before this call;
		// a() on the request object starts it.
		com.belvito.b.p reqCommodityDetail = new com.belvito.b.p(adType, adId, new t(this, getActivity()));
		reqCommodityDetail.a();
	}
}

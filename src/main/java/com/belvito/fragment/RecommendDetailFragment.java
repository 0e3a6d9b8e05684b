/*
 * Shows one recommended product's detail page: a cycling banner of ad images above the product's
 * name, prices and HTML description. On every resume it fills the banner from what aCache returns
 * for the key "CACHE_HOME_AD". If the temp variables AD_TYPE and AD_ID are both non-empty, it also
 * requests that product's detail. Request callbacks wrap their raw result string in a Message and
 * route it through sendResultMessage to handlerUIMessage on the main thread, which picks a parser
 * by the what code. Tapping a banner slide requests the detail for that slide's ad, replacing the
 * product shown in place.
 */
package com.belvito.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.b.RequestCallBackHandler;
import com.belvito.imagecycleview.ImageCycleAdapter;
import com.belvito.imagecycleview.ImageCycleView;
import com.belvito.imagecycleview.ImageCycleViewListener;
import com.belvito.model.CommodityDetail;
import com.belvito.model.ProductAd;
import com.belvito.model.RecommendDetailResp;

import java.util.ArrayList;
import java.util.List;

public class RecommendDetailFragment extends BaseFragment{
	
	/**
	 * What codes for handlerUIMessage: 1 marks a banner ad list and 2 a product detail, so the two
	 * must stay distinct.
	 */
	private final int WHAT_AD_RESULT_SUCCESS = 1;
	private final int WHAT_PRODUCT_DETAIL_RESULT_SUCCESS = 2;
	
	private TextView titleTxt;
	private ImageView backImg;
	
	private ImageCycleView adView;
	
	private TextView dTitleTxt;
	private TextView dDiscountPriceTxt;
	/**
	 * Shown struck through (see updateCommodityInfo) next to dDiscountPriceTxt.
	 */
	private TextView dNormalPriceTxt;
	private TextView dDescTxt;
	private Button buyBtn;
	
	/**
	 * homeAdList and mImageUrl stay null until initUI creates them. onLoadAdListener then fills
	 * them side by side, so index i of one matches index i of the other.
	 */
	private List<ProductAd> homeAdList = null;
	private ArrayList<String> mImageUrl = null;
	/**
	 * The slide's ProductAd type and id go straight to reqCommodityData, so a tap reloads this
	 * page's product without leaving the fragment.
	 */
	private ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {

		@Override
		public void onImageClick(ProductAd info, int position, View imageView) {
			reqCommodityData(info.getAdType(), info.getAdId());
		}

		@Override
		public void displayImage(String imageURL, final ImageView imageView) {
			ImageLoader.getInstance().displayImage(imageURL, imageView);
		}
	};
	
	// Delivers a request result to handlerUIMessage on the main thread.
	private void sendResultMessage(int what, String result) {
		final Message msg = Message.obtain();
		msg.what = what;
		Bundle data = new Bundle();
		data.putString("result", result);
		msg.setData(data);
		runInMainThread(new Runnable() {
			@Override
			public void run() {
				handlerUIMessage(msg);
			}
		});
	}
	
	/**
	 * Asks for "productAdvert" with 1 and tags a success as WHAT_AD_RESULT_SUCCESS. Errors are
	 * dropped, so the banner keeps whatever it last showed.
	 */
	final void reqAdData() {
		com.belvito.f.m.c(TAG, "reqAdData");
		new com.belvito.b.o("productAdvert", 1, new RequestCallBackHandler(getActivity()) {
			@Override
			public void requestSuccess(String result) {
				sendResultMessage(WHAT_AD_RESULT_SUCCESS, result); 
			}

			@Override
			public void requestError(String error) {
			}

			@Override
			public void requestTodo() {
				
			}
		}).a();
	}
	/**
	 * A fresh ImageCycleAdapter is built for each URL list, and cycling is started again after it
	 * is set.
	 */
	final void changeAdData(ArrayList<String> imageUrlList) {
		ImageCycleAdapter adAdapter = new ImageCycleAdapter(getActivity(), imageUrlList, mAdCycleViewListener);
		adView.setAdapter(adAdapter);
		adView.startImageCycle();
	}
	
	/**
	 * The key is passed together with onLoadAdListener, so the ads arrive through that listener's
	 * callbacks rather than as a return value.
	 */
	private void loadAdData() {
		org.a.a.a_2 aCache = org.a.a.a_2.a(getActivity());
		aCache.a("CACHE_HOME_AD", onLoadAdListener);
	}
	
	/**
	 * The loading dialog shown here is dismissed by handlerUIMessage on success, or on the main
	 * thread by requestError.
	 */
	private void reqCommodityData(String adType, String aId) {
		showLoadingDialog();
		com.belvito.f.m.c(TAG, "reqCommodityData");
		new com.belvito.b.p(adType, aId, new RequestCallBackHandler(getActivity()) {
			@Override
			public void requestSuccess(String result) {
				sendResultMessage(WHAT_PRODUCT_DETAIL_RESULT_SUCCESS, result);
			}
			@Override
			public void requestError(String error) {
				runInMainThread(new Runnable() {
					@Override
					public void run() {
						disMissLoadingDialog();
					}
				});
			}
			@Override
			public void requestTodo() {
			}
		}).a();
	}
	/**
	 * For non-empty data, each "responseResult" entry is parsed into a ProductAd, and both lists
	 * are rebuilt from those. Empty data, a null or empty entry list, or loadFailure leave the
	 * lists and banner as they were. For example, three entries give three ProductAds, three URLs
	 * and one changeAdData call.
	 */
	private org.a.a.f onLoadAdListener = new org.a.a.f() {
		@Override
		public void loadSuccess(String cacheId, String data) {
			com.belvito.f.m.c(TAG, "data:" + data + "receive id:" + cacheId);
			if(!TextUtils.isEmpty(data)) {
				com.belvito.f.j jsonUtil = com.belvito.f.j.a();
				List<String> resultList = jsonUtil.c(data, "responseResult");
				if(resultList != null && !resultList.isEmpty()) {
					// Clearing first stops the lists from growing, since onResume calls loadAdData
					// every time.
					homeAdList.clear();
					mImageUrl.clear();
					for(int i = 0; i < resultList.size(); i++) {
						ProductAd productAd = (ProductAd) com.belvito.f.g.a(resultList.get(i), ProductAd.class);
						homeAdList.add(productAd);
						mImageUrl.add(productAd.getImgUrl());
					}
					changeAdData(mImageUrl);
				}
			}
		}

		@Override
		public void loadFailure(String cacheId) {
		}

	};
	
	/**
	 * A null commodity leaves every field unchanged. The page title takes the product name, and
	 * the content is rendered as HTML.
	 */
	private void updateCommodityInfo(CommodityDetail commodity) {
		if(commodity != null) {
			titleTxt.setText(commodity.getProductName());
			dTitleTxt.setText(commodity.getProductTitle());
			dDiscountPriceTxt.setText(commodity.getDiscountPrice());
			dNormalPriceTxt.setText(commodity.getNormalPrice());
			// setFlags replaces all paint flags, so anti-aliasing has to be set again alongside
			// the strike-through.
			dNormalPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			dDescTxt.setText(Html.fromHtml(commodity.getContent()));
		}
	}
	
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_recommend_detail, null, true);
	}

	/**
	 * The loading dialog is dismissed for every message, including ad results. An ad result is
	 * handed to aCache.a under "CACHE_HOME_AD" with com.belvito.b.c.d, and loadAdData then reads
	 * that key back. The banner is therefore fed from what aCache returns, not from result
	 * directly.
	 */
	@Override
	protected void handlerUIMessage(Message msg) {
		int mMsg = msg.what;
		Bundle bundle = msg.getData();
		String result = bundle.getString("result");
		com.belvito.f.m.c(TAG, "received request data:" + result);
		disMissLoadingDialog();
		switch (mMsg) {
		case WHAT_AD_RESULT_SUCCESS:
			org.a.a.a_2 aCache = org.a.a.a_2.a(getActivity());
			aCache.a("CACHE_HOME_AD", result, com.belvito.b.c.d);
			loadAdData();
			break;
		case WHAT_PRODUCT_DETAIL_RESULT_SUCCESS:
			// Only the getRecommendDetail part of the response is used; if it is null, the page
			// stays unchanged.
			RecommendDetailResp resp = (RecommendDetailResp) com.belvito.f.g.a(result, RecommendDetailResp.class);
			CommodityDetail commodity = resp.getRecommendDetail();
			if(commodity != null) {
				updateCommodityInfo(commodity);
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void initUI() {
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		adView = (ImageCycleView) view.findViewById(R.id.fragment_recommend_detail_ad);
		dTitleTxt = (TextView) view.findViewById(R.id.fragment_recommend_detail_title_txt);
		dDiscountPriceTxt = (TextView) view.findViewById(R.id.fragment_recommend_detail_discount_price_txt);
		dNormalPriceTxt = (TextView) view.findViewById(R.id.fragment_recommend_detail_normal_price_txt);
		dDescTxt = (TextView) view.findViewById(R.id.fragment_recommend_detail_desc_txt);
		buyBtn = (Button) view.findViewById(R.id.fragment_recommend_detail_buy_btn);
		
		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		// These must exist before onLoadAdListener first runs, because it clears and fills them.
		homeAdList = new ArrayList<ProductAd>();
		mImageUrl = new ArrayList<String>();
		
		buyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Within this class, cycling starts again only through changeAdData, which runs once
	 * loadAdData yields a non-empty ad list.
	 */
	@Override
	public void onPause() {
		super.onPause();
		adView.stopImageCycle();
	}

	/**
	 * Hold the values last read in onResume; onSaveInstanceState writes them out under the same
	 * keys.
	 */
	String adId;
	private String adType;
	/**
	 * RecommendFragment sets AD_TYPE and AD_ID when a banner slide or list row is tapped. A detail
	 * request is sent only when both are non-empty.
	 */
	@Override
	public void onResume() {
		super.onResume();
		loadAdData();
		adType = (String) preferencesUtil.getTempVariate("AD_TYPE");
		adId = (String) preferencesUtil.getTempVariate("AD_ID");
		if(!TextUtils.isEmpty(adType) && !TextUtils.isEmpty(adId)) {
			reqCommodityData(adType, adId);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// If onResume has not yet run, either value may still be null here.
		savedInstanceState.putString("AD_TYPE", adType);
		savedInstanceState.putString("AD_ID", adId);
		super.onSaveInstanceState(savedInstanceState);
	}
}

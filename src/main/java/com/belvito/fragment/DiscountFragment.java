/*
 * Shows discount ads in a cycling banner and a list of discount businesses, both read from the
 * cache under CACHE_DISCOUNT_AD and CACHE_DISCOUNT_LIST. initUI wires the views and adapters and
 * then loads both keys from the cache, passing the ae and ah listeners. reqDiscountAdData and
 * reqDiscountListData send "businessAdvert" requests with types 2 and 0. A message with what 1 or
 * 2 writes its result into the matching cache key and reloads that key, so displayed data always
 * goes through the cache. changeAdData and changeDiscountData refill the lists that the adapters
 * hold.
 */
package com.belvito.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.activity.DiscountAdAdapter;
import com.belvito.imagecycleview.ImageCycleView;
import com.belvito.imagecycleview.ImageCycleViewListener;
import com.belvito.model.BusinessModel;

import java.util.ArrayList;
import java.util.List;

public class DiscountFragment extends BaseFragment {

	private ImageView backIv = null;
	private TextView titleTxt = null;
	private ListView businessLv =  null;
	private ImageCycleView adView = null;
	private final int WHAT_DISCOUNT_AD_RESULT_SUCCESS = 1;
	private final int WHAT_DISCOUNT_LIST_RESULT_SUCCESS = 2;
	private ImageCycleViewListener cycleViewListener = null;
	private org.a.a.a_2 aCache = null;
	b_2 uiHandler = null;
	private DiscountAdAdapter discountAdAdapter = null;
	/**
	 * The same list objects are handed to the adapters in initUI, so they are only cleared and
	 * refilled and never reassigned.
	 */
	private ArrayList<BusinessModel> adList = null;
	ArrayList<BusinessModel> businessList = null;
	private BusinessListAdapter businessAdapter = null;
	private org.a.a.f onLoadDiscountListener = new ae(this);
	
	private org.a.a.g onLoadAdListener = new ah(this);
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		com.belvito.f.m.c(TAG, "getLayoutView");
		return inflater.inflate(R.layout.fragment_discount, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
		Bundle data = msg.getData();
		String result = data.getString("result");
		
		switch(msg.what){
		case WHAT_DISCOUNT_AD_RESULT_SUCCESS:
			com.belvito.f.m.c(TAG, "cacheData:"+result);
			
			// Cached with com.belvito.b.c.d, then read back through the same path as at start-up
			// instead of being parsed here.
			aCache.a("CACHE_DISCOUNT_AD", result, com.belvito.b.c.d);
			loadAdData();
			break;
		case WHAT_DISCOUNT_LIST_RESULT_SUCCESS:
			
			aCache.a("CACHE_DISCOUNT_LIST", result, com.belvito.b.c.d);
			loadDiscountData();
			break;
		}
	}

	@Override
	protected void initUI() {
		backIv = (ImageView) view.findViewById(R.id.include_back_iv);
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		adView = (ImageCycleView) view.findViewById(R.id.fragment_discount_ad_icv);
		businessLv = (ListView) view.findViewById(R.id.fragment_discount_lv);
		backIv.setVisibility(View.VISIBLE);
		backIv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backkeyListener.onBack();
			}
		});
		titleTxt.setText(R.string.txt_discount_info);
		adView.setOnFocusDrawableResid(R.drawable.banner_dian_blue_focus);
		adView.setOnBlurDrawableResid(R.drawable.banner_dian_grey_blur);
		adView.setBackgroundColor(getResources().getColor(R.color.color_white));
		
		// The cache and the handler must exist before the two loads at the end of initUI.
		aCache = org.a.a.a_2.a(getActivity());
		uiHandler = new b_2(this);
		
		cycleViewListener = new al(this);
		adList = new ArrayList<BusinessModel>();
		discountAdAdapter = new DiscountAdAdapter(context, adList, cycleViewListener);
		
		businessList = new ArrayList<BusinessModel>();
		businessAdapter = new BusinessListAdapter(context, businessList);
		businessLv.setAdapter(businessAdapter);
		businessLv.setOnItemClickListener(new am(this));
		//从缓存加载数据
		loadAdData();
		loadDiscountData();
	}
	
	private void loadAdData(){
		aCache.a("CACHE_DISCOUNT_AD", onLoadAdListener);
	}
	
	private void loadDiscountData(){
		aCache.a("CACHE_DISCOUNT_LIST", onLoadDiscountListener);
	}
	
	final void changeAdData(List<BusinessModel> ads){
		// The list is cleared first, so null ads leave the banner list empty without notifying the
		// adapter or restarting the cycle.
		adList.clear();
		com.belvito.f.m.c(TAG, "changeAdData.ads="+(ads==null?0:ads.size()));
		if(ads!=null){
			adList.addAll(ads);
			discountAdAdapter.notifyDataSetChanged();
			// The adapter is set again and cycling restarted each time new ads arrive.
			adView.setAdapter(discountAdAdapter);
			adView.startImageCycle();
		}
	}
	
	final void changeDiscountData(List<BusinessModel> discountList){
		businessList.clear();
		// discountList must be non-null here, since addAll throws on null after the list has
		// already been cleared.
		businessList.addAll(discountList);
		businessAdapter.notifyDataSetChanged();
		
	}
	
	final void reqDiscountAdData(){
		com.belvito.f.m.c(TAG, "reqAdData");
		// Type 2 asks for banner ads; the list request below differs only in type 0 and its
		// callback.
		com.belvito.b.o reqDiscountAd = new com.belvito.b.o("businessAdvert", 2, new an(this, getActivity()));
		reqDiscountAd.a();
	}
	
	final void reqDiscountListData(){
		com.belvito.f.m.c(TAG, "reqAdData");
		com.belvito.b.o reqDiscountAd = new com.belvito.b.o("businessAdvert", 0, new ao(this, getActivity()));
		reqDiscountAd.a();
	}
	
}

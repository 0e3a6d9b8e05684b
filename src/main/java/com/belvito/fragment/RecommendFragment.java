/*
 * Lists recommended products under a cycling ad banner, both fed from aCache. initUI loads the
 * keys "CACHE_HOME_AD" and "CACHE_RECOMMEND_LISTS" at once, and listeners parse their
 * "responseResult" entries into ProductAd or Product objects. Results from reqRecommendAd and
 * reqRecommendList reach handlerUIMessage through sendResultMessage. It passes each to aCache.a
 * under the matching key and reloads that key. Tapping a slide or row stores its type and id in
 * the temp variables AD_TYPE and AD_ID, which RecommendDetailFragment reads in onResume.
 */
package com.belvito.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.b.RequestCallBackHandler;
import com.belvito.imagecycleview.ImageCycleAdapter;
import com.belvito.imagecycleview.ImageCycleView;
import com.belvito.imagecycleview.ImageCycleViewListener;
import com.belvito.model.Product;
import com.belvito.model.ProductAd;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {
	
	/**
	 * What codes for handlerUIMessage: 1 marks the banner ad list and 2 the product list.
	 */
	final private static int WHAT_AD_RESULT_SUCCESS = 1;
	final private static int WHAT_RECOMMEND_LIST_RESULT_SUCCESS = 2;
	
	private TextView titleTxt;
	private ImageView backImg;
	
	private ImageCycleView adView;
	/**
	 * Replaced by a new adapter on every changeAdData call.
	 */
	private ImageCycleAdapter rAdAdapter = null;
	
	private ListView rProductLv;
	
	private ImageCycleViewListener cycleViewListener = null;
	/**
	 * Assigned in initUI. loadRecommendData and handlerUIMessage use this field, so they rely on
	 * initUI having run; loadAdData fetches its own instance.
	 */
	private org.a.a.a_2 aCache = null;
	
	private RecommendProductAdapter rProductAdapter = null;
	/**
	 * The same list object is handed to RecommendProductAdapter in initUI. changeRecommendData
	 * edits it in place, so reassigning it would detach the adapter.
	 */
	List<Product> rProducts = null;
	
	ImageLoader imageLoader = null;
	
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
	 * Same call as RecommendDetailFragment.reqAdData. A success is tagged WHAT_AD_RESULT_SUCCESS,
	 * and errors are ignored.
	 */
	final void reqRecommendAd() {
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
	 * Same call with 3 instead of 1. Its success is tagged WHAT_RECOMMEND_LIST_RESULT_SUCCESS and
	 * treated as the product list.
	 */
	final void reqRecommendList() {
		new com.belvito.b.o("productAdvert", 3, new RequestCallBackHandler(getActivity()) {
			@Override
			public void requestSuccess(String result) {
				sendResultMessage(WHAT_RECOMMEND_LIST_RESULT_SUCCESS, result); 
			}

			@Override
			public void requestError(String error) {
			}

			@Override
			public void requestTodo() {
				
			}
		}).a();
	}
	
	final void changeAdData(ArrayList<String> imageUrlList) {
		rAdAdapter = new ImageCycleAdapter(getActivity(), imageUrlList, cycleViewListener);
		adView.setAdapter(rAdAdapter);
		adView.startImageCycle();
	}
	
	/**
	 * A null productList empties the rows: five rows followed by a null call leaves zero.
	 */
	final void changeRecommendData(List<Product> productList) {
		rProducts.clear();
		if(productList != null) {
			rProducts.addAll(productList);
		}
		rProductAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Keeps only the image URLs and builds a new list on each load. Empty data, no entries or
	 * loadFailure leave the banner as it is.
	 */
	private org.a.a.f onLoadAdListener = new org.a.a.f() {
		@Override
		public void loadSuccess(String cacheId, String data) {
			com.belvito.f.m.c(TAG, "data:" + data + "receive id:" + cacheId);
			if(!TextUtils.isEmpty(data)) {
				com.belvito.f.j jsonUtil = com.belvito.f.j.a();
				List<String> resultList = jsonUtil.c(data, "responseResult");
				if(resultList != null && !resultList.isEmpty()) {
					ArrayList<String> rImageUrl = new ArrayList<String>();
					for(int i = 0; i < resultList.size(); i++) {
						ProductAd productAd = (ProductAd) com.belvito.f.g.a(resultList.get(i), ProductAd.class);
						rImageUrl.add(productAd.getImgUrl());
					}
					changeAdData(rImageUrl);
				}
			}
		}

		@Override
		public void loadFailure(String cacheId) {
		}

	};
	
	private void loadAdData() {
		org.a.a.a_2 aCache = org.a.a.a_2.a(getActivity());
		aCache.a("CACHE_HOME_AD", onLoadAdListener);
	}
	
	/**
	 * The string from object.b() is split into its "responseResult" entries, each mapped to a
	 * Product. A null object or no entries leaves the rows unchanged.
	 */
	private org.a.a.g loadRecommendCacheListener = new org.a.a.g() {
		@Override
		public void loadSuccess(String cacheId, org.a.a.b_2 object) {
			com.belvito.f.m.c(TAG, "receive id:" + cacheId);
			if(object != null) {
				com.belvito.f.j jsonUtil = com.belvito.f.j.a();
				List<String> resultList = jsonUtil.c(object.b(), "responseResult");
				if(resultList != null && !resultList.isEmpty()) {
					List<Product> recommendList = new ArrayList<Product>();
					for(int i = 0; i < resultList.size(); i++) {
						Product product = (Product) com.belvito.f.g.a(resultList.get(i), Product.class);
						recommendList.add(product);
					}
					changeRecommendData(recommendList);
				}
			}
		}

		@Override
		public void loadFailure(String cacheId) {
		}
	};
	
	private void loadRecommendData() {
		aCache.a("CACHE_RECOMMEND_LISTS", loadRecommendCacheListener);
	}
	
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_recommend, null, true);
	}

	/**
	 * Each result goes to aCache.a with its key and com.belvito.b.c.d before the matching load
	 * reads that key back, so the display shows what aCache returns. No loading dialog is
	 * dismissed here.
	 */
	@Override
	protected void handlerUIMessage(Message msg) {
		int mMsg = msg.what;
		Bundle bundle = msg.getData();
		String result = bundle.getString("result");
		switch (mMsg) {
		case WHAT_AD_RESULT_SUCCESS:
			aCache.a("CACHE_HOME_AD", result, com.belvito.b.c.d);
			com.belvito.f.m.c(TAG, "result:" + result);
			loadAdData();
			break;
		case WHAT_RECOMMEND_LIST_RESULT_SUCCESS:
			aCache.a("CACHE_RECOMMEND_LISTS", result, com.belvito.b.c.d);
			com.belvito.f.m.c(TAG, "handlerUIMessage.result:" + result);
			loadRecommendData();
			break;
		default:
			break;
		}
	}

	/**
	 * cycleViewListener is built before any changeAdData call, since that call hands it to the
	 * adapter and would otherwise hand over null. aCache is also set before loadRecommendData at
	 * the end.
	 */
	@Override
	protected void initUI() {
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		adView = (ImageCycleView) view.findViewById(R.id.fragment_recommend_ad);
		rProductLv = (ListView) view.findViewById(R.id.fragment_recommend_lv);
		
		imageLoader = ImageLoader.getInstance();
		
		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		
		aCache = org.a.a.a_2.a(getActivity());
		cycleViewListener = new ImageCycleViewListener() {
			@Override
			public void onImageClick(ProductAd info, int position, View imageView) {
				// A tap only stores the ad's type and id; no fragment switch happens here.
				preferencesUtil.setTempVariate("AD_TYPE", info.getAdType());
				preferencesUtil.setTempVariate("AD_ID", info.getAdId());
			}
			@Override
			public void displayImage(String imageURL, final ImageView imageView) {
				imageLoader.displayImage(imageURL, imageView);
			}
		};
		adView.setOnFocusDrawableResid(R.drawable.banner_dian_blue_focus);
		adView.setOnBlurDrawableResid(R.drawable.banner_dian_grey_blur);
		
		// The adapter shares rProducts instead of copying it, which lets changeRecommendData
		// refresh the rows.
		rProducts = new ArrayList<Product>();
		rProductAdapter = new RecommendProductAdapter(getActivity(), rProducts);
		rProductLv.setAdapter(rProductAdapter);
		rProductLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Product product = (Product) rProductAdapter.getItem(position);
				if(product != null) {
					preferencesUtil.setTempVariate("AD_TYPE", product.getType());
					// The id is turned into a String because RecommendDetailFragment casts AD_ID
					// to String.
					preferencesUtil.setTempVariate("AD_ID", String.valueOf(product.getId()));
				}
			}
		});
		
		// Loading both keys right away lets stored content show without waiting for a request.
		loadAdData();
		loadRecommendData();
	}

	/**
	 * This class has no onResume, so cycling restarts only when changeAdData runs again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		adView.stopImageCycle();
	}
}

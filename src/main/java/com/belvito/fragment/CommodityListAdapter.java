/*
 * Adapter for a list of ProductAd rows. Each row shows the item's image path through the shared
 * ImageLoader, its product name and its description. Rows reuse inflated views through a holder
 * stored in the view tag.
 */
package com.belvito.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.model.ProductAd;

import java.util.List;

public class CommodityListAdapter extends BaseAdapter {
	private Context context = null;
	private List<ProductAd> lists = null;
	private ImageLoader imageLoader = null;
	
	public CommodityListAdapter(Context context,List<ProductAd> lists) {
		super();
		this.context = context;
		this.lists = lists;
		this.imageLoader = ImageLoader.getInstance();
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list shows nothing instead of failing.
		return lists==null?0:lists.size();
	}

	@Override
	public Object getItem(int position) {
		return lists==null?null:lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list contents shift.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ProductAd model = lists.get(position);
		u holder = null;
		// The holder and its three view lookups are made only when a row is inflated; recycled
		// rows get their holder back from the tag.
		if (view == null) {
			holder = new u(this);
			view = LayoutInflater.from(context).inflate(
					R.layout.view_business_list1, null);
			holder.a = (ImageView) view.findViewById(R.id.view_business_list_icon_iv);
			holder.b = (TextView) view.findViewById(R.id.view_business_list_title_txt);
			holder.c = (TextView) view.findViewById(R.id.view_business_list_descript_txt);
			
			view.setTag(holder);
		} else {
			holder = (u) view.getTag();
		}
		
		// All three views are rebound on every call, so a recycled row never keeps the previous
		// item's image or text.
		imageLoader.displayImage(model.getFilePath(),holder.a);
		holder.b.setText(model.getProductName());
		holder.c.setText(model.getProductDesc());
		
		return view;
	}
	
}

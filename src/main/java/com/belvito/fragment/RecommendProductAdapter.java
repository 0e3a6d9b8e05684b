/*
 * Turns a shared List<Product> into ListView rows, each with an image, a name, a struck-through
 * normal price and a discount price. A row's views are inflated once and reused through a cf
 * holder kept as the view's tag. Every getView call rebinds all four fields from the product at
 * that position.
 */
package com.belvito.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.model.Product;

import java.util.List;

public class RecommendProductAdapter extends BaseAdapter {
	
	private static final String TAG = RecommendProductAdapter.class.getSimpleName();
	static {
		// Runs com.belvito.f.m.a(TAG, true) once, when the class is loaded.
		com.belvito.f.m.a(TAG, true);
	}
	
	Context context = null;
	/**
	 * Held by reference, so changes the owner makes appear after notifyDataSetChanged.
	 */
	private List<Product> recommends = null;
	
	private ImageLoader imageLoader = null;
	
	public RecommendProductAdapter(Context ctx, List<Product> products) {
		this.context = ctx;
		recommends = products;
		imageLoader = imageLoader.getInstance();
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, while getItem and getView index recommends directly.
		return (recommends == null ? 0 : recommends.size());
	}

	@Override
	public Object getItem(int position) {
		return recommends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		cf holder;
		final Product product = recommends.get(position);
		
		if(convertView == null) {
			holder = new cf(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.view_recommend_list, null);
			holder.a = (ImageView) convertView.findViewById(R.id.view_recommend_list_icon_iv);
			holder.b = (TextView) convertView.findViewById(R.id.view_recommend_list_title_txt);
			holder.c = (TextView) convertView.findViewById(R.id.view_recommend_list_normal_price_txt);
			// Set once when the row is created; reused rows keep the flag.
			holder.c.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.d = (TextView) convertView.findViewById(R.id.view_recommend_list_discount_price_txt);
			holder.e = (Button) convertView.findViewById(R.id.view_recommend_list_buy_imb);
			holder.e.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (cf) convertView.getTag();
		}
		// The image is loaded with the options com.belvito.b.c.i. String.valueOf turns the prices
		// into text, since setText given an int would treat it as a resource id.
		imageLoader.displayImage(product.getFilePath(), holder.a, com.belvito.b.c.i);
		holder.b.setText(product.getProductName());
		holder.c.setText(String.valueOf(product.getNormalPrice()));
		holder.d.setText(String.valueOf(product.getDiscountPrice()));
		
		return convertView;
	}

}

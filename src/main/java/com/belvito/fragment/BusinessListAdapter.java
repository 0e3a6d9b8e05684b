/*
 * Adapter that turns a list of BusinessModel entries into rows. Each row shows an image loaded
 * from the entry's file path, its name, its discount scope and its description. Rows are recycled,
 * and a ViewHolder kept in each row's tag avoids repeated view lookups.
 */
package com.belvito.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvito.R;
import com.belvito.model.BusinessModel;

import java.util.List;

public class BusinessListAdapter extends BaseAdapter {
	private Context context = null;
	private List<BusinessModel> list = null;
	private ImageLoader imageLoader = null;

	public BusinessListAdapter(Context context, List<BusinessModel> list) {
		this.context = context;
		this.list = list;
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getView, which does not check the list for null, is not
		// asked for any row.
		return null == list ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return null == list ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so an id does not follow an entry when the list
		// changes.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final BusinessModel m = list.get(position);
		ViewHolder viewHolder = null;

		if (null == convertView) {
			viewHolder = new ViewHolder(this);
			// The row is inflated with no parent, hence the lint suppression. Its holder is stored
			// in the tag, so a reused convertView skips the findViewById calls.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_business_list, null);
			viewHolder.iconIv = (ImageView) convertView
					.findViewById(R.id.view_business_list_icon_iv);
			viewHolder.titleTxt = (TextView) convertView
					.findViewById(R.id.view_business_list_title_txt);
			viewHolder.priceTxt = (TextView) convertView
					.findViewById(R.id.view_business_list_price_txt);
			viewHolder.descriptTxt = (TextView) convertView
					.findViewById(R.id.view_business_list_descript_txt);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		imageLoader.displayImage(m.getFilePath(), viewHolder.iconIv);
		viewHolder.titleTxt.setText(m.getName());
		viewHolder.priceTxt.setText(m.getDiscountScope());
		viewHolder.descriptTxt.setText(m.getBusinessDesc());
		return convertView;
	}

}

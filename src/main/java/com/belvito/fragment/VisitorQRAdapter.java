/*
 * Feeds a list of Visitor objects to an Android list view, one row per visitor. getView inflates
 * view_visitor_item only for new rows, keeps the row's three TextViews in a VisitorHolder stored
 * as the view's tag, then fills in the name, the formatted end time and a status label from the
 * visitor at that position.
 */
package com.belvito.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.f.k;
import com.belvito.model.Visitor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VisitorQRAdapter extends BaseAdapter {

	private List<Visitor> visitorList = null;
	private Context context = null;

	public VisitorQRAdapter(Context context, List<Visitor> visitorList) {
		this.visitorList = visitorList;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list view has no position to ask getView for.
		return visitorList == null ? 0 : visitorList.size();
	}

	@Override
	public Object getItem(int position) {
		return visitorList == null ? 0 : (Serializable) visitorList
				.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Visitor visitor = visitorList.get(position);

		VisitorHolder visitorHolder = null;

		// A row view that the list passes back skips inflation and findViewById; its holder comes
		// from the tag set below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_visitor_item, null);
			visitorHolder = new VisitorHolder(this);
			visitorHolder.nameTxt = (TextView) convertView
					.findViewById(R.id.view_visitor_item_name_txt);
			visitorHolder.validTimeTxt = (TextView) convertView
					.findViewById(R.id.view_visitor_item_valid_time_txt);
			visitorHolder.validTxt = (TextView) convertView
					.findViewById(R.id.view_visitor_item_valid_txt);
			convertView.setTag(visitorHolder);
		} else {
			visitorHolder = (VisitorHolder) convertView.getTag();
		}

		visitorHolder.nameTxt.setText(visitor.getName());
		long endTime = visitor.getEndTime();
		// The end time in milliseconds is wrapped in a Date and passed to k.a with the pattern
		// yyyy-MM-dd HH:mm:ss, and the result becomes the label text.
		visitorHolder.validTimeTxt.setText(k.a(new Date(
				endTime), "yyyy-MM-dd HH:mm:ss"));
		visitorHolder.validTxt.setText("有效");
		visitorHolder.validTxt.setTextColor(context.getResources().getColor(
				R.color.color_orange3));

		return convertView;
	}
}

/*
 * Shows each label in objects as a SettingItemView, using the SettingItemState at the same index.
 * getView indexes both arrays by position, so states must be at least as long as objects. Reused
 * rows find their cg holder through the view's tag.
 */
package com.belvito.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvito.ui.SettingItemView;

public class SettingAdapter extends BaseAdapter {
	
	private String[] objects = null;
	private SettingItemState[] states = null;
	private Context context;
	
	public SettingAdapter(Context context, String[] objects, SettingItemState[] states) {
		this.context = context;
		this.objects = objects;
		this.states = states;
	}

	@Override
	public int getCount() {
		// The row count comes from objects alone.
		return objects == null ? 0 : objects.length;
	}

	@Override
	public Object getItem(int position) {
		return objects == null ? null : objects[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		cg holder;
		if(convertView == null) {
			holder = new cg();
			holder.a = new SettingItemView(context);
			holder.a.setTag(holder);
		} else {
			holder = (cg) convertView.getTag();
		}
		// Rebound on every call, so a reused row never keeps another position's flags.
		holder.b = states[position];
		holder.a.setDescText(objects[position]);
		holder.a.setUsed(holder.b.isEnable());
		holder.a.setNotifyShow(holder.b.isNotify());
		return holder.a;
	}
}

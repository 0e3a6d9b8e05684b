/*
 * Fills an expandable list in which each group is a string key of a map and its children are that
 * key's OwnerDevice list. The constructor copies the map's keys into groupList once, which fixes
 * group order and positions. The map itself stays referenced and is looked up by key on every
 * count, item or view call. Rows reuse convertView through holder objects stored as view tags.
 * Group rows switch arrow and background with expansion, and child rows show device fields with a
 * status coloured by its value.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.util.L;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AuthExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference, so changing a key's list changes that group's child count; keys added
     * later never appear because groupList is not rebuilt.
     */
    private Map<String, List<OwnerDevice>> mDeviceListMap;

    /**
     * Group order follows the map's keySet iteration order at construction, e.g. insertion order
     * for a LinkedHashMap.
     */
    private List<String> groupList;

    public AuthExpandableListAdapter(Context context, Map<String, List<OwnerDevice>> mDeviceListMap) {
        this.mContext = context;
        this.mDeviceListMap = mDeviceListMap;
        this.groupList = new ArrayList<>(mDeviceListMap.keySet());
        L.i("AuthExpandableListAdapter:" + mDeviceListMap);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String key = groupList.get(groupPosition);
        // A key whose value is null throws a NullPointerException here and in getChild and
        // getChildView.
        return mDeviceListMap.get(key).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String key = groupList.get(groupPosition);
        return mDeviceListMap.get(key).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position within its group, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ProjectHolder mProjectHolder;
        // Views are found once per inflated row and cached in the holder, so a recycled row only
        // rebinds data.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_auth_group, null);
            mProjectHolder = new ProjectHolder();
            mProjectHolder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_elv_auth_project_name);
            mProjectHolder.iv_roject_arrow = (ImageView) convertView.findViewById(R.id.iv_elv_auth_project_arrow);
            convertView.setTag(mProjectHolder);
        } else {
            mProjectHolder = (ProjectHolder) convertView.getTag();
        }
        mProjectHolder.tv_project_name.setText(groupList.get(groupPosition));
        // An expanded group gets an up arrow on white and a collapsed one a down arrow on the
        // elv_bg colour; both branches set both, so recycled rows never keep stale state.
        if(isExpanded){
            mProjectHolder.iv_roject_arrow.setImageResource(R.drawable.arrow_up_gray);
            convertView.setBackgroundResource(R.color.white);
        }else{
            mProjectHolder.iv_roject_arrow.setImageResource(R.drawable.arrow_down_gray);
            convertView.setBackgroundResource(R.color.elv_bg);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DeviceHolder mDeviceHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_auth_device, null);
            mDeviceHolder = new DeviceHolder();
            mDeviceHolder.tv_device_group_name = (TextView) convertView.findViewById(R.id.tv_item_elv_auth_group_name);
            mDeviceHolder.tv_device_regcode = (TextView) convertView.findViewById(R.id.tv_item_elv_auth_regcode_name);
            mDeviceHolder.tv_device_start_time = (TextView) convertView.findViewById(R.id.tv_item_elv_auth_time_start);
            mDeviceHolder.tv_device_end_time = (TextView) convertView.findViewById(R.id.tv_item_elv_auth_time_end);
            mDeviceHolder.tv_device_statu = (TextView) convertView.findViewById(R.id.tv_item_elv_auth_statu);
            convertView.setTag(mDeviceHolder);
        } else {
            mDeviceHolder = (DeviceHolder) convertView.getTag();
        }
        // Resolves the device by key the same way getChild does, so positions must match
        // groupList.
        OwnerDevice device = mDeviceListMap.get(groupList.get(groupPosition)).get(childPosition);
        mDeviceHolder.tv_device_group_name.setText(device.getGroupName());
        mDeviceHolder.tv_device_regcode.setText(device.getRegcode());

        // A new formatter is made per bind; it uses the default locale and time zone to produce a
        // year-month-day string.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        //开始时间
        long starttime = device.getRegcodeEndTime();
        // Date reads the long as milliseconds since the epoch.
        String start = mFormat.format(new Date(starttime));
        mDeviceHolder.tv_device_start_time.setText(start);
        //授权激活状态
        if (device.getRegcodeStatus() == 1) {
            mDeviceHolder.tv_device_statu.setText(R.string.item_elv_auth_valid);
            mDeviceHolder.tv_device_statu.setTextColor(mContext.getResources().getColor(R.color.elv_item_valid));
        } else {
            mDeviceHolder.tv_device_statu.setText(R.string.item_elv_auth_invalid);
            mDeviceHolder.tv_device_statu.setTextColor(mContext.getResources().getColor(R.color.elv_item_invalid));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Device rows cannot be selected, so taps on them do not trigger child selection.
        return false;
    }
    /**
     * Caches the group row's name text and arrow image for reuse.
     */
    class ProjectHolder {
        TextView tv_project_name;
        ImageView iv_roject_arrow;
    }

    /**
     * Caches the child row's text views so getChildView skips repeated lookups.
     */
    class DeviceHolder {
        TextView tv_device_group_name;
        TextView tv_device_regcode;
        TextView tv_device_start_time;
        TextView tv_device_end_time;
        TextView tv_device_statu;
    }
}

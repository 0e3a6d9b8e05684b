/*
 * Backs an expandable list in which each group is one key of the supplied map and its children are
 * that key's devices. Group order is fixed at construction from the map's key set, while children
 * are read from the map on every call. A group header shows the project and group name of the
 * group's first device, and its arrow and background change with the expanded state. Each child
 * row's open-door area reports its group position, child position and device to
 * OnDeviceItemClickeListener.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoteExpandableListAdapter extends BaseExpandableListAdapter {
    private OnDeviceItemClickeListener mOnDeviceItemClickeListener = null;
    private Context mContext;
    private List<String> groupList; //组列表
    private Map<String, List<OwnerDevice>> mDeviceListMap; //子列表

    private View.OnClickListener mOnClickListener;

    public RemoteExpandableListAdapter(Context context, Map<String, List<OwnerDevice>> deviceListMap) {
        this.mContext = context;
        this.mDeviceListMap = deviceListMap;
        // A snapshot of the keys, taken once. Keys added to the map later get no group, and if a
        // key is removed, getChildrenCount throws on the missing list.
        groupList = new ArrayList<>(deviceListMap.keySet());
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDeviceListMap.get(groupList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDeviceListMap.get(groupList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids and child ids are plain positions, so a child id is unique only within its own
        // group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;

        if (convertView == null) {
            // Inflated without a parent, so the layout parameters on the layout's root are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_group, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_group_name = convertView.findViewById(R.id.tv_elv_group);
            groupHolder.iv_group_arrow = convertView.findViewById(R.id.iv_elv_group_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // The header text comes from the group's first device, so every group's list must hold at
        // least one device. For example, project P and group G show as P-G.
        OwnerDevice device = mDeviceListMap.get(groupList.get(groupPosition)).get(0);
        groupHolder.tv_group_name.setText(device.getProjectName() + "-" + device.getGroupName());

        // 展开状态
        if (isExpanded) {
            groupHolder.iv_group_arrow.setImageResource(R.drawable.arrow_down_gray);
            convertView.setBackgroundResource(R.color.white);
        } else {
            groupHolder.iv_group_arrow.setImageResource(R.drawable.arrow_right);
            convertView.setBackgroundResource(R.color.elv_bg);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DeviceHolder deviceHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_device, null);
            deviceHolder = new DeviceHolder();
            deviceHolder.tv_device_name = convertView.findViewById(R.id.tv_elv_device_name);
            deviceHolder.rl_remote_opendoor = convertView.findViewById(R.id.rl_elv_item_remote_opendoor);
            convertView.setTag(deviceHolder);
        } else {
            deviceHolder = (DeviceHolder) convertView.getTag();
        }

        final OwnerDevice ownerDevice = mDeviceListMap.get(groupList.get(groupPosition)).get(childPosition);
        deviceHolder.tv_device_name.setText(ownerDevice.getDeviceName());
        // The listener is set again on every bind, so a recycled row reports its current positions
        // and device rather than those it was first bound with.
        deviceHolder.rl_remote_opendoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnDeviceItemClickeListener must run before
                // any open-door tap.
                mOnDeviceItemClickeListener.onDeviceClick(groupPosition,childPosition,ownerDevice);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnDeviceItemClickeListener(OnDeviceItemClickeListener listener){
        mOnDeviceItemClickeListener = listener;
    }

    public interface OnDeviceItemClickeListener{
        void onDeviceClick(int groupPosition,int position,OwnerDevice ownerDevice);
    }

    /**
     * Views are cached in the row's tag, so a recycled convertView skips the findViewById lookups.
     */
    class GroupHolder {
        TextView tv_group_name;
        ImageView iv_group_arrow;
    }

    class DeviceHolder {

        RelativeLayout rl_remote_opendoor;
        TextView tv_device_name;
    }
}

/*
 * Shows one row per regcode key of the supplied map, labelled with the group name of that key's
 * first device. A row tap hands that key's whole device list to the optional
 * OnSingleItemClickListener. Row order is the key-set order captured once in the constructor, so
 * keys added to the map later get no row.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单选群组的Adapter
 */
public class SingleSelectGroupAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> regCodeList;
    private Map<String, List<OwnerDevice>> deviceMap;
    private OnSingleItemClickListener mOnSingleItemClickListener = null;

    public SingleSelectGroupAdapter(Context context, Map<String, List<OwnerDevice>> deviceMap) {
        mContext = context;
        this.deviceMap = deviceMap;
        // getItemCount, binding and the click handler all index this list, which keeps row
        // positions and map lookups aligned.
        regCodeList = new ArrayList<>(deviceMap.keySet());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = LayoutInflater.from(mContext);

        View v = lif.inflate(R.layout.item_single_select, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSingleItemClickListener != null) {
                    // The list passed on is the map's own value for that regcode, not a copy.
                    int position = viewHolder.getLayoutPosition();
                    mOnSingleItemClickListener.onSingleItemClick(viewHolder.itemView,position,deviceMap.get(regCodeList.get(position)));
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (regCodeList.isEmpty()) {
            return;
        }

        String regCode = regCodeList.get(position);
        // Every key needs a list, even an empty one; a null value would throw on the isEmpty check
        // below.
        List<OwnerDevice> ownerDeviceList = deviceMap.get(regCode);
        // A regcode with an empty device list shows no group name, not the reused holder's.
        if (ownerDeviceList.isEmpty()) {
            ((ViewHolder) holder).mTvGroupName.setText("");
            return;
        }
        // The first device stands for the whole group. If the devices have group names G1 then G2,
        // the row reads G1.
        String groupName = ownerDeviceList.get(0).getGroupName();
        ((ViewHolder) holder).mTvGroupName.setText(groupName);
    }

    @Override
    public int getItemCount() {
        return regCodeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvGroupName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvGroupName = (TextView) itemView.findViewById(R.id.tv_item_single_select_group_name);
        }
    }

    public interface OnSingleItemClickListener{
        void onSingleItemClick(View v, int position, List<OwnerDevice> ownerDevices);
    }

    public void setOnSingleItemClickListener(OnSingleItemClickListener listener) {
        this.mOnSingleItemClickListener = listener;
    }
}

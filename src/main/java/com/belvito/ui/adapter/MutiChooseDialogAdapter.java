/*
 * Shows owner devices as a checkbox list in which several can be chosen, as long as every chosen
 * device shares one regcode. On bind, each row gets its title and has its checked state restored
 * from restoreMap. A tap on the checkbox and a tap on the whole row both lead to the same
 * selection step. That step rejects a different regcode with a toast, and otherwise adds the
 * device to, or removes it from, the selection lists and restoreMap. After every tap, accepted or
 * rejected, the selection list goes to OnChooseStateChangeListener, which must be set before the
 * first tap because it is called without a null check.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MutiChooseDialogAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<OwnerDevice> mOwnerDeviceList;
    /**
     * Chosen devices in tap order. The listener receives this list itself rather than a copy, so
     * the receiver sees later changes to it.
     */
    private List<OwnerDevice> owenerIdSet;
    /**
     * Checked state for each device, keyed by the device objects themselves. Rows read it on bind,
     * so a recycled view shows its own box state rather than the previous row's.
     */
    private Map<OwnerDevice,Boolean> restoreMap;
    /**
     * Gets the same adds and removes as owenerIdSet. Its first element fixes the regcode that
     * every further choice must match, and once it is empty any regcode is accepted again.
     */
    private List<OwnerDevice> singleRecodeList;
    private OnChooseStateChangeListener mOnChooseStateChangeListener = null;

    public MutiChooseDialogAdapter(Context context, List<OwnerDevice> ownersList) {
        mContext = context;
        mOwnerDeviceList = ownersList;
        owenerIdSet = new ArrayList<>();
        restoreMap = new HashMap<>();
        singleRecodeList = new ArrayList<>();
        initOwener();
    }

    /**
     * Starts every device as unchecked. onBindViewHolder unboxes this map's value, so a device
     * missing from the map would throw there.
     */
    private void initOwener() {
        for (OwnerDevice ownerDevice : mOwnerDeviceList) {
            restoreMap.put(ownerDevice,false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = LayoutInflater.from(mContext);
        View itemView = lif.inflate(R.layout.item_muti_select_device, parent, false);
        MutiViewHolder mutiViewHolder = new MutiViewHolder(itemView);
        CheckBox mCheckBox = itemView.findViewById(R.id.item_muti_checkbox);

        return mutiViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // When liftAuthority is 1, the title is the name, a space, the authorised floor, a space
        // and the floor label. Any other value shows the name alone.
        if (mOwnerDeviceList.get(position).getLiftAuthority()==1){
            ((MutiViewHolder)holder).mTitle.setText(mOwnerDeviceList.get(position).getDeviceName() +
                    " " + mOwnerDeviceList.get(position).getAuthFloor() + " " + mContext.getString(R.string.item_floor));
        }else {
            ((MutiViewHolder)holder).mTitle.setText(mOwnerDeviceList.get(position).getDeviceName());
        }

        final MutiViewHolder mutiViewHolder = (MutiViewHolder) holder;
        mutiViewHolder.mCheckBox.setChecked(restoreMap.get(mOwnerDeviceList.get(position)));
        // Both listeners use the position captured at bind time to index mOwnerDeviceList.
        mutiViewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OwnerDevice single : singleRecodeList) {
                    L.d("选中列表:" + single.getDeviceName() + " 大小：" + owenerIdSet.size() + " code:" + single.getRegcode());
                }
                // Regcode rule: with device A (regcode X) already chosen, tapping device B
                // (regcode Y) forces B's box back off and shows a toast, and both lists stay
                // unchanged. The listener is still notified below.
                if (!singleRecodeList.isEmpty() && !mOwnerDeviceList.get(position).getRegcode().equals(singleRecodeList.get(0).getRegcode())) {
                    mutiViewHolder.mCheckBox.setChecked(false);
                    Toast.makeText(mContext, R.string.toast_one_code_only, Toast.LENGTH_SHORT).show();
                }
                else{
                    // A CheckBox toggles itself before its click listener runs, so isChecked here
                    // already gives the state the user asked for.
                    if (mutiViewHolder.mCheckBox.isChecked()) {
                        owenerIdSet.add(mOwnerDeviceList.get(position));
                        singleRecodeList.add(mOwnerDeviceList.get(position));
                        restoreMap.put(mOwnerDeviceList.get(position),true);
                    }
                    else {
                        singleRecodeList.remove(mOwnerDeviceList.get(position));
                        owenerIdSet.remove(mOwnerDeviceList.get(position));
                        restoreMap.put(mOwnerDeviceList.get(position),false);
                    }
                }

                mOnChooseStateChangeListener.onStateChange(owenerIdSet);
            }
        });

        mutiViewHolder.mRl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OwnerDevice single : singleRecodeList) {
                    L.d("选中列表:" + single.getDeviceName() + " 大小：" + owenerIdSet.size() + " code:" + single.getRegcode());
                }
                // A row tap flips the box by hand, matching what a direct checkbox tap does, then
                // applies the same rule and bookkeeping as the checkbox listener.
                if (mutiViewHolder.mCheckBox.isChecked()){
                    mutiViewHolder.mCheckBox.setChecked(false);
                }else {
                    mutiViewHolder.mCheckBox.setChecked(true);
                }
                if (!singleRecodeList.isEmpty() && !mOwnerDeviceList.get(position).getRegcode().equals(singleRecodeList.get(0).getRegcode())) {
                    mutiViewHolder.mCheckBox.setChecked(false);
                    Toast.makeText(mContext, R.string.toast_one_code_only, Toast.LENGTH_SHORT).show();
                }
                else{
                    if (mutiViewHolder.mCheckBox.isChecked()) {
                        owenerIdSet.add(mOwnerDeviceList.get(position));
                        singleRecodeList.add(mOwnerDeviceList.get(position));
                        restoreMap.put(mOwnerDeviceList.get(position),true);
                    }
                    else {
                        singleRecodeList.remove(mOwnerDeviceList.get(position));
                        owenerIdSet.remove(mOwnerDeviceList.get(position));
                        restoreMap.put(mOwnerDeviceList.get(position),false);
                    }
                }

                mOnChooseStateChangeListener.onStateChange(owenerIdSet);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOwnerDeviceList.size();
    }

    public interface OnChooseStateChangeListener{
        void onStateChange(List<OwnerDevice> deviceList);
    }

    public void setOnChooseStateChangeListener(OnChooseStateChangeListener listener){
        mOnChooseStateChangeListener = listener;
    }

    class MutiViewHolder extends RecyclerView.ViewHolder{
        private TextView mTitle;
        private CheckBox mCheckBox;
        private RelativeLayout mRl_item;

        public MutiViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.item_muti_title);
            mCheckBox = itemView.findViewById(R.id.item_muti_checkbox);
            mRl_item = itemView.findViewById(R.id.rl_item_muti);
        }
    }
}

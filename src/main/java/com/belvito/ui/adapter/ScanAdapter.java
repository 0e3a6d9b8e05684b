/*
 * Lists scanned devices, one row per map key, each showing the name of that entry's owner device.
 * A tap passes the row's position and device to an optional click listener. Both constructors fix
 * row order from the map's key set when the adapter is built. The ScanResult constructor copies
 * the result map into a new HashMap, while the map constructor keeps the map it is given.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.data.source.remote.model.bean.ScanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ScanResult mScanResult;
    private Map<String,LLDevice> cacheMap = new HashMap<>();

    private Map<String, LLDevice> deviceMap;
    private List<String> keys = new ArrayList<>();

    private OnRecylerViewItemClickListener mItemClickListener = null;

    public ScanAdapter(Context context, ScanResult mScanResult) {
        this.mContext = context;
        this.mScanResult = mScanResult;
        deviceMap = new HashMap<>(mScanResult.getResultMap());
        keys = new ArrayList<>(deviceMap.keySet());
    }

    public ScanAdapter(Context mContext,Map<String, LLDevice> deviceMap ) {
        this.mContext = mContext;
        // cacheMap and deviceMap are both the caller's own map. Changes to its values show on the
        // next bind, but keys added later get no row.
        this.cacheMap = deviceMap;
        this.deviceMap = deviceMap;
        keys = new ArrayList<>(deviceMap.keySet());
    }


    @Override
    public ScanAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_scan_device, viewGroup, false);
        final ScanAdapter.ViewHolder viewHolder = new ScanAdapter.ViewHolder(v);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null){
                    // getLayoutPosition gives the row's current position, which indexes keys in
                    // the same order that onBindViewHolder uses.
                    int position = viewHolder.getLayoutPosition();
                    mItemClickListener.onItemClick(viewHolder.itemView,position,deviceMap.get(keys.get(position)));
                }
            }
        });

        return viewHolder;
    }

    /**
     * Each map entry must carry an owner device, whose name fills the row's text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ((ViewHolder)viewHolder).mSn.setText(deviceMap.get(keys.get(i)).getOwnerDevice().getDeviceName());

    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public interface OnRecylerViewItemClickListener{
        void onItemClick(View v, int position, LLDevice llDevice);
    }

    public void setOnRecylerViewItemClickListener(OnRecylerViewItemClickListener listener){
        mItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mSn;

        public ViewHolder(View itemView) {
            super(itemView);
            mSn = itemView.findViewById(R.id.item_scan_sn);
        }
    }
}

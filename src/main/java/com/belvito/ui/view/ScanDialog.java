/*
 * Displays a ScanResult as a list in a full-width dialog anchored to the bottom of the screen and
 * relays row taps to an OnItemClickListener. onCreate sets the dialog_scan layout, then initView
 * finds the RecyclerView and initEvent builds a ScanAdapter over mScanResult and wires its clicks.
 * initView must run before initEvent because initEvent uses the view it finds. Only the ScanResult
 * constructor supplies the data the adapter receives.
 */
package com.belvito.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.data.source.remote.model.bean.ScanResult;
import com.belvito.ui.adapter.ScanAdapter;

import java.util.Map;

public class ScanDialog extends Dialog {
    private ScanRecyclerView mRecyclerView;
    private Context mContext;
    private ScanAdapter mAdapter;
    private Map<String, String> deviceMap;
    private ScanResult mScanResult;

    private OnItemClickListener mItemClickListener = null;

    public ScanDialog(Context context, Map<String, String> map) {
        super(context);
        mContext = context;
        deviceMap = map;
    }

    public ScanDialog(@androidx.annotation.NonNull Context context, ScanResult scanResult) {
        super(context);
        mContext = context;
        mScanResult = scanResult;
    }

    public ScanDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ScanDialog(@androidx.annotation.NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features cannot be added after content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_scan);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        // Full width combined with bottom gravity makes the dialog span the screen's bottom edge.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        initView();
        initEvent();

    }


    private void initEvent() {



        // A new adapter is built each time onCreate runs, from whatever mScanResult holds then.
        mAdapter = new ScanAdapter(mContext,mScanResult);

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecylerViewItemClickListener(new ScanAdapter.OnRecylerViewItemClickListener() {
            @Override
            public void onItemClick(View rootView, int position, LLDevice device) {
                // The listener is read at tap time, so it may be set after the dialog is shown;
                // with none set, taps are ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemCLick(rootView, position, device);
                }
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Must run before initEvent, which needs mRecyclerView set.
     */
    private void initView() {
        mRecyclerView = findViewById(R.id.rv_scan);
    }



    public interface OnItemClickListener {
        void onItemCLick(View rootView, int position, LLDevice device);
    }
}

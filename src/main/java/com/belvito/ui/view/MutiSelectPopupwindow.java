/*
 * Shows the multi-select device list as a drop-down PopupWindow under an anchor view rather than
 * as a dialog. The first constructor inflates popupwindow_muti_select, matches the anchor's width,
 * shows the window beneath it and then fills the list through MutiChooseDialogAdapter. Selection
 * changes are only logged; nothing is handed back to callers. The other two constructors store the
 * same fields but neither inflate nor show anything.
 */
package com.belvito.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.ui.adapter.MutiChooseDialogAdapter;
import com.belvito.util.L;

import java.util.List;

public class MutiSelectPopupwindow extends PopupWindow {
    private ScanRecyclerView mRecyclerView;
    private Context mContext;
    private List<OwnerDevice> mDeviceList;
    private View parent;

    public MutiSelectPopupwindow(Context context, List<OwnerDevice> deviceList, View parent) {
        super(context);
        mContext = context;
        mDeviceList = deviceList;
        this.parent = parent;
        // Building and showing happen inside the constructor, so creating this object displays it
        // immediately.
        initView();
    }

    public MutiSelectPopupwindow(Context context, AttributeSet attrs, List<OwnerDevice> deviceList, View parent) {
        super(context, attrs);
        mContext = context;
        mDeviceList = deviceList;
        this.parent = parent;
    }

    public MutiSelectPopupwindow(Context context, AttributeSet attrs, int defStyleAttr, List<OwnerDevice> deviceList, View parent) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mDeviceList = deviceList;
        this.parent = parent;
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.popupwindow_muti_select, null);
        mRecyclerView = contentView.findViewById(R.id.rv_muti_select);
        // The width is read at construction time; an anchor that has not been laid out yet reports
        // 0.
        setWidth(parent.getWidth());
        // A background is set so that outside touches can dismiss the popup, which older Android
        // releases require.
        Drawable background = new BitmapDrawable();
        setBackgroundDrawable(background);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // The popup is shown before the list is populated; attaching the adapter afterwards fills
        // it in place.
        showAsDropDown(parent);
        update();
        initRv();

    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        MutiChooseDialogAdapter adapter = new MutiChooseDialogAdapter(mContext, mDeviceList);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        adapter.setOnChooseStateChangeListener(new MutiChooseDialogAdapter.OnChooseStateChangeListener() {
            @Override
            public void onStateChange(List<OwnerDevice> devices) {
                // Selection changes are only logged and not kept anywhere.
                L.i("选中:" + devices);
            }
        });
    }
}

/*
 * Shows a list of OwnerDevice entries near the top of the screen for choosing several at once and
 * passes the chosen ones to an OnButtonClickListener. onCreate inflates popupwindow_muti_select
 * and positions the window, then initRv builds a MutiChooseDialogAdapter over the device list and
 * keeps the latest selection it reports; initRv in turn calls initEvent to wire the confirm and
 * cancel buttons. onCreate and initRv read mContext, mDeviceList and parent, which only the
 * constructor taking a device list and parent view sets.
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
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.ui.adapter.MutiChooseDialogAdapter;
import com.belvito.util.L;

import java.util.ArrayList;
import java.util.List;

public class MutiSelectDialog extends Dialog {
    private ScanRecyclerView mRecyclerView;
    private Context mContext;
    private Button mBtn_confirm;
    private Button mBtn_cancel;
    private List<OwnerDevice> mDeviceList;
    /**
     * Starts empty, so confirming before any selection change reports an empty list; afterwards it
     * is replaced by the list the adapter reports.
     */
    private List<OwnerDevice> mSeletctedDevice = new ArrayList<>();
    private OnButtonClickListener mOnButtonClickListener = null;
    private View parent;


    public MutiSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public MutiSelectDialog(@NonNull Context context, List<OwnerDevice> deviceList, View parent) {
        super(context);
        mContext = context;
        mDeviceList = deviceList;
        this.parent = parent;
    }

    protected MutiSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popupwindow_muti_select);
        mRecyclerView = findViewById(R.id.rv_muti_select);
        mBtn_confirm = findViewById(R.id.btn_muti_confirm);
        mBtn_cancel = findViewById(R.id.btn_muti_cancel);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置显示在顶部
        window.setGravity(Gravity.TOP);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getY is cast to int before multiplying, so the fraction is dropped first: a parent at y
        // 40.7 gives 40, then an offset of 120 px from the top.
        wl.y = (int) parent.getY() * 3;
        window.setAttributes(wl);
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
                L.i("选中:" + devices);
                // Stores the adapter's list reference itself, so confirm later passes whatever
                // that list holds at that moment.
                mSeletctedDevice = devices;
            }
        });
        // Buttons are wired only after the adapter exists, so initEvent depends on initRv running
        // first.
        initEvent();
    }


    private void initEvent() {
        mBtn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the last reported selection; the dialog stays open unless the listener
                // dismisses it.
                mOnButtonClickListener.onConfirmClick(mSeletctedDevice);
            }
        });

        mBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnButtonClickListener.onCancelClick();
            }
        });

    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {

        void onConfirmClick(List<OwnerDevice> list);

        void onCancelClick();
    }
}

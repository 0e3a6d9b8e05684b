/*
 * Shows a single-choice drop-down list under an anchor view in one of two modes chosen by the
 * constructor: a map of group names to OwnerDevice lists shown through SingleSelectGroupAdapter,
 * or a list of project names shown through SingleSelectProjectAdapter. Both paths inflate
 * popupwindow_single_select, match the anchor's width, give each row 36 dp of height for at most
 * six rows, show the window below the anchor and then attach the adapter. Taps go to the listener
 * for the active mode, read at tap time, so it can be set after the constructor has already
 * displayed the popup.
 */
package com.belvito.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.ui.adapter.SingleSelectGroupAdapter;
import com.belvito.ui.adapter.SingleSelectProjectAdapter;
import com.belvito.util.DensityUtil;

import java.util.List;
import java.util.Map;

public class SingleSelectPopupwindow extends PopupWindow {
    private Context mContext;
    private View parent;
    private int yStart;
    /**
     * Set only by the group constructor; stays null in project mode.
     */
    private Map<String, List<OwnerDevice>> deviceMap;
    /**
     * Set only by the project constructor; stays null in group mode.
     */
    private List<String> projectList;
    /**
     * Receives taps in group mode only, with the tapped group's device list.
     */
    private OnSingleGroupItemClickListener mOnSingleItemClickListener = null;
    /**
     * Receives taps in project mode only, with the tapped project name.
     */
    private OnSingleProjectItemClickListener mOnSingleProjectItemClickListener = null;

    public interface OnSingleGroupItemClickListener {
        void onSingleItemClick(View view, int position, List<OwnerDevice> deviceList);
    }

    public interface OnSingleProjectItemClickListener {
        void onSingleProjectItemClick(View view, int position, String projectName);
    }


    /**
     * Constructing in group mode builds and shows the popup at once.
     */
    public SingleSelectPopupwindow(Context context, Map<String, List<OwnerDevice>> deviceMap, View view, int yStart) {
        super(context);
        mContext = context;
        this.deviceMap = deviceMap;
        this.parent = view;
        this.yStart = yStart;
        initGroupView();
    }

    /**
     * Constructing in project mode builds and shows the popup at once.
     */
    public SingleSelectPopupwindow(Context context, List<String> deviceList, View parent, int yStart) {
        super(context);
        mContext = context;
        this.projectList = deviceList;
        this.parent = parent;
        this.yStart = yStart;
        initProjectView();
    }

    private void initProjectView() {
        View contentView = View.inflate(mContext, R.layout.popupwindow_single_select, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_single);
        setWidth(parent.getWidth());
        // Caps visible rows at six: 3 projects give 3 rows, 10 give 6 rows and the list scrolls
        // within that height, and an empty list gives a height of 0.
        int count = projectList.size() < 6 ? projectList.size() : 6;
        // Height is the pixel value dip2px returns for 36 dp multiplied by the row count.
        setHeight(DensityUtil.dip2px(mContext, 36) * count);
        // A background is set so that outside touches can dismiss the popup, which older Android
        // releases require.
        Drawable background = new BitmapDrawable();
        setBackgroundDrawable(background);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // Shown before the adapter is attached; initProjectRv fills the list afterwards.
        showAsDropDown(parent);
        update();
        initProjectRv(recyclerView, projectList);
    }

    private void initGroupView() {
        View contentView = View.inflate(mContext, R.layout.popupwindow_single_select, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_single);
        setWidth(parent.getWidth());
        // Counts map entries, one row per group, and applies the same six-row cap as the project
        // list.
        int count = deviceMap.size() < 6 ? deviceMap.size() : 6;
        setHeight(DensityUtil.dip2px(mContext, 36) * count);
        Drawable background = new BitmapDrawable();
        setBackgroundDrawable(background);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAsDropDown(parent);
        update();
        initGroupRv(recyclerView, deviceMap);

    }


    private void initProjectRv(RecyclerView recyclerView, List<String> projectList) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        SingleSelectProjectAdapter adapter = new SingleSelectProjectAdapter(mContext, projectList);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnSingleItemClickListener(new SingleSelectProjectAdapter.OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(View view, int position, String projectName) {
                if (mOnSingleProjectItemClickListener != null) {
                    mOnSingleProjectItemClickListener.onSingleProjectItemClick(view, position, projectName);
                }
            }
        });
    }

    private void initGroupRv(RecyclerView recyclerView, Map<String, List<OwnerDevice>> deviceMap) {

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter receives the whole map and reports the device list of the tapped group.
        SingleSelectGroupAdapter adapter = new SingleSelectGroupAdapter(mContext, deviceMap);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnSingleItemClickListener(new SingleSelectGroupAdapter.OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(View view, int position, List<OwnerDevice> deviceList) {
                // Without a group listener, taps in group mode are ignored.
                if (mOnSingleItemClickListener != null) {
                    mOnSingleItemClickListener.onSingleItemClick(view, position, deviceList);
                }
            }
        });
    }

    /**
     * Only one group listener is kept; a later call replaces it.
     */
    public void setOnSingleGroupItemClickListener(OnSingleGroupItemClickListener listener) {
        mOnSingleItemClickListener = listener;
    }

    /**
     * Only one project listener is kept; a later call replaces it.
     */
    public void setOnSingleProjectItemClickListener(OnSingleProjectItemClickListener listener) {
        mOnSingleProjectItemClickListener = listener;
    }
}

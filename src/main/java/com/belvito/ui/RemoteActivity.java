/*
 * Remote door-opening screen. initData asks OwnerViewmodel to load the remote devices, and each
 * map it publishes, keyed by project name, is stored and turned into a new expandable list.
 * Tapping a device passes it to remoteOpen, and the view model reports back through its status and
 * progress-dialog streams, which are observed here for toasts and a loading dialog. initData must
 * run before initObserver, which dereferences the view model that initData creates.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.databinding.ActivityRemoteBinding;
import com.belvito.ui.adapter.RemoteExpandableListAdapter;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import java.util.List;
import java.util.Map;

/**
 * 远程开门
 */

public class RemoteActivity extends BaseActivity implements IWithBack {

    private ActivityRemoteBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    private Map<String, List<OwnerDevice>> deviceMapByprojectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_remote);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        initData();
        initObserver();
        initTitle();
    }

    private void initTitle() {
        //标题
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.remote_open);
    }

    private void initObserver() {
        // The adapter is set only from this observer, so the list fills only once a map is
        // delivered.
        mOwnerViewmodel.getRemoteDeviceMap().observe(this, new Observer<Map<String, List<OwnerDevice>>>() {
            @Override
            public void onChanged(Map<String, List<OwnerDevice>> stringListMap) {
                L.e("远程开门群组列表更新:"+stringListMap);
                deviceMapByprojectName = stringListMap;//保存群组数据
                // Each update builds a new adapter from the saved map and replaces the previous
                // one.
                initView();//刷新
            }
        });
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Status 1017 gets no toast here; every other code is shown as text through
                // getToastText.
                if(integer!=1017)//请求开门返回
                    ToastUtils.showToast(RemoteActivity.this,getToastText(integer));
            }
        });
        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int progress) {
                switch (progress){
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                        showProgressDialog(RemoteActivity.this,getResources().getString(R.string.dialog_loading));
                        break;
                }
            }
        });
    }

    private void initView() {
        RemoteExpandableListAdapter adapter = new RemoteExpandableListAdapter(this,deviceMapByprojectName);
        mBinding.elvRemote.setAdapter(adapter);
        // Group and child positions are only logged; the device object alone decides which door is
        // opened.
        adapter.setOnDeviceItemClickeListener(new RemoteExpandableListAdapter.OnDeviceItemClickeListener() {
            @Override
            public void onDeviceClick(int gid,int cid,OwnerDevice device) {
                L.i("点击: gid:"+gid+" cid:"+ cid+" device:"+device);
                mOwnerViewmodel.remoteOpen(device);
            }
        });
    }

    private void initData() {
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
        // Loading starts here, before initObserver attaches the observers.
        mOwnerViewmodel.loadRemoteData();//加载门
    }
}

/*
 * Shows a grouped device list built from a map of string keys to OwnerDevice lists, which
 * OwnerViewmodel exposes as observable data. The view model is asked to load this data once at
 * creation and again on every resume. Each new map is stored and handed to a freshly built
 * AuthExpandableListAdapter on the expandable list view. The options menu inflates a single add
 * item, but selections of it get no handling of their own.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.databinding.ActivityAuthorityBinding;
import com.belvito.ui.adapter.AuthExpandableListAdapter;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.L;
import com.belvito.util.StatusBarUtil;
import com.belvito.viewmodel.OwnerViewmodel;

import java.util.List;
import java.util.Map;

public class AuthorityActivity extends BaseActivity implements IWithBack {

    private ActivityAuthorityBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    /**
     * Holds the latest map from the observer and is null until the first emission; initView reads
     * it when it builds the adapter.
     */
    private Map<String, List<OwnerDevice>> authDeviceMap;
    private MenuItem mItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData sets the view model on it and before initObserver
        // attaches to the list.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_authority);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        initTitle();
        initData();
        initObserver();

    }

    private void initObserver() {
        // Observing with this activity as the lifecycle owner stops delivery once the activity is
        // destroyed. Each emission replaces the adapter instead of updating the existing one.
        mOwnerViewmodel.getAuthDeviceMap().observe(this, new Observer<Map<String, List<OwnerDevice>>>() {
            @Override
            public void onChanged(Map<String, List<OwnerDevice>> stringListMap) {
                L.e("权限管理数据加载:" + stringListMap);
                authDeviceMap = stringListMap;
                initView();
            }
        });
    }

    private void initView() {
        // The adapter receives the map reference that the observer has just stored.
        AuthExpandableListAdapter adapter = new AuthExpandableListAdapter(this,authDeviceMap);
        mBinding.elvAuth.setAdapter(adapter);
    }

    private void initData() {

        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
        // This is the first load request; onResume issues another right after onCreate on first
        // start.
        mOwnerViewmodel.loadAuthData();
    }

    private void initTitle() {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(R.string.title_authority_management);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume always follows onCreate, so on first open loadAuthData runs twice: once from
        // initData and once here. On return from another screen, only this call runs and refreshes
        // the list.
        if (null != mOwnerViewmodel) {
            mOwnerViewmodel.loadAuthData();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_auth_add, menu);
        // The add item is kept in mItem after inflation.
        mItem = menu.findItem(R.id.menu_auth_add);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has no cases, so every selection, including the add item, goes to the
        // superclass handler.
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }
}

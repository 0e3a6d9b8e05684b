/*
 * Lists visitor passes in a RecyclerView and opens VisitorActivity for the tapped visitor.
 * onCreate binds the view model, asks for the local pass list and registers an observer. Each list
 * the observer receives replaces mVisitors, and updateAdapter is rebuilt around it. An empty-state
 * view shows whenever the list is null or empty.
 */
package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.databinding.ActivityPassListBinding;
import com.belvito.ui.adapter.VisitorAdapter;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.L;
import com.belvito.util.StatusBarUtil;
import com.belvito.viewmodel.OwnerViewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity showing the visitor pass list.
 * action:  onStart update
 */
public class PassListActivity extends BaseActivity implements IWithBack,
        VisitorAdapter.OnItemClickListener {

    private ActivityPassListBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    private List<Visitor> mVisitors = new ArrayList<>();
    private VisitorAdapter mAdapter;

    /**
     * initData must come before initObserver because it assigns mOwnerViewmodel. initView runs
     * last and first draws the empty initial list, which shows the empty-state view until data
     * arrives.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pass_list);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorToolBar));
        initTitle();
        initData();
        initObserver();
        initView();
    }

    private void initObserver() {
        mOwnerViewmodel.getVisitorList()
                       .observe(this, new Observer<List<Visitor>>() {
                           @Override
                           public void onChanged(List<Visitor> visitorList) {
                               L.e("获取访客列表:" + visitorList);
                               // The received list replaces the current one rather than being
                               // merged, and the adapter is rebuilt around it.
                               mVisitors = visitorList;
                               updateAdapter();
                           }
                       });
    }

    /**
     * The remote list is requested each time the activity becomes visible, so it refreshes after
     * returning from VisitorActivity.
     */
    @Override protected void onStart() {
        super.onStart();
        mOwnerViewmodel.loadPassListRemote();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        mBinding.rvVisitor.setLayoutManager(linearLayoutManager);
        mBinding.rvVisitor.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mBinding.rvVisitor.setItemAnimator(new DefaultItemAnimator());
        updateAdapter();
    }

    /**
     * A new adapter is created on every update, and the click listener has to be registered again
     * on each one. The empty view follows the list: a null or empty list shows flEmpty and
     * anything else hides it.
     */
    private void updateAdapter() {
        mAdapter = new VisitorAdapter(mVisitors, this);
        mBinding.rvVisitor.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        if (mVisitors == null || mVisitors.isEmpty()) {
            mBinding.flEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.flEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * The local pass list is requested here, before the observer exists. The remote request
     * follows in onStart.
     */
    private void initData() {
        mOwnerViewmodel= obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
        mOwnerViewmodel.loadPassListLocal();
    }

    private void initTitle() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.title_visitor_passport);
    }

    /**
     * The tapped visitor travels to VisitorActivity as the Parcelable extra "visitor"; the log
     * line only prints the view model's current choice.
     */
    @Override public void onItemClick(View view, int position, Visitor visitor) {
        L.i("点击:" + position + " v:" + visitor + " c:" + String.valueOf(mOwnerViewmodel.chooseVisitor.get()) + " live:" + mOwnerViewmodel.getChooseVisitor()
                                                                                                                                             .getValue());
        Bundle bundle = new Bundle();
        bundle.putParcelable("visitor", visitor);
        Intent intent = new Intent(PassListActivity.this, VisitorActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}

/*
 * Shows a web page for the locally stored EnfcUser inside a single fragment. onCreate sets the
 * bound layout, makes the status bar transparent, has the application start its third-party SDKs,
 * then runs initData and initObserver in that order. initData obtains the view model and asks it
 * for the local user. The observer opens the fragment once a user arrives. logout clears stored
 * state and returns to LoginActivity.
 */
package com.belvito.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.app.RalreliaApp;
import com.belvito.data.source.remote.model.bean.EnfcUser;
import com.belvito.databinding.ActivityCommonBinding;
import com.belvito.ui.BaseActivity;
import com.belvito.ui.LoginActivity;
import com.belvito.ui.MyBridge.RalreliaWebViewFragment;
import com.belvito.ui.web.common.FragmentKeyDown;
import com.belvito.util.L;
import com.belvito.util.MethodUtils;
import com.belvito.util.StatusBarUtil;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Hosts one RalreliaWebViewFragment that loads the url of the locally stored EnfcUser; key events
 * go to that fragment before the activity handles them.
 */
public class CommonActivity extends BaseActivity {

    /**
     * Intent extra key; initFrag reads it as an int and gets -1 when the extra is absent.
     */
    public static final String TYPE_KEY = "type_key";
    /**
     * Same literal as the "enfc_user" bundle key that openFragment fills.
     */
    public static final String TYPE_ENFC_USER = "enfc_user";
    private ActivityCommonBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    private FragmentManager mFragmentManager;
    private FrameLayout mFrameLayout;
    /**
     * Null until openFragment finds or adds the fragment; onKeyDown tests it before forwarding
     * keys.
     */
    private RalreliaWebViewFragment mAgentWebFragment;
    private EnfcUser mEnfcUser;
    private RalreliaApp ralreliaApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common);
        StatusBarUtil.setTransparent(this);
        // The cast requires the manifest's application class to be RalreliaApp; any other class
        // throws ClassCastException here.
        ralreliaApp = (RalreliaApp) getApplication();
        ralreliaApp.initThirdSDK();
        // initData must come first, because the observer registered by initObserver dereferences
        // mOwnerViewmodel.
        initData();
        initObserver();
    }

    private void initObserver() {
        // Every emission stores the user and then calls initFrag, which adds the fragment unless it
        // is there; mEnfcUser is set first because openFragment reads it.
        mOwnerViewmodel.getEnfcUser().observe(this, new Observer<EnfcUser>() {
            @Override
            public void onChanged(EnfcUser enfcUser) {
                L.i("EnfcUser" + enfcUser);
                mEnfcUser = enfcUser;
                initFrag();
            }
        });
    }

    private void initFrag() {
        mFrameLayout = findViewById(R.id.container_framelayout);
        int type = getIntent().getIntExtra(TYPE_KEY, -1);
        mFragmentManager = getSupportFragmentManager();
        openFragment(type);
    }

    private void initData() {
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
        // The request is made before the observer exists; LiveData still hands an already-set
        // value to an observer when it becomes active.
        mOwnerViewmodel.getEnfcUserLocal();
    }

    private void openFragment(int type) {
        // A page already added, by an earlier emission or before a recreation, is kept.
        mAgentWebFragment = (RalreliaWebViewFragment) mFragmentManager.findFragmentByTag(RalreliaWebViewFragment.class.getName());
        if (mAgentWebFragment != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        int id = R.id.container_framelayout;
        Bundle args = new Bundle();
        // the fragment keeps a reference to args, so values put after add() still reach it
        fragmentTransaction.add(id, mAgentWebFragment = RalreliaWebViewFragment.getInstance(args),
                RalreliaWebViewFragment.class.getName());
        // mEnfcUser must be non-null here, since getUrl is called on it; a null emission throws
        // NullPointerException.
        args.putString("url_key", mEnfcUser.getUrl());
        args.putSerializable("enfc_user", mEnfcUser);
        // commit schedules the transaction on the main thread rather than running it immediately.
        fragmentTransaction.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The fragment gets the first chance at every key; only when it returns false, or no fragment
     * exists yet, does default activity handling (such as back finishing the activity) apply.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWebFragment != null) {
            if (mAgentWebFragment.onFragmentKeyDown(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * finish removes this activity so back from LoginActivity does not return to the signed-out
     * page.
     */
    public void logout() {
        MethodUtils.logout(CommonActivity.this);
        startActivity(new Intent(CommonActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

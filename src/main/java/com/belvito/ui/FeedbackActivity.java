/*
 * A feedback screen whose form is bound to OwnerViewmodel through data binding. Each status code
 * from the view model shows its text as a toast, except 1017. Code 1009 also closes the screen. A
 * separate progress stream shows a loading dialog or dismisses it. initData runs before
 * initObserver because the observers use the view model that initData assigns.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.databinding.ActivityFeedbackBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.Constants;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

public class FeedbackActivity extends BaseActivity implements IWithBack {
    private ActivityFeedbackBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= (ActivityFeedbackBinding) DataBindingUtil.setContentView(this,R.layout.activity_feedback);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        initData();
        initTitle();
        initObserver();
    }

    private void initData() {
        mOwnerViewmodel=obtainViewModel(this);
        // Hands the view model to the layout, so its bindings read and trigger the view model
        // directly.
        mBinding.setOwnersViewmodel(mOwnerViewmodel);

    }

    private void initObserver() {
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Code 1017 is the only status with no toast. Code 1009 passes this check first,
                // so it toasts before the screen finishes.
                if (integer != 1017){
                    ToastUtils.showToast(FeedbackActivity.this,getToastText(integer));

                }
                if(integer==1009){
                    finish();
                }

            }
        });
        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int progressMessageResourceId) {
                // Values other than these two are ignored.
                switch(progressMessageResourceId){
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                         showProgressDialog(FeedbackActivity.this,getResources().getString(R.string.dialog_loading));
                        break;
                }
            }
        });
    }

    /**
     * The toolbar title view comes from the layout set in onCreate, so this must run after
     * setContentView.
     */
    private void initTitle() {
        TextView title= (TextView) findViewById(R.id.toolbar_title);
        title.setText(R.string.title_feedback);
    }
}

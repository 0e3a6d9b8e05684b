/*
 * Runs a screen where a registration code is entered through a data-bound layout backed by an
 * activity-scoped OwnerViewmodel. onCreate sets the layout, sets the toolbar title, obtains the
 * view model and then attaches observers, in that order. The observers drive the shared progress
 * dialog from BaseActivity and turn status codes into toast messages. When the screen is
 * destroyed, it posts 1 on the RxBus.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.databinding.ActivityAddRegCodeBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.Constants;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.RxBus;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

public class AddRegCodeActivity extends BaseActivity implements IWithBack {

    private ActivityAddRegCodeBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both installs the layout and returns its binding, so this must run
        // before initTitle looks up the toolbar title view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_reg_code);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorToolBarAddRecode));
        initTitle();
        initData();
        // initObserver reads mOwnerViewmodel, which initData assigns, so swapping these two calls
        // would throw a NullPointerException.
        initObserver();
    }

    private void initObserver() {
        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int appData) {
                // Values other than the two dialog constants fall through the switch and change
                // nothing.
                switch (appData) {
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                        showProgressDialog(AddRegCodeActivity.this, getResources().getString(R.string.dialog_add));
                        break;
                }
            }
        });

        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Every status except 1017 is shown as a toast; a code with no case in
                // getToastText still shows the generic text with the code appended.
                if (integer != 1017) {
                    ToastUtils.showToast(AddRegCodeActivity.this, getToastText(integer));
                }

                // 1012 is toasted as well, because it is not 1017, and it also empties the code
                // input field.
                if (integer == 1012) {
                    mBinding.etAddRegcode.setText("");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The bus post happens before super.onDestroy, which then dismisses any progress dialog
        // still open.
        RxBus.get().post(1);
        super.onDestroy();
    }

    private void initData() {

        // The returned instance is scoped to this activity, so the layout and the observers share
        // it.
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
    }

    private void initTitle() {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(R.string.title_add_regcode);
    }
}

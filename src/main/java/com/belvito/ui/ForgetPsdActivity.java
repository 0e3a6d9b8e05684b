/*
 * A password reset screen bound to OwnerViewmodel. Every status code is shown as a toast. Code
 * 1001 then closes the screen, and code 1002 starts a countdown on the get-code label. During the
 * countdown, isVCWaitting on the view model is true and is cleared when the countdown completes.
 * The countdown is tied to the activity lifecycle and disposed in onDestroy. A separate progress
 * stream shows or dismisses a dialog.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.belvito.R;
import com.belvito.databinding.ActivityForgetPsdBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.Constants;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ForgetPsdActivity extends BaseActivity implements IWithBack {
    private ActivityForgetPsdBinding mBinding;
    /**
     * Start value of the countdown in seconds. The shown code only reads it, so every countdown
     * starts at 60.
     */
    private AtomicInteger count=new AtomicInteger(60);

    /**
     * Lets bindToLifecycle end the countdown stream at the lifecycle event that matches the point
     * where it was subscribed.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    /**
     * The most recent countdown subscription, kept so onDestroy can dispose it; each new countdown
     * overwrites it.
     */
    private Disposable mCountTimer;
    private OwnerViewmodel mOwnerViewmodel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_forget_psd);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        initView();
        initData();
        initObserver();
    }

    private void initObserver() {
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The toast comes first, so codes 1001 and 1002 also show their text before
                // acting.
                ToastUtils.showToast(ForgetPsdActivity.this,getToastText(integer));
                switch (integer){
                    case 1001:
                        finish();
                        break;
                    case 1002://验证码发送成功
                        showCountDown();
                        break;
                }

            }
        });
        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int progressMessageResourceId) {
                switch(progressMessageResourceId){
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                        showProgressDialog(ForgetPsdActivity.this,getResources().getString(R.string.dialog_change_psd));
                        break;
                }
            }
        });
    }

    private void showCountDown() {
        // interval emits 0 at once and then one tick per second. take(60) keeps ticks 0 to 59, and
        // map turns them into 60 down to 1. So the label reads 60 s first and 1 s last, and then
        // onComplete runs.
        Observable.interval(0,1,TimeUnit.SECONDS).compose(provider.bindToLifecycle()).take(count.get())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count.get()-aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The waiting flag is set at subscription, before the first tick arrives.
                        mOwnerViewmodel.isVCWaitting.set(true);
                    }
                })
                .subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCountTimer=d;
            }

            @Override
            public void onNext(Long aLong) {
                // Shows the remaining-time text, a space, the seconds left and " s", e.g. the text
                // followed by " 42 s".
                mBinding.tvGetVc.setText(getResources().getText(R.string.tv_remain).toString()   + " "+aLong+ " s");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Restores the original label and clears the waiting flag once all 60 ticks have
                // been delivered.
                mBinding.tvGetVc.setText(R.string.get_verification_code);
                mOwnerViewmodel.isVCWaitting.set(false);
            }
        });
    }

    private void initData() {
        mOwnerViewmodel=obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
    }

    private void initView() {
        TextView title= (TextView) findViewById(R.id.toolbar_title);
        title.setText(R.string.title_forget_password);
        // Puts the cursor in the phone field when the screen opens.
        mBinding.etForgetPhone.setFocusable(true);
        mBinding.etForgetPhone.requestFocus();
        mBinding.etForgetPhone.setFocusableInTouchMode(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a countdown has been started; disposing it stops further ticks once the
        // activity is gone.
        if (mCountTimer != null) {
            mCountTimer.dispose();
        }
    }
}

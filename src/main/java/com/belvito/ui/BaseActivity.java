/*
 * Serves as the base for the app's screens, giving them one progress dialog at a time, localized
 * toast text for numeric status codes, soft-keyboard helpers, a static OwnerViewmodel lookup and a
 * screen-density calculation. onCreate stores the application context that getToastText reads, so
 * subclasses must call super.onCreate before asking for status text. showProgressDialog and
 * dismissProgressDialog share the single mDialog field. onDestroy closes any dialog still showing
 * before the activity is torn down.
 */
package com.belvito.ui;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.belvito.R;
import com.belvito.util.L;
import com.belvito.viewmodel.OwnerViewmodel;
import com.belvito.viewmodel.ViewModelFactory;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This is the only dialog reference. showProgressDialog replaces it and dismissProgressDialog
     * never clears it, so after a dismissal it still points at the closed dialog.
     */
    private ProgressDialog mDialog;

    /**
     * The application context is null until onCreate runs, so getToastText called earlier would
     * throw a NullPointerException.
     */
    private Context mContext;
    /**
     * This static is shared by every activity in the process, and zero marks it as not yet
     * captured, so the block in setCustomDensity runs at most once per process.
     */
    private static float sNoCompatDensity;
    private static float sNoCompatScaleDensity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();


    }

    /**
     * Reads the application's display metrics and on the first call records the system density and
     * scaledDensity, then derives targets for a layout 380 units wide and writes them to the log.
     * The activity argument is not read.
     */
    public void setCustomDensity(Activity activity, final Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        if (sNoCompatDensity == 0) {
            sNoCompatDensity = appDisplayMetrics.density;
            sNoCompatScaleDensity = appDisplayMetrics.scaledDensity;

            /**
             * 以屏幕宽度除以 380 计算目标像素密度
             */
            float targetDensity = appDisplayMetrics.widthPixels / 380f;
            // The target keeps the system's text-to-density ratio. For example, a width of 1080 px
            // gives 1080 / 380 ≈ 2.842, and with system values 3.0 and 3.3 (ratio 1.1) the scaled
            // target is ≈ 3.126.
            float targetScaleDensity = targetDensity * (sNoCompatScaleDensity / sNoCompatDensity);
            // 160 is Android's baseline dpi for density 1.0; 160 × 2.842 = 454.7, which the int
            // cast truncates to 454.
            int targetDensityDpi = (int) (160 * targetDensity);
            L.i("sNoCompatDensity:" + sNoCompatDensity + " sNoCompatScaleDensity:" + sNoCompatScaleDensity + " targetDensity:" + targetDensity + " targetScaleDensity:" + targetScaleDensity + " targetDensityDpi:" + targetDensityDpi + " width:" + appDisplayMetrics.widthPixels + " height:" + appDisplayMetrics.heightPixels);
        }
    }

    /**
     * code响应操作文本
     */
    public String getToastText(int statuCode) {
        // Picks one string resource per known code and reads it through mContext. Case order has
        // no effect, since a switch matches only on value.
        String msg;
        switch (statuCode) {
            case 400:
                msg = mContext.getResources().getText(R.string.STATU_CODE_400).toString();
                break;
            case 401:
                msg = mContext.getResources().getText(R.string.STATU_CODE_401).toString();
                break;
            case 402:
                msg = mContext.getResources().getText(R.string.STATU_CODE_402).toString();
                break;
            case 500:
                msg = mContext.getResources().getText(R.string.STATU_CODE_500).toString();
                break;
            case 1006:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1006).toString();
                break;
            case 1009:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1009).toString();
                break;
            case 1010:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1010).toString();
                break;
            case 1011:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1011).toString();
                break;
            case 1012:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1012).toString();
                break;
            case 1018:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1018).toString();
                break;
            case 1019:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1019).toString();
                break;
            case 1020:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1020).toString();
                break;
            case 1021:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1021).toString();
                break;
            case 1022:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1022).toString();
                break;
            case 1023:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1023).toString();
                break;
            case 1024:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1024).toString();
                break;
            case 1025:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1025).toString();
                break;
            case 1026:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1026).toString();
                break;
            case 1027:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1027).toString();
                break;
            case 1028:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1028).toString();
                break;
            case 1029:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1029).toString();
                break;
            case 1030:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1030).toString();
                break;
            case 1031:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1031).toString();
                break;
            case 1032:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1032).toString();
                break;
            case 1033:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1033).toString();
                break;
            case 1034:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1034).toString();
                break;
            case 1035:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1035).toString();
                break;
            case 1036:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1036).toString();
                break;
            case 1037:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1037).toString();
                break;
            case 2001:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2001).toString();
                break;
            case 2002:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2002).toString();
                break;
            case 2003:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2003).toString();
                break;
            case 2004:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2004).toString();
                break;
            case 2005:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2005).toString();
                break;
            case 2006:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2006).toString();
                break;
            case 2007:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2007).toString();
                break;
            case 2008:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2008).toString();
                break;
            case 2009:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2009).toString();
                break;
            case 2010:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2010).toString();
                break;
            case 2011:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2011).toString();
                break;
            case 2012:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2012).toString();
                break;
            case 2013:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2013).toString();
                break;
            case 2014:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2014).toString();
                break;
            case 2015:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2015).toString();
                break;
            case 2016:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2016).toString();
                break;
            case 2017:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2017).toString();
                break;
            case 2018:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2018).toString();
                break;
            case 2019:
                msg = mContext.getResources().getText(R.string.STATU_CODE_2019).toString();
                break;
            case 10002:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10002).toString();
                break;
            case 10003:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10003).toString();
                break;
            case 10004:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10004).toString();
                break;
            case 10005:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10005).toString();
                break;
            case 10006:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10006).toString();
                break;
            case 10007:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10007).toString();
                break;
            case 10008:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10008).toString();
                break;
            case 10009:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10009).toString();
                break;
            case 10010:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10010).toString();
                break;
            case 10011:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10011).toString();
                break;
            case 10012:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10012).toString();
                break;
            case 10013:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10013).toString();
                break;
            case 20001:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20001).toString();
                break;
            case 20002:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20002).toString();
                break;
            case 20003:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20003).toString();
                break;
            case 20004:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20004).toString();
                break;
            case 20005:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20005).toString();
                break;
            case 20006:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20006).toString();
                break;
            case 20007:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20007).toString();
                break;
            case 20008:
                msg = mContext.getResources().getText(R.string.STATU_CODE_20008).toString();
                break;
            case 90004:
                msg = mContext.getResources().getText(R.string.STATU_CODE_90004).toString();
                break;
            // These cases appear out of numeric order after 90004 but match exactly like the
            // others.
            case 10021:
                msg = mContext.getResources().getText(R.string.STATU_CODE_10021).toString();
                break;
            case 1001:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1001).toString();
                break;
            case 1002:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1002).toString();
                break;
            case 1003:
                msg = mContext.getResources().getText(R.string.STATU_CODE_1003).toString();
                break;
            default:
                // Any code without a case, for example 1013, yields the generic STATU_CODE_0 text
                // followed directly by "code:1013".
                msg = mContext.getResources().getText(R.string.STATU_CODE_0).toString() + "code:" + statuCode;
                break;
        }
        return msg;
    }

    /**
     * Starts the intent through the one-argument startActivity; the Pair arguments are not used.
     */
    public void startActivity(Intent intent, Pair... elements) {
        startActivity(intent);
    }

    /**
     * 显示dialog
     */
    public ProgressDialog showProgressDialog(Context context, String message) {
        // Only the newest dialog is kept, so one shown earlier is dismissed first.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        // The caller's context is used rather than mContext, because a dialog window needs an
        // activity context to be shown.
        mDialog = new ProgressDialog(context);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setMessage(message);
        // With both cancel paths turned off, neither back nor an outside touch closes the dialog.
        // Only dismissProgressDialog, a later showProgressDialog or onDestroy can close it.
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    /**
     * 清除dialog
     */
    public ProgressDialog dismissProgressDialog() {
        // Calling this with no dialog ever shown does nothing and returns null; otherwise it
        // returns the last dialog, which has now been dismissed.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        return mDialog;
    }


    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-open dialog from outliving its activity
        // window, which Android reports as a leaked window.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    public void showSoftInput(final View view) {
        // A null view, or a view without a context, makes this a no-op, and the same guard appears
        // in hideSoftInput.
        if (null == view || null == view.getContext()) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first, and the show request is posted so it runs after the current
        // message, once the view holds focus.
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                // SHOW_FORCED asks the system to show the keyboard even without an explicit user
                // request.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    public void hideSoftInput(View view) {
        if (null == view || null == view.getContext()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window that the view's token identifies; flag 0 adds no
        // conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Because the provider is scoped to the given activity, repeated calls in that activity and
     * after configuration changes return the same OwnerViewmodel. The factory comes from
     * ViewModelFactory.getInstance with the application.
     */
    public static OwnerViewmodel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());

        return ViewModelProviders.of(activity, factory).get(OwnerViewmodel.class);
    }
}

/*
 * Shows a first-launch guide of three swipeable pages, with Chinese or English layouts chosen by
 * the device language. A privacy consent dialog appears over the guide as soon as the activity is
 * created. Tapping the final page sends the user to a screen based on the saved login state and
 * login type, clears the first-open flag, and closes the guide. The dialog can't be dismissed by
 * back or outside taps: agreeing closes it, declining closes the whole guide, and two links open
 * bundled policy pages in PrivacyPolicyActivity.
 */
package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.belvito.R;
import com.belvito.ui.adapter.WelcomAdapter;
import com.belvito.ui.web.CommonActivity;
import com.belvito.util.L;
import com.belvito.util.MethodUtils;
import com.belvito.util.SPUtils;
import com.belvito.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends AppCompatActivity {
    private ViewPager mVp;
    private LinearLayout mPage;
    private List<View> mViewList;
    private WelcomAdapter mAdapter;
    private int mCurrentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        StatusBarUtil.setTransparent(this);

        // Order matters: initView finds mVp, initData sets the adapter on it, and initEvent
        // registers listeners on that adapter and pager.
        initView();
        initData();
        initEvent();

        // Called on every creation with nothing checked first, so the dialog appears each time
        // this activity starts.
        showPrivacyPolicyDialog();
    }

    private void initEvent() {
        //跳转到主页页面
        mAdapter.setOnFinalPageClickListener(new WelcomAdapter.OnFinalPageClickListener() {
            @Override
            public void onFinalPageClick() {
                // A logged-in user goes to MainActivity for type 1 or CommonActivity for type 2,
                // and a user who isn't logged in goes to LoginActivity. A logged-in user of any
                // other type gets no navigation, and the flag stays set.
                if(SPUtils.getIslogin()){
                    if(1 == SPUtils.getLoginType()){
                        Intent intent = new Intent(WelcomeGuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        // The first-open flag is cleared only on a branch that actually navigates,
                        // just before the guide finishes.
                        SPUtils.setIsFirstOpen(false);
                        finish();
                    } else if (2 == SPUtils.getLoginType()){
                        Intent intent = new Intent(WelcomeGuideActivity.this, CommonActivity.class);
                        startActivity(intent);
                        SPUtils.setIsFirstOpen(false);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(WelcomeGuideActivity.this, LoginActivity.class);
                    startActivity(intent);
                    SPUtils.setIsFirstOpen(false);
                    finish();
                }
            }
        });

        //监听页面切换
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                L.i("选到："+position);
                // Records the last selected page index, which runs from 0 to 2 with three pages.
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //0 -静止；1-拖拽；2-切换
            }
        });
    }


    private void initData() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);

        //区分单词还是中文界面
        if(MethodUtils.isZh(this)){
            mViewList.add(inflater.inflate(R.layout.we_page_1, null));
            mViewList.add(inflater.inflate(R.layout.we_page_2, null));
            mViewList.add(inflater.inflate(R.layout.we_page_3, null));
        }else {
            mViewList.add(inflater.inflate(R.layout.we_page_1_en, null));
            mViewList.add(inflater.inflate(R.layout.we_page_2_en, null));
            mViewList.add(inflater.inflate(R.layout.we_page_3_en, null));
        }

        // The adapter is handed the inflated views and raises the final-page click that initEvent
        // listens for.
        mAdapter = new WelcomAdapter(mViewList);
        mVp.setAdapter(mAdapter);
    }

    private void initView() {
        mVp = (ViewPager) findViewById(R.id.vp_welcome);
        mPage = (LinearLayout) findViewById(R.id.ll_welcome);
    }

    private void showPrivacyPolicyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, null);

        WebView webView = view.findViewById(R.id.dialog_privacy_policy_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps navigation from the policy page inside this WebView
        // instead of handing links to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/index1.html");

        // setCancelable(false) blocks the back key and outside taps, so only the two buttons can
        // close the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();

        // 点击同意
        Button btnAgree = view.findViewById(R.id.dialog_privacy_policy_agree_btn);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing only closes the dialog, and no choice is saved in this code.
                dialog.dismiss();
            }
        });
        // 点击取消
        Button btnCanel = view.findViewById(R.id.dialog_privacy_policy_canel_btn);
        btnCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the guide itself, and the dialog with it.
                dialog.dismiss();
                finish();
            }
        });

        TextView tvTitle1 = view.findViewById(R.id.dialog_privacy_policy_1_tv);
        tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the first policy document by passing its asset path under "url". The
                // consent dialog stays underneath, so the user comes back to it.
                Intent intent = new Intent(WelcomeGuideActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/index2.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        TextView tvTitle2 = view.findViewById(R.id.dialog_privacy_policy_2_tv);
        tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the first link, but for the second asset document.
                Intent intent = new Intent(WelcomeGuideActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/index3.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Shown only after every button and link listener is attached.
        dialog.show();
    }
}

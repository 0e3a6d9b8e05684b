/*
 * Displays in a WebView, with JavaScript enabled, the page named by the launching intent's "url"
 * extra.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.belvito.R;
import com.belvito.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {
    private ActivityPrivacyPolicyBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        // Callers must put a "url" string in the extras. getExtras() returns null when the intent
        // carries no extras at all.
        String url=getIntent().getExtras().getString("url");
        mBinding.activityPrivacyPolicyWebview.getSettings().setJavaScriptEnabled(true);
        mBinding.activityPrivacyPolicyWebview.setWebViewClient(new WebViewClient());
        mBinding.activityPrivacyPolicyWebview.loadUrl(url);
    }
}

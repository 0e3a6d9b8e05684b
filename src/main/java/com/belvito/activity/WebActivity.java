/*
 * Shows a web page whose address and title come from the "URL" and "title" extras, under a header
 * with a visible back button. onCreate binds the views. onResume reads the extras each time and,
 * for a non-empty URL, configures the WebView and loads the page. The page client, download
 * listener and back listener are separate objects that hold this activity.
 */
package com.belvito.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;

public class WebActivity extends BaseActivity{
	private ImageView backIv;
	private TextView titleTxt;
	WebView webview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		initUI();
	}
	private void initUI(){
		backIv = (ImageView) findViewById(R.id.include_back_iv);
		backIv.setVisibility(View.VISIBLE);
		backIv.setOnClickListener(new BackClickListener(this));
		webview = (WebView) findViewById(R.id.activity_web_webview);
		titleTxt = (TextView) findViewById(R.id.include_title_txt);
	}
	private void initWebViewSettings(String url) {
		webview.setWebViewClient(new WebPageClient(this));
		WebSettings webSetttings = webview.getSettings();
		// JavaScript, file access and built-in zoom are enabled before the URL is loaded.
		webSetttings.setJavaScriptEnabled(true);
		webSetttings.setAllowFileAccess(true);
		webSetttings.setBuiltInZoomControls(true);
		webview.requestFocus();
		webview.setDownloadListener(new WebDownloadListener(this));
		webview.loadUrl(url);
	}
	@Override
	protected void onResume() {
		super.onResume();
		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("URL");
		String title = bundle.getString("title");
		// Because this runs in onResume, each return to the screen configures the WebView and
		// loads the page again. An empty URL leaves the WebView blank.
		if (!TextUtils.isEmpty(url)) {
			initWebViewSettings(url);
		}
		if (!TextUtils.isEmpty(title)) {
			titleTxt.setText(title);
		}
	}
}

/*
 * Shows the installed version name and description and offers a download when a newer version
 * exists. initData runs on every onResume and reads local and remote version info through
 * VersionUtil. The remote info only supplies the download url. onClickDownBtn opens WebActivity
 * with that url when VersionUtil reports the app is not the latest version, and otherwise shows a
 * toast.
 */
package com.belvito.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvito.R;
import com.belvito.model.VersionInfo;
import com.belvito.update.VersionUtil;

public class VersionActivity extends BaseActivity {
	private TextView versionTxt;
	private TextView versionDescTxt;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version);
		versionTxt = (TextView) this
				.findViewById(R.id.activity_version_info_txt);
		versionDescTxt = (TextView) this
				.findViewById(R.id.activity_version_desc_txt);
	}

	private void initData() {
		VersionInfo localVersionInfo = VersionUtil
				.getLocalVersionInfo(VersionActivity.this);
		VersionInfo remoteVersionInfo = VersionUtil
				.getRemoteVersionInfo(this);
		if (remoteVersionInfo != null) {
			// When the remote info is null, url keeps its earlier value or stays null. WebActivity
			// then receives an empty URL and loads nothing.
			url = remoteVersionInfo.getVersionUrl();
		}
		if (localVersionInfo != null) {
			// version_title is used as a format string that receives the local version name.
			String versionStr = String.format(
					getBaseContext().getString(R.string.version_title),
					localVersionInfo.getVersionName());
			versionTxt.setText(versionStr);
			versionDescTxt = (TextView) this
					.findViewById(R.id.activity_version_desc_txt);
			versionDescTxt.setText(localVersionInfo.getVersionDesc());
		}
	}

	public void onClickBackBtn(View view) {
		this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}

	public void onClickDownBtn(View view) {
		boolean latestVersion = VersionUtil.isLatestVersion(this);
		if (!latestVersion) {
			Intent intent = new Intent(this, WebActivity.class);
			Bundle bundle = new Bundle();
			// The keys "URL" and "title" are the ones WebActivity.onResume reads back.
			bundle.putString("URL", url);
			bundle.putString("title", getString(R.string.show_down_txt));
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			Toast.makeText(this, R.string.limit_version_new, Toast.LENGTH_LONG)
					.show();
		}
	}
}

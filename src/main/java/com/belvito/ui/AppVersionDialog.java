/*
 * A modal dialog without a title that shows the description from a VersionInfo and offers two
 * buttons. The wait button dismisses the dialog, and the update-now button passes the stored
 * VersionInfo to onNowBtnClick. The views are bound in init, so fillData can be called any time
 * after construction.
 */
package com.belvito.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.model.VersionInfo;

/**
 * 版本更新对话框类
 * 
 */
public class AppVersionDialog extends Dialog implements View.OnClickListener {

	private TextView descTv = null;
	private Button waitBtn = null;
	private Button nowBtn = null;
	private VersionInfo versionInfo = null;

	/**
	 * on Wait Button click.
	 */
	public void onWaitBtnClick() {
		this.dismiss();
	}

	/**
	 * on Update Button click.
	 * 
	 * @param versionInfo
	 */
	public void onNowBtnClick(VersionInfo versionInfo) {
	}

	public AppVersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	public AppVersionDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	public AppVersionDialog(Context context) {
		super(context);
		init();
	}

	private void init() {
		// Must come before setContentView, because the platform rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_version_update);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		// The back key and outside taps do not close the dialog, so within this class only the
		// wait button dismisses it.
		setCancelable(false);
		descTv = (TextView) findViewById(R.id.tv_dialog_version_desc);
		waitBtn = (Button) findViewById(R.id.btn_dialog_version_wait);
		nowBtn = (Button) findViewById(R.id.btn_dialog_version_now);
		waitBtn.setOnClickListener(this);
		nowBtn.setOnClickListener(this);
	}

	public void fillData(VersionInfo data) {
		versionInfo = data;
		// data must not be null, since its description is read at once.
		descTv.setText(data.getVersionDesc());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// if wait.
		case R.id.btn_dialog_version_wait:
			onWaitBtnClick();
			break;
		// if now.
		case R.id.btn_dialog_version_now:
			// onNowBtnClick has an empty body here, so this button does nothing unless a subclass
			// overrides it; versionInfo is null if fillData was never called.
			onNowBtnClick(versionInfo);
			break;
		default:
			break;
		}
	}

}

/*
 * Base class for the app's screens: a subclass supplies its layout, its widget setup and its
 * message handling, and this class calls them from the fragment lifecycle. onAttach gathers the
 * application, the preference helper, the context and a UiHandler. onCreateView inflates the
 * layout once, keeps it in view and calls initUI on every view creation. Hidden and shown changes
 * become the onHidden and onShow hooks, and the class also owns one lazily created loading dialog.
 */
package com.belvito.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvito.R;
import com.belvito.activity.HomeActivity;
import com.belvito.application.BelvitoApplication;
import com.belvito.f.LogUtil;
import com.belvito.f.ViewUtil;
import com.belvito.preferences.PreferencesUtil;
import com.belvito.ui.LoadingDialog;

import java.lang.reflect.Field;

public abstract class BaseFragment extends Fragment {
	protected String TAG = null;
	protected BelvitoApplication application = null;
	protected PreferencesUtil preferencesUtil = null;
	protected Context context = null;
	protected UiHandler uiHandler = null;
	protected View view = null;

	private LoadingDialog loadingDlg = null;

	protected abstract View getLayoutView(LayoutInflater inflater);

	protected abstract void initUI();

	protected abstract void handlerUIMessage(Message msg);

	/**
	 * The dialog is created only when showing and none exists, and it is dropped after a dismiss,
	 * so the next show builds a new one. Dismissing when no dialog exists throws inside the try,
	 * and the catch then finds loadingDlg null and does nothing more.
	 */
	private void showLoadingDialog(boolean isShow) {
		LogUtil.d(TAG, "showLoadingDialog(isShow=" + isShow + ")");
		try {
			if (null == loadingDlg && isShow) {
				loadingDlg = new LoadingDialog(getActivity(),
						R.style.LoadingDialog);
			}

			if (isShow) {
				LogUtil.d(TAG, "show loading dialog");
				loadingDlg.show();
			} else {
				LogUtil.d(TAG, "dismiss loading dialog");
				loadingDlg.dismiss();
				loadingDlg = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (null != loadingDlg) {
				loadingDlg.dismiss();
				loadingDlg = null;
			}
		}
	}

	protected void disMissLoadingDialog() {
		showLoadingDialog(false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogUtil.d(TAG, "onActivityCreated");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		application = (BelvitoApplication) activity.getApplication();
		preferencesUtil = PreferencesUtil.getInstance();
		context = getActivity();
		uiHandler = new UiHandler(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		TAG = getClass().getName();
		LogUtil.init(TAG, true);
		// The inflated view is kept when the view is re-created, so a later call reuses it and
		// first detaches it from its old parent. initUI runs again on every call, so subclasses
		// look up their widgets and attach listeners again each time.
		if (null == view) {
			view = getLayoutView(inflater);
		}
		if (null != view) {
			if (null != view.getParent()) {
				ViewGroup vg = (ViewGroup) view.getParent();
				// removeAllViewsInLayout clears every child of the old parent, not only this view.
				vg.removeAllViewsInLayout();
			}
			initUI();
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		// Relies on the view still being attached to a parent at this point.
		ViewGroup vg = (ViewGroup) view.getParent();
		vg.removeView(view);

		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();

		try {
			// Sets the framework Fragment's private mChildFragmentManager field to null by
			// reflection. If the running platform has no field of that name, the detach ends in a
			// RuntimeException.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	protected void onHidden() {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			onHidden();
		} else {
			onShow();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtil.d(TAG, "onPause");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	protected void onShow() {
	}

	@Override
	public void onStop() {
		super.onStop();
		System.gc();
		LogUtil.d(TAG, "onStop");
	}

	protected void recycleView(View v) {
		ViewUtil.recycle(v);
	}

	/**
	 * uiHandler exists only after onAttach, so this must not be called before the fragment is
	 * attached.
	 */
	protected void runInMainThread(Runnable updateThread) {
		uiHandler.post(updateThread);
	}

	protected void setViewBackground(View view, int drawableId) {
		view.setBackgroundDrawable(ViewUtil.getDrawable(getActivity(),
				drawableId));
	}

	protected void showLoadingDialog() {
		showLoadingDialog(true);
	}

	/**
	 * Requires the host activity to be a HomeActivity; any other host makes the cast throw.
	 */
	protected void switchFragment(int index) {
		((HomeActivity) getActivity()).switchFragment(index);
	}
}

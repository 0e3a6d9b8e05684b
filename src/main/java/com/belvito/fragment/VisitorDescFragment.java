/*
 * Shows one visitor: valid-until time, name, area, gender, goals, a drive flag, and a QR image
 * built from the visitor code. The visitor comes from the temp variable VISITORS, which
 * VisitorFragment sets when a row is tapped. initData runs from initUI and on every onShow, and
 * switches back when no visitor is stored or the default owner id is 0. Delete sends the visitor's
 * QR id in a request and goes back on success. Tapping the QR passes the bitmap to
 * ImageShowerActivity.
 */
package com.belvito.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.activity.ImageShowerActivity;
import com.belvito.b.RequestCallBackHandler;
import com.belvito.model.Owners;
import com.belvito.model.Visitor;

import java.util.Date;

public class VisitorDescFragment extends BaseFragment {
	
	private TextView titleTxt;
	private ImageView backImg;
	
	private LinearLayout descLayout;
	private ImageView QRImg;
	private TextView deleteTxt;
	private TextView validTimeTxt;
	private TextView nameTxt;
	private TextView areaNameTxt;
	private TextView genderTxt;
	private TextView goalsTxt;
	private TextView driveTxt;
	private Button shareBtn;
	
	private Owners owners = null;
	private String[] genderArr = null;
	private Bitmap QRBitmap = null;
	
	Visitor visitor = null;
	
	final String encryptBASE64(byte[] source) {
		return new a.a_2().a(source);
	}
	
	/**
	 * UNSPECIFIED specs ignore the 0 size, so the height is what descLayout wants when
	 * unconstrained, even before layout. initData passes that height to com.belvito.f.n.a.
	 */
	private int getQRBitmapHeight() {
		int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		descLayout.measure(width, height);
		
		int h = descLayout.getMeasuredHeight();
		
		com.belvito.f.m.c(TAG,"getQRBitmapHeight:height=" + h);
		return h;
	}
	
	private void initData() {
		visitor = (Visitor) preferencesUtil.getTempVariate("VISITORS");
		if(visitor != null && preferencesUtil.getDefaultOwnerId(getActivity()) != 0) {
			// getEndTime goes into new Date(long), so it is read as milliseconds since the epoch.
			validTimeTxt.setText(com.belvito.f.k.a(new Date(visitor.getEndTime()), "yyyy-MM-dd HH:mm:ss"));
			nameTxt.setText(visitor.getName());
			areaNameTxt.setText(owners.getAreaName());
			// The gender value indexes array_gender, so it must lie within that array's range: 0
			// picks the first entry.
			genderTxt.setText(genderArr[visitor.getGender()]);
			goalsTxt.setText(visitor.getGoals());
			// A drive value of 1 shows the first string; any other value shows the second.
			driveTxt.setText(visitor.getDrive() == 1 ? "是" : "否");
			// If measuring or building the bitmap throws, the stack trace is printed and the text
			// fields stay filled. QRImg is updated only when QRBitmap is non-null.
			try {
				int height = getQRBitmapHeight();
				QRBitmap = com.belvito.f.n.a(visitor.getVisitorCode(), height, BitmapFactory.decodeResource(getResources(), R.drawable.icon));
				shareBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(QRBitmap != null) {
				QRImg.setImageBitmap(QRBitmap);
			}
		} else {
			switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BACK);
		}
	}
	
	/**
	 * Uses the visitor loaded by initData. On success the dialog is dismissed and the screen goes
	 * back on the main thread; an error only dismisses the dialog.
	 */
	final void onClickDelete() {
		com.belvito.b.a.b_2.a(context).a(visitor.getQrId(), new RequestCallBackHandler(getActivity()) {

			@Override
			public void requestSuccess(String response) {
				runInMainThread(new Runnable() {
					@Override
					public void run() {
						disMissLoadingDialog();
						getActivity().onBackPressed();
					}
				});
			}

			@Override
			public void requestError(String error) {
				runInMainThread(new Runnable() {
					@Override
					public void run() {
						disMissLoadingDialog();
					}
				});
			}

			@Override
			public void requestTodo() {
				disMissLoadingDialog();
			}
		}).a();
		showLoadingDialog();
	}
	
	private void onClickQRImg() {
		Intent intent = new Intent(getActivity(), ImageShowerActivity.class);
		// The bitmap itself travels as the "QR" extra and can be null if no QR was built.
		intent.putExtra("QR", QRBitmap);
		getActivity().startActivity(intent);
	}
	
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_visitor_desc, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
		
	}

	@Override
	protected void initUI() {
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		descLayout = (LinearLayout) view.findViewById(R.id.fragment_visitor_desc_layout);
		deleteTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_delete_txt);
		validTimeTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_valid_time_txt);
		QRImg = (ImageView) view.findViewById(R.id.fragment_visitor_desc_QR_iv);
		nameTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_name_txt);
		areaNameTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_area_name_txt);
		genderTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_gender_txt);
		goalsTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_goals_txt);
		driveTxt = (TextView) view.findViewById(R.id.fragment_visitor_desc_drive_txt);
		shareBtn = (Button) view.findViewById(R.id.fragment_visitor_desc_shared_btn);
		
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		deleteTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickDelete();
			}
		});
		QRImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickQRImg();
			}
		});
		// genderArr and owners are both read by initData, so they must be set before the initData
		// call that follows.
		genderArr = getActivity().getResources().getStringArray(R.array.array_gender);
		owners = application.getDefaultOwners();
		
		titleTxt.setText(R.string.txt_fragment_add_visitor_title);
		backImg.setVisibility(View.VISIBLE);
		
		initData();
	}

	/**
	 * Runs initData again so a visitor chosen while this fragment was hidden is shown, with its QR
	 * rebuilt.
	 */
	@Override
	protected void onShow() {
		super.onShow();
		initData();
	}

}

/*
 * Feedback form. Submitting checks that the trimmed text is non-empty and that a default owner
 * exists, then sends an as request with the owner's id and phone number, an empty string, the text
 * and a version description, and shows the loading dialog. A message with code MSG_RESULT_FEEDBACK
 * has its "result" string passed to handlerFeedbackResult, which reads statusCode: 0 shows an
 * error toast, and 1 switches back and shows a success toast.
 */
package com.belvito.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvito.R;
import com.belvito.model.Owners;

public class FellBackFragment extends BaseFragment {
	public static final int MSG_RESULT_FEEDBACK = 1;
	private ImageView backImg;
	private TextView titleTxt;
	private EditText contentTxt;
	private Button fellbackBtn;
	private Owners owners = null;
	private void handlerFeedbackResult(String result){
		com.belvito.f.j jsonUtil = com.belvito.f.j.a();
		// Integer.valueOf throws NumberFormatException when statusCode is missing or not a number.
		int result_status = Integer.valueOf(jsonUtil.a(result, "statusCode"));
		String resultTip = null;
		switch(result_status){
		case 0:
			resultTip = getString(R.string.feedback_error);
			break;
		case 1:
			resultTip = getString(R.string.feedback_success);
			// The switch happens before the toast, which still uses the activity and so shows
			// after leaving this fragment.
			switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BACK);
			break;
		}
		
		Toast.makeText(getActivity(), resultTip, Toast.LENGTH_LONG).show();
	}
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		
		return inflater.inflate(R.layout.fragment_fellback, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
		int what = msg.what;
		Bundle data = msg.getData();
		switch(what){
		case MSG_RESULT_FEEDBACK:
			String result = data.getString("result");
			handlerFeedbackResult(result);
			break;
		}
	}

	@Override
	protected void initUI() {
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		contentTxt = (EditText) view.findViewById(R.id.fragment_fellback_content_et);
		
		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				backkeyListener.onBack();
			}
		});

		fellbackBtn = (Button) view.findViewById(R.id.fragment_fellback_submit_btn);
		fellbackBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickSubmitBtn();
			}
		});
		
		titleTxt.setText(R.string.title_fragment_fellback);
		
	}
	
	final void onClickSubmitBtn(){
		String content = contentTxt.getText().toString().trim();
		//验证内容不能为空
		if(TextUtils.isEmpty(content)){
			// Trimmed empty content stops here with a toast, and no request is sent.
			Toast.makeText(getActivity(), "意见反馈不能为空", Toast.LENGTH_LONG).show();
		} else {
			owners = application.getDefaultOwners();
			if(owners!=null){
				if(TextUtils.isEmpty(owners.getPhoneNumber())){
				}
				// Fills the version description resource with the value from com.belvito.g.c.a for
				// this activity.
				String version_des = getString(R.string.txt_version_desc, com.belvito.g.c.a(getActivity()));
				// a() starts the request before the loading dialog is shown.
				new as(this, owners.getId(), owners.getPhoneNumber(), "", content, version_des, new ar(this, getActivity())).a();
				showLoadingDialog();
				
			}else{
				// Without a default owner there is no id to send, so the user is asked to log in
				// instead.
				Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
			}
		}
	}

}

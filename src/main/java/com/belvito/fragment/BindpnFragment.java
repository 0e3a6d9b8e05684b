/*
 * Binds a phone number. The user types an 11-character number and requests a verification code
 * from the server, then submits a 6-character code to bind. A successful code request keeps the
 * server's code, starts a countdown on a Timer thread and starts AuthCodeUtil. The timer task
 * posts MSG_AUTHTIME_UPDATE and MSG_TIMER_STOP through uiHandler, and AuthCodeUtil is given
 * MSG_SMS_RECEIVER; handlerUIMessage reacts to these codes by updating the button, ending the
 * countdown or filling the code field. Binding sends the current Wi-Fi name and a register code
 * that arrives as a one-shot preference value.
 */
package com.belvito.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvito.R;
import com.belvito.b.AuthCodeRequest;
import com.belvito.b.BindPhoneRequest;
import com.belvito.db.OwnersDbDao;
import com.belvito.e.AuthCodeUtil;
import com.belvito.f.JsonUtil;
import com.belvito.f.LogUtil;
import com.belvito.f.NetworkUtil;
import com.belvito.ui.AlwaysMarqueeTextView;

import java.util.Timer;
import java.util.TimerTask;

public class BindpnFragment extends BaseFragment {
	private static final String TAG = "BindpnFragment";
	static {
		LogUtil.init(TAG, true);
	}

	/**
	 * Key of the temporary preference value that holds the register code; initData reads it and
	 * then removes it.
	 */
	public static final String KEY_BINDPN_REGISTERCODE = "cache_register_code";

	private final int WHAT_AUTHCODE_REQ_SUCCESS = 1;
	private final static int AUTHER_TIMER = 60;
	private final int MSG_AUTHTIME_UPDATE = 2;
	private final int MSG_TIMER_STOP = 3;
	private final int MSG_SMS_RECEIVER = 4;

	private String authCode = null;
	private String registerCode = null;
	private String phonenumber = null;

	private ImageView backImg = null;
	private AlwaysMarqueeTextView titleTxt = null;

	private ImageView headImg = null;
	private EditText phoneNumberEt = null;
	private Button getAuthCodeBtn = null;
	TextView skipTxt = null;
	Button bindPnBtn = null;
	private EditText authCodeEt = null;

	/**
	 * The timer, the task and sumTime are static, so every instance of this fragment shares them.
	 * sumTime is decremented on the timer thread, while stopAuthtimer resets it on the UI thread.
	 */
	private static Timer authTimer = null;
	static int sumTime = AUTHER_TIMER;
	private static AuthTimerTask authTimerTask = null;
	OwnersDbDao ownersDao;
	private AuthCodeUtil authCodeUtil = null;

	/** 处理服务端返回的验证码消息 **/
	private void handlerGetAuthCodeResult(String result) {
		disMissLoadingDialog();
		JsonUtil jsonUtil = JsonUtil.getInstance();
		if (!TextUtils.isEmpty(result)) {
			// compared as text, so a reply without a numeric code is a failure
			switch (String.valueOf(jsonUtil.getString(result, "statusCode"))) {
			case "1":
				Toast.makeText(getActivity(), R.string.authCode_success,
						Toast.LENGTH_LONG).show();
				// The server's code is kept so the bind click can compare it with what the user
				// typed.
				authCode = jsonUtil.getString(result, "responseResult");
				startAuthtimer();
				authCodeUtil.start();
				break;
			default:
				obtainPhoneNumberEtFocusable();
				Toast.makeText(getActivity(), R.string.authcode_faild,
						Toast.LENGTH_LONG).show();
				break;
			}
		} else {
			Toast.makeText(context, R.string.authcode_faild, Toast.LENGTH_LONG)
					.show();
		}
	}

	private void initData() {
		// Reading and then removing makes the value one-shot. onShow calls this again, so a value
		// stored while the fragment was hidden is picked up when it is shown.
		registerCode = (String) preferencesUtil
				.getTempVariate(KEY_BINDPN_REGISTERCODE);
		preferencesUtil.removeTempVarate(KEY_BINDPN_REGISTERCODE);
	}

	private void losePhoneNumberEtFocusable() {
		phoneNumberEt.setFocusable(false);
	}

	/** 对象获取输入号码输入框的输入焦点 **/
	final void obtainPhoneNumberEtFocusable() {
		phoneNumberEt.setFocusable(true);
	}

	/** 处理获取验证码点击事件 **/
	final void onClickGetAuthCodeBtn() {
		phonenumber = phoneNumberEt.getText().toString();
		// Only the length is checked here, and it must be exactly 11 characters.
		if (TextUtils.isEmpty(phonenumber) || phonenumber.length() != 11) {
			Toast.makeText(context, R.string.error_phone_number_format,
					Toast.LENGTH_LONG).show();
		} else {
			// The number field stays unfocusable while the request runs and during the countdown.
			// It becomes focusable again on a failed reply or when the timer stops.
			losePhoneNumberEtFocusable();
			AuthCodeRequest authCodeRequestHttp = new AuthCodeRequest(
					phonenumber, new AuthCodeCallback(this, getActivity()));
			authCodeRequestHttp.execute();
			showLoadingDialog();
		}
	}

	/** 处理绑定点击事件 **/
	final void onClickbindPnBtn(View v) {
		// A bind-button click that passes both the 6-character check and the server-code check has
		// no break, so it continues into the default branch, which does the binding. Any other
		// view id goes straight to binding without the code checks.
		switch (v.getId()) {
		case R.id.fragment_bindpn_bind_btn:
			String authCodeFromEt = authCodeEt.getText().toString();
			if (TextUtils.isEmpty(authCodeFromEt)
					|| authCodeFromEt.length() != 6) {
				Toast.makeText(context, R.string.error_auth_code_format,
						Toast.LENGTH_LONG).show();
				break;
			}
			// If no code has been received yet, authCode is null and equals returns false, so the
			// mismatch toast is shown.
			if (!authCodeFromEt.equals(authCode)) {
				Toast.makeText(context, R.string.authcode_match_faild,
						Toast.LENGTH_LONG).show();
				break;
			}
		default:
			String wifiName = NetworkUtil.getWifiName(getActivity());
			if (TextUtils.isEmpty(wifiName)) {
				Toast.makeText(getActivity(), "请打开WIFI开关!", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// The login account is the number read by the last get-code click, or the register
			// code if no number was read.
			if (!TextUtils.isEmpty(phonenumber)) {
				preferencesUtil.setLoginAccount(getActivity(), phonenumber);
			} else {
				preferencesUtil.setLoginAccount(getActivity(), registerCode);
			}
			showLoadingDialog();
			BindPhoneRequest bindPhoneRequestHttp = new BindPhoneRequest(
					context, registerCode, phonenumber, wifiName,
					new BindPhoneCallback(this, getActivity()));
			bindPhoneRequestHttp.execute();
			break;
		}
	}

	private void recvAuthCode(String messageContent) {
		authCodeEt.setText(messageContent);
		stopAuthtimer();
		getAuthCodeBtn.setText(R.string.txt_send_auth_code);
		getAuthCodeBtn.setFocusable(true);
		authCodeUtil.stop();
	}

	/** 启动认证倒计时 **/
	private void startAuthtimer() {
		// Stopping first keeps at most one countdown task alive. The task is scheduled once with
		// no delay and loops on the timer thread by itself.
		stopAuthtimer();
		authTimer = new Timer();
		authTimerTask = new AuthTimerTask(this);
		authTimer.schedule(authTimerTask, 0);

	}

	/** 停止认证倒计时 **/
	private void stopAuthtimer() {
		getAuthCodeBtn.setVisibility(View.VISIBLE);
		// sumTime goes back to 60 only when a task existed, so a stop with no running task leaves
		// the counter unchanged.
		if (authTimerTask != null) {
			authTimerTask.isRun(false);
			authTimerTask.cancel();
			authTimerTask = null;
			sumTime = AUTHER_TIMER;
		}
		if (authTimer != null) {
			authTimer.cancel();
			authTimer.purge();
			authTimer = null;
		}
	}

	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_bindpn, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
		String result;
		Bundle bundle;
		switch (msg.what) {
		case WHAT_AUTHCODE_REQ_SUCCESS:
			bundle = msg.getData();
			result = bundle.getString("result");
			handlerGetAuthCodeResult(result);
			break;
		case MSG_AUTHTIME_UPDATE:
			bundle = msg.getData();
			try {
				// The seconds arrive as a string and are parsed back to an integer for the format
				// string. Any failure, including a null value, is swallowed, and the button keeps
				// its old text.
				String text = context.getString(R.string.second,
						Integer.valueOf(bundle.getString("result")));
				getAuthCodeBtn.setText(text);
			} catch (Exception e) {
			}
			break;
		case MSG_TIMER_STOP:
			stopAuthtimer();
			getAuthCodeBtn.setText(R.string.txt_send_auth_code);
			// Restores the button label and the number field's focusability, so a new code can be
			// requested.
			obtainPhoneNumberEtFocusable();
			break;
		case MSG_SMS_RECEIVER:
			bundle = msg.getData();
			recvAuthCode(bundle.getString("content"));
			break;

		default:
			break;
		}
	}

	@Override
	protected void initUI() {
		titleTxt = (AlwaysMarqueeTextView) view
				.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		headImg = (ImageView) view.findViewById(R.id.fragment_bindpn_portrait_iv);
		getAuthCodeBtn = (Button) view
				.findViewById(R.id.fragment_bindpn_get_auth_code_btn);
		phoneNumberEt = (EditText) view
				.findViewById(R.id.fragment_bindpn_phone_et);
		skipTxt = (TextView) view.findViewById(R.id.fragment_bindpn_skip_tv);
		authCodeEt = (EditText) view
				.findViewById(R.id.fragment_bindpn_auth_code_et);
		bindPnBtn = (Button) view.findViewById(R.id.fragment_bindpn_bind_btn);

		backImg.setVisibility(View.VISIBLE);

		backImg.setOnClickListener(new BindpnBackListener(this));
		bindPnBtn.setOnClickListener(new BindClickListener(this));
		skipTxt.setOnClickListener(new SkipClickListener(this));
		getAuthCodeBtn.setOnClickListener(new AuthCodeClickListener(this));

		titleTxt.setText(R.string.login_title);
		ownersDao = OwnersDbDao.getSingle(context);
		// AuthCodeUtil gets the UI handler and MSG_SMS_RECEIVER; a message with that code and a
		// "content" string fills the code field through recvAuthCode.
		authCodeUtil = new AuthCodeUtil(getActivity(), uiHandler,
				MSG_SMS_RECEIVER);
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
		authCodeUtil.stop();
	}

	@Override
	protected void onShow() {
		super.onShow();
		initData();
	}

	@Override
	public void onStop() {
		super.onStop();
		recycleView(headImg);
		recycleView(skipTxt);
	}

	/** Posts the remaining seconds to the UI handler once per second **/
	public static class AuthTimerTask extends TimerTask {

		final BindpnFragment fragment;
		/**
		 * Volatile because stopAuthtimer writes it on the UI thread while run reads it on the
		 * timer thread. TimerTask.cancel does not interrupt a run already in progress, so this
		 * flag is what ends the loop.
		 */
		volatile boolean isRun = true;

		public AuthTimerTask(BindpnFragment fragment) {
			this.fragment = fragment;
		}

		public void isRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			// Example: starting from 60, the task posts 60, then 59, and so on. After it posts 1,
			// sumTime drops to 0 and a stop message is posted. The loop ends once stopAuthtimer
			// clears isRun on the UI thread.
			while (isRun) {
				Message msg = fragment.uiHandler
						.obtainMessage(fragment.MSG_AUTHTIME_UPDATE);
				Bundle msgData = msg.getData();
				msgData.putString("result", String.valueOf(sumTime));
				msg.setData(msgData);
				msg.sendToTarget();

				sumTime--;
				if (sumTime <= 0) {
					fragment.uiHandler.obtainMessage(fragment.MSG_TIMER_STOP)
							.sendToTarget();
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}

}

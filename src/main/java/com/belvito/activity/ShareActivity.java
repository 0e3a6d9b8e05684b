/*
 * Screen for sharing a code passed as the "qr" extra, either by WeChat or by SMS. onCreate
 * Base64-encodes the code's bytes and URL-encodes the result as UTF-8 into md5QrCode. It then
 * gives the two buttons listener objects that hold this activity. send opens the messaging app
 * addressed to a number with a prefilled body.
 */
package com.belvito.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.belvito.R;
import com.belvito.share.WxShareHelper;
import com.belvito.util.Logger;

import java.net.URLEncoder;

import base64.BASE64Encoder;

public class ShareActivity extends Activity {
    private final static String TAG = "ShareActivity";

    static {
        Logger.init(TAG, true);
    }
    // 分享按钮
    private Button weixinBtn, smsBtn;
    private EditText phoneNumber;
    // 待分享的二维码信息
    String md5QrCode;

    IWXAPI wxApi;
    WxShareHelper wxShareHelper = null;

    private String buildTransaction(final String type) {
        // The result is the type followed by the current milliseconds, for example "img" and 1000
        // give "img1000". A null type gives only the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private String encryptBASE64(byte[] key) {
        BASE64Encoder base64Encoder = new BASE64Encoder();
        return base64Encoder.encode(key);
    }

    final void send(String mDestinationNumber, String msg, String filePathName) {
        // ACTION_SENDTO with an smsto URI opens a compose screen; the user still has to send the
        // message.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mDestinationNumber));
        intent.putExtra("sms_body", msg);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        wxShareHelper = new WxShareHelper(this);
        Intent intent = getIntent();
        String qrCode = intent.getStringExtra("qr");
        // A missing "qr" extra makes qrCode null. The exception that follows is caught here,
        // leaving md5QrCode null.
        try {
            md5QrCode = URLEncoder.encode(encryptBASE64(qrCode.getBytes()), "utf-8");
            Logger.d(TAG, "md5QrCode:" + md5QrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        weixinBtn = (Button) findViewById(R.id.activity_share_weixin_btn);
        smsBtn = (Button) findViewById(R.id.activity_share_sms_btn);
        weixinBtn.setOnClickListener(new WeixinClickListener(this));
        smsBtn.setOnClickListener(new SmsClickListener(this));
    }
}

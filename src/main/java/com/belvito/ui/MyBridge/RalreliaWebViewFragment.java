/*
 * Hosts a bridged WebView that loads a page with account parameters and registers JavaScript
 * handlers that let the page log out, open the SMS composer, open doors over Bluetooth through the
 * door-opening SDK, and generate QR codes. onViewCreated loads the QR configuration, then
 * initViews finds the WebView, then initDatas configures and loads it, so myWebView must be set
 * before initDatas runs. Results go back to the page through callbackJs. The fragment also passes
 * back-key presses to the page, and completes the WebView's file-chooser callbacks from activity
 * results with request code 100 and a camera-permission result with request code 3.
 */
package com.belvito.ui.MyBridge;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talvelio.api.lling.LLingOpenDoorConfig;
import com.talvelio.api.lling.LLingOpenDoorHandler;
import com.talvelio.api.lling.LLingOpenDoorStateListener;
import com.ralrelia.qr.handler.QRUtils;
import com.belvito.R;
import com.belvito.data.source.remote.model.bean.EnfcUser;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.ui.MyBridge.web.MyBridgeWebView;
import com.belvito.ui.web.CommonActivity;
import com.belvito.ui.web.common.FragmentKeyDown;
import com.belvito.util.JsonParseUtil;
import com.belvito.util.L;
import com.belvito.util.LLingSDKUtils;
import com.belvito.util.PermissionUtil;
import com.belvito.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: 灵云的Fragment</p>
 */
public class RalreliaWebViewFragment extends Fragment implements FragmentKeyDown {
    // 调用该WebFragment时，传url的key值
    public static final String URL_KEY = "url_key";
    /**
     * Looked up in the activity's view hierarchy rather than in this fragment's own view.
     */
    private MyBridgeWebView myWebView;

    /**
     * Callers must pass a bundle holding "enfc_user" and, normally, URL_KEY, because initDatas and
     * getUrl read both from the arguments.
     */
    public static RalreliaWebViewFragment getInstance(Bundle bundle) {
        RalreliaWebViewFragment instance = new RalreliaWebViewFragment();
        if (bundle != null) {
            instance.setArguments(bundle);
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lingyunwebview, container, false);
    }

    // H5界面的"返回"方法
    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, and the page's returnButton function decides what
        // going back means.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            //调用H5里的返回方法
            callbackJs("returnButton", ""); //执行js里的方式
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        QRUtils.loadConfig(getActivity()); // 加载二维码配置
        initViews();
        initDatas();
    }

    private void initViews() {
        // Uses getActivity().findViewById, so the layout containing web_view must already be
        // attached to the activity when onViewCreated runs.
        myWebView = getActivity().findViewById(R.id.web_view);
    }

    private void initDatas() {
        myWebView.setmActivity(this);
        // The default handler receives messages the page sends without naming a registered
        // handler.
        myWebView.setDefaultHandler(new CustomBridgeHandler());
        String target = getUrl();
        // The user object supplies both the single flagId and the flagIdArray sent to the page.
        EnfcUser eUser = (EnfcUser) getArguments().getSerializable("enfc_user");
        Map<String, String> mapData = new HashMap<>();
        mapData.put("clientType", "4");
        mapData.put("account", SPUtils.getPhone());
        mapData.put("flagId", eUser.getFlagId());
        mapData.put("flagIdArray", eUser.getFlagIdArray()); // 多个flagId
        myWebView.loadWebUrl(target, mapData);

        initJsBridge();
    }

    // 初始化JS注册
    private void initJsBridge() {
        /*********************************************************************************************************************************************************************
         * JS主动发送的方法
         * data: html中调用注册方法发送的data
         * CallBackFunction: js执行方法完毕后的回调
         *********************************************************************************************************************************************************************/

        /**
         * 清除用户数据
         */
        myWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Ignores both data and function, so the page gets no reply. Logout happens only
                // while the fragment is still attached to an activity.
                L.e("initJsBridge.registerHandler:data=" + data);
                CommonActivity activity = (CommonActivity) getActivity();
                if (activity != null) {
                    activity.logout(); //清除配置和退出
                }
            }
        });


        /**
         * 打开手机的发送短信界面
         */
        myWebView.registerHandler("sendSMS", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.e("initJsBridge.sendSMS:data=" + data);
                JsonParseUtil jsonParser = JsonParseUtil.getSingle();
                // Both "phone" and "text" must be non-empty. If either is empty, for example phone
                // is "", only the error toast is shown.
                String number = jsonParser.getJsonString(data, "phone");
                String text = jsonParser.getJsonString(data, "text");

                CommonActivity activity = (CommonActivity) getActivity();
                if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(text)) {
                    // ACTION_SENDTO with an smsto: URI opens the messaging app with the number and
                    // body filled in. The user still sends the message.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
                    intent.putExtra("sms_body", text);
                    startActivity(intent);

                } else {
                    Toast.makeText(getActivity(), R.string.error_send_sms, Toast.LENGTH_LONG).show();
                }
            }
        });

        /**
         * 使用灵云SDK蓝牙开门
         */
        myWebView.registerHandler("bluetoothOpenDoor", new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                L.e("*******bluetoothOpenDoor：" + data);
                // If either permission check fails, the handler stops with a toast and sends
                // nothing back to the page.
                if (!PermissionUtil.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_ADMIN, 1)) {
                    showToast(getString(R.string.permission_error));
                    return;
                }
                if (!PermissionUtil.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 1)) {
                    showToast(getString(R.string.permission_error));
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Every device in deviceList is keyed by its sdkKey and mapped to the same
                    // ownerId. With keys A and B and ownerId 7 the map is {A:7, B:7}, and
                    // duplicate sdkKeys collapse into one entry.
                    JSONArray jsonArray = jsonObject.getJSONArray("deviceList");
                    String[] sdkKeys = new String[jsonArray.length()];

                    String ownerId = jsonObject.getString("ownerId");

                    Map<String, String> deviceCodes = new HashMap<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        deviceCodes.put(jsonArray.getJSONObject(i).getString("sdkKey"), ownerId);
                    }

                    // The reply starts with status "1" and a fixed deviceCode. Each listener
                    // method overwrites deviceCode with the serial the SDK reports.
                    final JSONObject respJSON = new JSONObject("{\"status\":\"1\",\n" +
                            "    \"deviceCode\":\"M807D3AEAAD601\"\n" +
                            "  }");
                    LLingOpenDoorConfig config = new LLingOpenDoorConfig(1, deviceCodes);
                    LLingOpenDoorHandler.getSingle(getActivity()).doOpenDoor(config, new LLingOpenDoorStateListener() {
                        @Override
                        public void onOpenSuccess(String deviceKey, String sn, int openType) {
                            LLDevice device = new LLDevice(1, deviceKey, sn, 0, openType);
                            try {
                                respJSON.put("deviceCode", sn);
                                callbackJs("bluetoothOpenDoorCallback", respJSON.toString());
                                L.i("**************开门成功：" + respJSON.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onOpenFaild(int errCode, int openType, String deviceKey, String sn, String desc) {
                            L.i("**************开门onOpenFaild：" + sn + ",errCode:" + errCode + ",desc:" + desc);
                            try {
                                // A failed attempt marks the reply with status "0" before sending
                                // it back to the page.
                                respJSON.put("status", "0");
                                respJSON.put("deviceCode", sn);
                                callbackJs("bluetoothOpenDoorCallback", respJSON.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        /**
         * 生成二维码
         */
        myWebView.registerHandler("createdQrCode", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                L.e("*******createdQrCode:" + data);

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // JSQrInfo handles its own JSONException, so missing keys yield a partly
                    // filled object rather than reaching the catch here. Only data that is not a
                    // valid JSON object ends in this catch.
                    JSQrInfo qrInfo = new JSQrInfo(jsonObject);
                    String qrCode = LLingSDKUtils.createQR(getContext(), qrInfo);
                    JSONObject respJSON = new JSONObject();
                    respJSON.put("qrCode", qrCode);
                    // The QR string reaches the page through callbackJs under
                    // createdQrCodeSucceed, not through the function callback.
                    callbackJs("createdQrCodeSucceed", respJSON.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //Java回调js执行指定的方法 不用等待JS回调
    private void callbackJs(final String typeName, final String data) {
        // Posted to the WebView so that loadUrl runs on its UI thread whichever thread calls
        // callbackJs.
        myWebView.post(new Runnable() {
            @Override
            public void run() {
                // data is inserted as raw JavaScript, so it must be a valid argument expression. A
                // JSON string such as {"qrCode":"x"} works, and an empty string produces
                // returnButton().
                myWebView.loadUrl("javascript:" + typeName + "(" + data + ")");
            }
        });

        // The same name and data are also sent through the bridge's registered JavaScript handler,
        // so a page may receive both calls.
        myWebView.callHandler(typeName, data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                L.i("callbackJs.data:" + data);
            }
        });
    }

    public void showToast(final String content) {
        // runOnUiThread lets this be called from SDK listener threads that are not the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Matches data against exact literal strings. Any other message is only logged, with no reply
     * to the page.
     */
    class CustomBridgeHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            /*********************************************************************************************************************************************************************
             * 接收html发送给Java的消息 通过data的值区分是哪个消息 进行自定义不同的业务
             *********************************************************************************************************************************************************************/

            L.i("接收html发送给Java的消息（通过data的值区分是哪个消息）：" + data);

            //data的值为onPageFinished时：
            if (data.equals("onPageFinished")) {
                if (function != null) {
                    function.onCallBack("这个是onPageFinished方法执行后js发送给java消息后，java回调给js的初始值");
                }
            }

            //data的值为getNewData时：
            else if (data.equals("getNewData")) {
                if (function != null) {
                    function.onCallBack("这个是js发送给java消息后返回的数据");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        L.i("requestCode:" + requestCode);
        // Request code 3 is the camera permission request. Only a first result of
        // PERMISSION_GRANTED starts takePhoto.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                myWebView.takePhoto();
            } else {
                Toast.makeText(getActivity(), "未授相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public String getUrl() {
        String target = getArguments().getString(URL_KEY);
        // A null or empty URL falls back to a fixed default page.
        if (TextUtils.isEmpty(target)) {
            target = "http://www.jd.com/";
        }
        L.i("target=" + target);
        return target;
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
    }

    /**
     * 获取Web界面"从相册选择"图片后返回的资源路径
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("requestCode=" + requestCode + ",resultCode:" + resultCode);
        // Request code 100 is the WebView's file chooser. If neither upload callback is pending
        // there is nothing to answer.
        if (requestCode == 100) {
            if (myWebView.getmUploadMessage() == null && myWebView.getmUploadCallbackAboveL() == null) {
                return;
            }
            // Null when the user cancels or no intent came back, which tells the older callback
            // that no file was chosen.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The newer multi-file callback takes priority when both are set.
            if (myWebView.getmUploadCallbackAboveL() != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (myWebView.getmUploadMessage() != null) {
                myWebView.getmUploadMessage().onReceiveValue(result);
                // Cleared so each pending callback is answered only once and a later chooser can
                // set a new one.
                myWebView.setmUploadMessage(null);
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        L.i("onActivityResultAboveL***********************");
        if (requestCode != 100
                || myWebView.getmUploadCallbackAboveL() == null) {
            return;
        }
        Uri[] results = null;
        Uri imageUri = myWebView.getImageUri();
        if (resultCode == Activity.RESULT_OK) {
            // With RESULT_OK and no intent, the result is treated as a camera capture and the
            // WebView's image Uri is returned.
            if (intent == null) {
                L.i("data == null***********************" + imageUri.toString());
                results = new Uri[]{imageUri};
            } else {
                L.i("data != null***********************");
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    L.i("clipData != null***********************");
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any list built from clipData, so only its single
                // Uri is returned.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // results stays null when the result is not RESULT_OK, which the WebView takes as no
        // selection.
        myWebView.getmUploadCallbackAboveL().onReceiveValue(results);
        myWebView.setmUploadCallbackAbovel(null);
    }
}

/*
 * Screen for ordering a product, with the ad id taken from the AD_ID extra (0 when absent) and
 * name and phone fields. The cancel and confirm buttons get listener objects that hold this
 * activity. handlerUIMsg, dispatched through BaseActivity, handles message 1 by reading statusCode
 * from the JSON in its "result" data. It then toasts success and closes the screen, or toasts
 * failure. The back key closes the screen.
 */
package com.belvito.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belvito.R;
import com.belvito.util.JsonUtil;

public class ProductBuyActivity extends BaseActivity {
    private final int WHAT_PRODUCT_ORDER_RESULT_SUCCESS = 1;

    private Button cancleBtn = null;
    private Button confirmBtn = null;
    int adId = 0;
    @Override
    protected void handlerUIMsg(Message msg) {
        super.handlerUIMsg(msg);
        switch (msg.what) {
            case WHAT_PRODUCT_ORDER_RESULT_SUCCESS:
                Bundle data = msg.getData();
                String result = data.getString("result");
                // The status arrives as a string and is compared as text, so a reply without a
                // numeric code is a failure. Only 1 counts as success, and only success closes the screen.
                String returnStatus = (String) JsonUtil.getValue(result, "statusCode");
                // String.valueOf turns a null status into the text "null", so the switch cannot
                // throw and falls to the failure branch.
                switch (String.valueOf(returnStatus)) {
                    case "1":
                        Toast.makeText(getApplicationContext(), R.string.show_order_add_success, Toast.LENGTH_LONG).show();
                        finish();
                        break;
                    default:// 提交订单失败
                        Toast.makeText(getApplicationContext(), R.string.show_order_add_faild, Toast.LENGTH_LONG).show();
                        break;
                }
                break;
            default:
                break;
        }
    }

    EditText nameTxt, phoneTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_product_buy);
        adId = getIntent().getIntExtra("AD_ID", 0);
        nameTxt = (EditText) findViewById(R.id.dialog_product_buy_name_et);
        phoneTxt = (EditText) findViewById(R.id.dialog_product_buy_phone_et);
        cancleBtn = (Button) findViewById(R.id.dialog_product_buy_cancel_btn);
        confirmBtn = (Button) findViewById(R.id.dialog_product_buy_confirm_btn);
        cancleBtn.setOnClickListener(new CancelClickListener(this));
        confirmBtn.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        // Returning true for every key marks all key presses as handled, so keys other than back
        // get no default handling either.
        return true;
    }

    final void orderProduct(String name, String phone, String quality) {

    }

}

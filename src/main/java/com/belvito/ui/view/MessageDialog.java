/*
 * Shows the dialog_message layout in a dialog styled with loadingDialogStyle and forwards its two
 * buttons to one OnButtonClickListener: the left button calls onCancelClick and the right button
 * onConfirmClick. The buttons are wired in onCreate, but the listener field is read only when a
 * button is pressed, so setOnButtonClickListener must be called before the user can tap either
 * button.
 */
package com.belvito.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.belvito.R;

public class MessageDialog extends Dialog {
    private Button btnLeft;
    private Button btnRight;
    private ImageView imageView;

    private Context mContext;
    private OnButtonClickListener mOnButtonClickListener = null;

    public MessageDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        btnLeft = (Button) findViewById(R.id.dialog_naxt_dialog_btnLeft);
        btnRight = (Button) findViewById(R.id.dialog_naxt_dialog_btnRight);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here; closing it is left to the listener.
                mOnButtonClickListener.onCancelClick();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnButtonClickListener.onConfirmClick();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onConfirmClick();

        void onCancelClick();
    }

}

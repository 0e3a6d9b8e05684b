/*
 * A Toast that always shows the view_toast layout and sends its setText calls to that layout's
 * text view.
 */
package com.belvito.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvito.R;

public class CustToast extends Toast {

    private Context context = null;
    private TextView contentTxt = null;

    public CustToast(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setText(int resId) {
        contentTxt.setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        contentTxt.setText(s);
    }

    @Override
    public void setView(View view) {
        // The passed view is ignored and replaced, and setView must run before any setText,
        // because contentTxt stays null until then.
        view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        contentTxt = (TextView) view.findViewById(R.id.tv_toast_content);
        super.setView(view);
    }

}

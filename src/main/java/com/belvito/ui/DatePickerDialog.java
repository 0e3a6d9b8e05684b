/*
 * A cancelable dialog, centred on screen, that wraps a DatePicker set to the given date and
 * reports changes to the given listener; callers can also reach the picker through getDatePicker.
 */
package com.belvito.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.DatePicker;

import com.belvito.R;
import com.belvito.f.m;

/**
 * 日期选择对话框
 * 
 */
public class DatePickerDialog extends Dialog {
    private DatePicker datePicker = null;
    private int year, month, day;
    private DatePicker.OnDateChangedListener listener;

    /**
     * month is zero-based, as DatePicker.init expects, so 0 is January; the fields must be set
     * before init runs because init reads them.
     */
    public DatePickerDialog(Context context, int year, int month, int day, DatePicker.OnDateChangedListener onDateChangedListener) {
        super(context);
        this.year = year;
        this.month = month;
        this.day = day;
        this.listener = onDateChangedListener;
        init(context);
    }

    private void init(Context context) {
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // The dialog shows in the window of the activity it is built with; it needs no overlay
        // permission.
        setContentView(R.layout.view_datepicker_dialog);
        setCancelable(true);
        datePicker = (DatePicker) findViewById(R.id.view_datepicker_dialog_dp);
        datePicker.init(year, month, day, listener);
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }

    @Override
    public void show() {
        super.show();
        m.c("BORTURN", "show");
    }

}

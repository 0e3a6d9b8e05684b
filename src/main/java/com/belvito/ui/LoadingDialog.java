/*
 * A non-cancelable loading dialog with a frame animation and a timeout. show starts the animation
 * and a one-shot Timer for SHOW_TIMEOUT, and dismiss stops that timer. MainHandler lets other
 * threads, such as the timer's, ask for show or for the timeout path, which shows the
 * error_operator_timeout toast and then dismisses. Each start cancels any earlier timer, so at
 * most one timeout is pending.
 */
package com.belvito.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.belvito.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 加载对话框
 * 
 */
public class LoadingDialog extends Dialog {
    private static final int WHAT_SHOW_DIALOG = 1;
    private static final int WHAT_DISMISS_DIALOG = 2;
    private static final long SHOW_TIMEOUT = 10 * 1000L;

    private Timer loadingShowTimer = null;
    private TimerTask loadingShowTimeOutTask = null;

    /**
     * Created in init with the no-argument Handler constructor, so it is bound to the looper of
     * the thread that builds the dialog, and messages sent from other threads are handled there.
     */
    protected MainHandler mainHandler = null;

    private Context context = null;

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public LoadingDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Puts the window in the system alert layer rather than in the owning activity's layer.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        setContentView(R.layout.loading_dialog);
        setCancelable(false);
        mainHandler = new MainHandler();
        this.context = context;
    }

    final void showTimeOutToast() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        TextView contentTxt = (TextView) view.findViewById(R.id.tv_toast_content);
        contentTxt.setText(R.string.error_operator_timeout);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 取消对话框
     */
    public void dismiss() {
        // The timer is stopped even when the dialog was already hidden, so any dismiss cancels a
        // pending timeout.
        super.dismiss();
        stopLoadingShowTimeOut();
    }

    /**
     * 显示加载对话框
     */
    public void show() {
        AnimationDrawable anim = (AnimationDrawable) findViewById(R.id.loading_iv).getBackground();
        anim.start();
        // The timeout is armed before the window appears; the cast requires the background of
        // loading_iv to be an AnimationDrawable.
        startLoadingShowTimeOut();
        super.show();
    }

    protected void startLoadingShowTimeOut() {
        stopLoadingShowTimeOut();
        loadingShowTimer = new Timer("TIMER_LOADING_SHOW_TIMEOUT");
        loadingShowTimeOutTask = new a_2(this);
        loadingShowTimer.schedule(loadingShowTimeOutTask, SHOW_TIMEOUT);
    }

    protected void stopLoadingShowTimeOut() {
        // The fields are nulled after cancelling, so further calls do nothing until the next
        // start.
        if (loadingShowTimer != null) {
            loadingShowTimer.purge();
            loadingShowTimer.cancel();
            loadingShowTimer = null;

            loadingShowTimeOutTask.cancel();
            loadingShowTimeOutTask = null;
        }
    }

    public class MainHandler extends Handler {

        int what = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            what = msg.what;
            switch (what) {
                case WHAT_SHOW_DIALOG:
                    LoadingDialog.this.show();
                    break;
                case WHAT_DISMISS_DIALOG:
                    // The toast is shown before dismiss, and dismiss then calls
                    // stopLoadingShowTimeOut, which clears the finished timer.
                    LoadingDialog.this.showTimeOutToast();
                    LoadingDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }

    }

}

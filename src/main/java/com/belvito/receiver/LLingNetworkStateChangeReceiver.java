/*
 * Listens for connectivity changes, and on each CONNECTIVITY_ACTION broadcast calls a() on the
 * object that d.a(context) returns; other actions are only logged.
 */
package com.belvito.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belvito.f.d;
import com.belvito.f.m;

public class LLingNetworkStateChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "LLingNetworkStateChangeReceiver";

    static {
        m.a(TAG, true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        m.c(TAG, "onReceive.action=" + action);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            m.c(TAG, "WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)");
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Runs on every connectivity change, whether a network was gained or lost.
            d.a(context).a();
        }
    }
}

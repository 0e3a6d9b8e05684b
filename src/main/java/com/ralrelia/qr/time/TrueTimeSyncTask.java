/*
 * Syncs the clock once as a Runnable. run calls syncTime, which builds a TrueTimeClient from the
 * stored context and NTP flag. It then initializes the client against a fixed host, with a 2000 ms
 * timeout and a 1000 ms delay.
 */
package com.ralrelia.qr.time;

import android.content.Context;

import com.talvelio.api.lling.utils.LogUtil;

import java.io.IOException;

final class TrueTimeSyncTask implements Runnable {
    final Context context;
    final boolean useNtp;

    TrueTimeSyncTask(Context context, boolean useNtp) {
        this.context = context;
        this.useNtp = useNtp;
    }

    @Override
    public void run() {
        syncTime();
    }

    public void syncTime() {
        try {
            com.talvelio.api.lling.utils.truetime.TrueTimeClient.build().withContext(context)
                    .withHost("time.windows.com")
                    .withNtp(useNtp)
                    .withTimeoutMillis(2000)
                    .withDelayMillis(1000)
                    .initialize();
        } catch (IOException e) {
            // The IOException is printed, logged and not rethrown, so a failed sync still lets run
            // return normally.
            e.printStackTrace();
            LogUtil.log("d", "Exception when trying to get TrueTime" + e);
        }
    }
}

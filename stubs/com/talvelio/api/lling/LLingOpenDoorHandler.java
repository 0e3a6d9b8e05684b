package com.talvelio.api.lling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralrelia.qr.handler.QRUtils;

import java.util.List;

/**
 * Stand-in for the vendor door/lock SDK, which talks to door devices over Bluetooth and is not
 * available: the devices a config names are the devices in range. A scan reports each of them and
 * completes, and advertising starts and stops, at once. An open answers as a device does: after
 * CONNECT_MILLIS, on the main thread, it succeeds for the config's first key with the config's open
 * type. A config with no keys finds nothing and fails.
 */
public class LLingOpenDoorHandler {

    /** What a failed scan or open reports: no device of the config was found. */
    public static final int STATUS_NOT_FOUND = 2000;
    /** How long a device takes to connect and answer an open. */
    public static final long CONNECT_MILLIS = 300;

    private static LLingOpenDoorHandler sSingle;
    private boolean advertising;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LLingOpenDoorHandler() {
    }

    public static synchronized LLingOpenDoorHandler getSingle(Context context) {
        if (sSingle == null) {
            sSingle = new LLingOpenDoorHandler();
        }
        return sSingle;
    }

    /** The address a device of this key answers from. */
    static String addressOf(String key) {
        return "LL-" + key;
    }

    public void scanDevices(int scanTime, LLingOpenDoorConfig config, ScanDeviceStateListener listener) {
        if (config.getKeys().isEmpty()) {
            listener.onScanFaild(STATUS_NOT_FOUND, 0, null, null, "no device found");
            return;
        }
        for (String key : config.getKeys()) {
            listener.onFoundDevice(key, addressOf(key), 0, 1);
        }
        listener.onScanComplete(0);
    }

    public void stopScan() {
    }

    public void doOpenDoor(LLingOpenDoorConfig config, LLingOpenDoorStateListener listener) {
        mainHandler.postDelayed(() -> {
            if (config.getKeys().isEmpty()) {
                listener.onOpenFaild(STATUS_NOT_FOUND, config.getOpenType(), null, null, "no device found");
                return;
            }
            String key = config.getKeys().get(0);
            listener.onOpenSuccess(key, addressOf(key), config.getOpenType());
        }, CONNECT_MILLIS);
    }

    public synchronized void startAdvertising(LLingOpenDoorConfig config, LLingAdvCallback callback) {
        if (config.getKeys().isEmpty()) {
            callback.onStartFail(STATUS_NOT_FOUND);
            return;
        }
        advertising = true;
        callback.onStartSuccess();
    }

    public synchronized void stopAdvertising(LLingAdvCallback callback) {
        if (advertising) {
            advertising = false;
            callback.onStopSuccess();
        } else {
            callback.onStopFail();
        }
    }

    /** A door QR for V2 devices: the same payload as the QR library's door QR. */
    public String createDoorControlQR(String userFlag, List<String> keys, int validTime, int validCount,
                                      int authLevel, String strKey) {
        return QRUtils.createDoorControlQR(null, userFlag, keys, validTime, validCount, authLevel, strKey);
    }
}

package com.ralrelia.qr.handler;

import android.content.Context;

import com.ralrelia.lock.key.QrKeyConfig;
import com.ralrelia.qr.code.AutoStoreyQrCode;
import com.ralrelia.qr.code.FloorQrCode;
import com.ralrelia.qr.code.QrCodeV3;
import com.ralrelia.qr.code.QrCodeV5;

import java.util.List;

/**
 * Stand-in for the vendor QR library's entry points, which are not available. The payloads are
 * built by the library's own encoders in the tree: a V3 head (door or lift) or a V5 head (MF),
 * the floor section where there are floors, then the device keys, each as "|" and the key.
 */
public final class QRUtils {

    private static final int VERSION = 1;
    private static final int TYPE_DOOR = 0;
    private static final int TYPE_LIFT = 1;
    private static final int AUTH = 1;
    private static final int MODE_MINUTES = 0;
    private static final int MODE_SECONDS = 1;

    private QRUtils() {
    }

    /** The library's settings come with the app here; there is nothing to load. */
    public static void loadConfig(Context context) {
    }

    /** The user flag as the V3 random serial, which is 12 digits: zero-padded on the left. */
    private static String serial(String userFlag) {
        StringBuilder sb = new StringBuilder();
        for (int i = userFlag.length(); i < 12; i++) {
            sb.append('0');
        }
        return sb.append(userFlag).toString();
    }

    /** A door QR: validTime in minutes, the user flag as the V3 random serial. */
    public static String createDoorControlQR(Context context, String userFlag, List<String> keys, int validTime,
                                             int validCount, int authLevel, String strKey) {
        QrKeyConfig key = new QrKeyConfig(VERSION, TYPE_DOOR, AUTH, System.currentTimeMillis(), validTime,
                validCount, authLevel, MODE_MINUTES);
        return new QrCodeV3(key, serial(userFlag)).getContent() + keys(keys);
    }

    /** A lift QR: the door head of type lift, then the floors from the base floor up. */
    public static String createElevatorControlQR(Context context, String userFlag, List<String> keys,
                                                 List<Integer> floors, int validTime, int validCount, int autoFloor,
                                                 int authLevel, String strKey, int baseFloor) {
        QrKeyConfig key = new QrKeyConfig(VERSION, TYPE_LIFT, AUTH, System.currentTimeMillis(), validTime,
                validCount, authLevel, MODE_MINUTES);
        return new QrCodeV3(key, serial(userFlag)).getContent()
                + new AutoStoreyQrCode(autoFloor, floors, baseFloor).getContent() + keys(keys);
    }

    /** An MF QR: a V5 head whose type is the function flag, validTime in seconds, then the user flag. */
    public static String createMfDoorControlQR(Context context, QrConfig config) {
        QrKeyConfig key = new QrKeyConfig(VERSION, config.funcFlag, AUTH, System.currentTimeMillis(),
                config.validTime, config.validCount, config.authLevel, MODE_SECONDS);
        String floors = config.floors.isEmpty() ? ""
                : new FloorQrCode(config.autoFloor, config.floors, config.baseFloor).getContent();
        return new QrCodeV5(key).getContent() + floors + "|" + config.userFlag + keys(config.sdkKeys);
    }

    private static String keys(List<String> keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append('|').append(key);
        }
        return sb.toString();
    }
}

package com.ralrelia.qr.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the QR library's settings of an MF door QR: the user flag (LingLing id), function
 * flag, auth level, valid count, valid time in seconds, the floors with the automatic and base
 * floor, and the device keys.
 */
public class QrConfig {

    final String userFlag;
    final int funcFlag;
    final int authLevel;
    final int validCount;
    final int validTime;
    final List<Integer> floors;
    final int autoFloor;
    final int baseFloor;
    final List<String> sdkKeys;

    public QrConfig(String userFlag, int funcFlag, int validCount, int validTime, List<Integer> floors, int autoFloor,
                    int baseFloor, List<String> sdkKeys) {
        this(userFlag, funcFlag, 0, validCount, validTime, floors, autoFloor, baseFloor, sdkKeys, null);
    }

    public QrConfig(String userFlag, int funcFlag, int authLevel, int validCount, int validTime, List<Integer> floors,
                    int autoFloor, int baseFloor, List<String> sdkKeys, String strKey) {
        this.userFlag = userFlag;
        this.funcFlag = funcFlag;
        this.authLevel = authLevel;
        this.validCount = validCount;
        this.validTime = validTime;
        this.floors = floors == null ? new ArrayList<>() : floors;
        this.autoFloor = autoFloor;
        this.baseFloor = baseFloor;
        this.sdkKeys = sdkKeys;
    }
}

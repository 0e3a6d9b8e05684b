/*
 * Produces a QR code string from a JSQrInfo through QRUtils and logs the result. createQR is the
 * only public entry point. It sends project type 0x03 to doCreateQR, which makes a door or
 * elevator code depending on isFloor, and every other project type to doCreateMfQR, which packs
 * all fields into one QrConfig. The two paths treat the validity time differently.
 */
package com.belvito.util;

import android.content.Context;

import com.ralrelia.qr.handler.QRUtils;
import com.ralrelia.qr.handler.QrConfig;
import com.belvito.ui.MyBridge.JSQrInfo;

public class LLingSDKUtils {

      private static String doCreateMfQR(Context context, JSQrInfo qrInfo){
          // The config gets 60 times the stored validity time (5 becomes 300), while doCreateQR
          // passes the stored value unchanged.
          QrConfig config = new QrConfig(qrInfo.getUserFlag(),qrInfo.getFuncFlag(),
                  0,qrInfo.getValidNumber(),60*qrInfo.getQrCodeVaildTime(),
                  qrInfo.getFloors(),qrInfo.getAutoFloor(),
                  qrInfo.getBaseFloor(),qrInfo.getSdkKey(),qrInfo.getStrKey());
          String qrCodeResult = QRUtils.createMfDoorControlQR(context,config);
          L.i( "生成MF二维码是:" + qrCodeResult);
          return qrCodeResult;
    }

    private static String doCreateQR(Context context,JSQrInfo qrInfo) {
        String qrCodeResult;
        // isFloor 0 gives a door-only code. Any other value gives an elevator code that also
        // carries floors, auto floor, identity and base floor.
        if(qrInfo.getIsFloor() == 0) {
            qrCodeResult = QRUtils.createDoorControlQR(context,
                    qrInfo.getUserFlag(),qrInfo.getSdkKey(),qrInfo.getQrCodeVaildTime(), qrInfo.getValidNumber(),
                    0, qrInfo.getStrKey());
        } else {
            qrCodeResult = QRUtils.createElevatorControlQR(context,
                    qrInfo.getUserFlag(),qrInfo.getSdkKey(),qrInfo.getFloors(),qrInfo.getQrCodeVaildTime(),qrInfo.getValidNumber(),
                    qrInfo.getAutoFloor(),qrInfo.getUserIdentity(),qrInfo.getStrKey(),qrInfo.getBaseFloor());
        }
        L.i( "生成V3二维码是:" + qrCodeResult);

    return qrCodeResult;
}

    public static String createQR(Context context,JSQrInfo qrInfo) {
        // Unknown project types also take the MF path, because only 0x03 is tested.
        if(qrInfo.getProjectType() == 0x03) {
            return doCreateQR(context,qrInfo);
        } else {
            return doCreateMfQR(context,qrInfo);
        }
    }
}

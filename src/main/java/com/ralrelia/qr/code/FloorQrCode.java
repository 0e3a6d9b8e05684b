/*
 * Produces the same layout as AutoStoreyQrCode: the auto-storey hex at a requested width of 2,
 * followed by the floor bitmap hex without its first character. The result is stored as content,
 * and len is set to its length.
 */
package com.ralrelia.qr.code;

import com.ralrelia.qr.time.QrCodec;
import com.talvelio.api.lling.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FloorQrCode extends ConfigSection {


    private List items = new ArrayList();


    public FloorQrCode(int autoStorey, List items, int forV1) {
        this.items = items;
        String storyAuth = QrCodec.toBinary(items, forV1);
        String auto = QrCodec.toHex(QrCodec.getAutoStorey(autoStorey, forV1), 2);
        LogUtils.debug("----------MF-----------auto:" + auto + " size:" + auto.length());
        String floorHex = QrCodec.binaryToHex(storyAuth);

        LogUtils.debug("----------MF-----------storyAuth:" + floorHex + " size:" + floorHex.length());
        // Drops the leading bitmap digit so that the 2-digit auto prefix takes its place at the
        // front.
        floorHex=floorHex.substring(1);
        this.content = auto + floorHex;
        LogUtils.debug("----------MF-----------floor:" + content + " size:" + content.length());

        len = content.length();
    }
}

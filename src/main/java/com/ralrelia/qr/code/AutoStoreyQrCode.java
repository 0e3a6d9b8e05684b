/*
 * Builds a config section from the items' bitmap (QrCodec.toBinary, then hex), replaces the first
 * hex character of that bitmap with the auto-storey value at a requested width of 2, and sets len
 * to the resulting length.
 */
package com.ralrelia.qr.code;

import com.ralrelia.qr.time.QrCodec;
import com.talvelio.api.lling.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoStoreyQrCode extends ConfigSection {


    private List items = new ArrayList();

    public AutoStoreyQrCode(int autoStorey, List items, int forV1) {
        this.items = items;
        String storyAuth = QrCodec.toBinary(items, forV1);
        int auto = QrCodec.getAutoStorey(autoStorey, forV1);
        String autoHex;
        this.content = QrCodec.binaryToHex(storyAuth);
        LogUtils.debug("LHYYYYYYYYYY", "-------storyAuth:" + this.content + "size:" + this.content.length());
        autoHex = QrCodec.toHex(auto, 2);
        // substring(1) drops one bitmap character and a 2-character autoHex adds two, so a
        // 10-character bitmap hex becomes an 11-character content.
        this.content = autoHex + this.content.substring(1);
        LogUtils.debug("LHYYYYYYYYYY", "-------autoStorey:" + this.content + "size:" + this.content.length());

        len = this.content.length();
    }
}

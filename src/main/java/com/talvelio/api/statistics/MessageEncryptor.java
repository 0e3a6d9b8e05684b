/*
 * Shared helper that turns a log message into the encoded form LogUploader sends: it logs the
 * plaintext and passes it to DesJniDeviceUtil.encode. It also holds a key prefix and a helper that
 * pads keys with zeros.
 */
package com.talvelio.api.statistics;

import android.content.Context;

import com.talvelio.api.lling.utils.LogUtil;
import com.smart.ssm.util.DesJniDeviceUtil;

public class MessageEncryptor {

    private static MessageEncryptor instance = null;

    private Context context = null;

    private String prefix = "";

    byte[] buffer = new byte[1024];

    public MessageEncryptor(Context context) {
        this.context = context;
    }

    public static MessageEncryptor getInstance(Context context) {

        if (MessageEncryptor.instance == null && context != null) {
            synchronized (MessageEncryptor.class) {
                if (MessageEncryptor.instance == null && context != null) {
                    MessageEncryptor.instance = new MessageEncryptor(context);
                }
            }
        }

        return MessageEncryptor.instance;
    }

    private void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    // Pads the key with '0' up to a multiple of 8 characters
    private String pad(String key) {
        // key.length() % 8 sets how many zeros to add. A 5-character key gets three and becomes 8
        // long, and a 13-character key gets three and becomes 16. A length that already divides by
        // 8, 0 included, is left unchanged.
        switch (key.length() % 8) {
            case 7:
                key += "0";
                break;
            case 6:
                key += "00";
                break;
            case 5:
                key += "000";
                break;
            case 4:
                key += "0000";
                break;
            case 3:
                key += "00000";
                break;
            case 2:
                key += "000000";
                break;
            case 1:
                key += "0000000";
                break;
            default:
                break;
        }
        LogUtil.debug("STATy","适配长度后: " + key);
        return key;

    }

    /**
     * Returns whatever setPrefix stored, followed by a fixed eight-character suffix.
     */
    public String getKey() {
        return this.prefix + "12345678";
    }

    public String encrypt(String message) {
        LogUtil.info("加密前:" + message);
        // 返回加密字符串
        return DesJniDeviceUtil.encode(message);
    }
}

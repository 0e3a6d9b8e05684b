package com.ralrelia.qr.code;

/**
 * Stand-in for the QR library's base of its payload sections (QrCodeV3, QrCodeV5, FloorQrCode,
 * AutoStoreyQrCode): the section's hex text and its length.
 */
public abstract class ConfigSection {

    protected String content;
    protected int len;

    public String getContent() {
        return content;
    }
}

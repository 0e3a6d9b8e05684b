package com.talvelio.api.lling.utils.clock;

import java.util.Date;

/**
 * Stand-in for the door SDK's server clock, which it sets from a time server that this app never
 * asks: it stays uninitialized, so the QR encoders use the phone's clock.
 */
public final class ServerClock {

    private ServerClock() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static Date getDate() {
        return new Date();
    }
}

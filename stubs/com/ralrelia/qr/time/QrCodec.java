package com.ralrelia.qr.time;

import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the QR library's field codec: fixed-width upper-case hex, binary strings and the
 * floor bitmap. A floor bitmap starts with one spare nibble, which the floor sections drop.
 */
public final class QrCodec {

    /** Floors a bitmap can hold. */
    private static final int MAX_FLOORS = 64;

    private QrCodec() {
    }

    /** The value as hex of exactly the given digits: zero-padded, or its lowest digits. */
    public static String toHex(long value, int digits) {
        String hex = Long.toHexString(value).toUpperCase();
        if (hex.length() > digits) {
            return hex.substring(hex.length() - digits);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < digits; i++) {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }

    /** The hex text as a binary string of the given bits, or null when it is not hex. */
    public static String hexToBinary(String hex, int bits) {
        try {
            String bin = Long.toBinaryString(Long.parseLong(hex, 16));
            StringBuilder sb = new StringBuilder();
            for (int i = bin.length(); i < bits; i++) {
                sb.append('0');
            }
            return sb.append(bin).toString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Each group of four bits as one hex digit; the length must be a multiple of four. */
    public static String binaryToHex(String binary) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 4 <= binary.length(); i += 4) {
            sb.append(Integer.toHexString(Integer.parseInt(binary.substring(i, i + 4), 2)).toUpperCase());
        }
        return sb.toString();
    }

    /**
     * The floor bitmap: a spare nibble, then one bit per floor from firstFloor up, 1 where the
     * floor is allowed, padded to whole nibbles.
     */
    public static String toBinary(List floors, int firstFloor) {
        int highest = 0;
        for (Object floor : floors) {
            highest = Math.max(highest, ((Number) floor).intValue() - firstFloor + 1);
        }
        int bits = Math.min(MAX_FLOORS, Math.max(4, (highest + 3) / 4 * 4));
        char[] bitmap = new char[bits];
        java.util.Arrays.fill(bitmap, '0');
        for (Object floor : floors) {
            int index = ((Number) floor).intValue() - firstFloor;
            if (index >= 0 && index < bits) {
                bitmap[index] = '1';
            }
        }
        return "0000" + new String(bitmap);
    }

    /** The floor the lift goes to by itself, counted from firstFloor; 0 when it is below. */
    public static int getAutoStorey(int autoStorey, int firstFloor) {
        return Math.max(0, autoStorey - firstFloor);
    }

    /** The start's quarter-hour of the local day (0 to 95). */
    public static int getMinuteOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / 15;
    }

    /** A duration in seconds as whole quarter-hours, at most 255. */
    public static int toMinutes(int seconds) {
        return Math.min(255, seconds / 900);
    }
}

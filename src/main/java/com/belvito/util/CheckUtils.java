/*
 * Validates login, registration, password reset, verification, visitor, registration code and
 * feedback input, returning an int code. Each method returns 2000 when every rule passes;
 * otherwise it returns the code of the first rule that fails. Checks run in a fixed order, so
 * reordering them changes which code the caller sees.
 */
package com.belvito.util;

import android.text.TextUtils;

import com.belvito.data.source.remote.model.bean.OwnerDevice;

import java.util.List;
import java.util.regex.Pattern;

public class CheckUtils {

    /**
     * The * quantifier lets an empty string match, so callers test emptiness before using this
     * pattern.
     */
    private static Pattern sPhonePattern = Pattern.compile("^[0-9]*$");

    /**
     * The phone is only required to be non-empty; a password such as "12345" returns 2003.
     */
    public static int checkLogin(String phoneStr, String psdStr) {
        if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(psdStr)) {
            return 2001;
        }

        if (psdStr.length() < 6) {
            return 2003;
        }
        return 2000;
    }


    /**
     * Length is tested before the match, so a short password that also differs from the
     * confirmation returns 2003, not 2004.
     */
    public static int checkRegist(String phoneStr, String psdStr, String confirmStr) {
        if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(psdStr) || TextUtils.isEmpty(confirmStr)) {
            return 2001;
        }

        if (psdStr.length() < 6) {
            return 2003;
        }

        if (!psdStr.equals(confirmStr)) {
            return 2004;
        }

        return 2000;
    }

    /**
     * Both password fields must reach 6 characters. The verification code is checked only after
     * that, so an empty code with a short password still yields 2003.
     */
    public static int checkForgetPsd(String phoneStr, String veriCodeStr, String psdStr, String confirmStr) {
        if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(psdStr) || TextUtils.isEmpty(confirmStr)) {
            return 2001;
        }

        if (psdStr.length() < 6 || confirmStr.length() < 6) {
            return 2003;
        }

        if (TextUtils.isEmpty(veriCodeStr)) {
            return 2005;
        }

        if (!psdStr.equals(confirmStr)) {
            return 2004;
        }

        return 2000;
    }

    /**
     * Only emptiness and a minimum length of 8 are checked here; non-digit characters pass.
     */
    public static int checkVC(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            return 2001;
        }

        if (phoneStr.length() < 8) {
            return 2002;
        }

        return 2000;
    }

    /**
     * The order is devices, name, phone (empty, digits, length), visit date, then effect count.
     * For example, no devices returns 2006 even when every other field is empty.
     */
    public static int checkVisitor(String visitorNameStr, List<OwnerDevice> devices, long visitDateTime, String effectNumStr, String phoneStr) {

        //访问日期不能早于今天0点
        long currentTime =System.currentTimeMillis();


        if (devices == null || devices.isEmpty()) {
            return 2006;
        }

        if (TextUtils.isEmpty(visitorNameStr)) {
            return 2019;
        }
        // sPhonePattern accepts digits only, and it also matches an empty string, so emptiness is
        // tested separately, first.
        if (TextUtils.isEmpty(phoneStr)) {
            return 2007;
        }
        if (!sPhonePattern.matcher(phoneStr).matches()) {
            return 2018;
        }
        if (phoneStr.length() < 8) {
            return 2008;
        }
        // A visit earlier today still passes, because the bound is the start of the current day
        // from ConvertUtils, not the current instant.
        if (visitDateTime < ConvertUtils.getStartTimeOfDay(currentTime)) {
            return 2009;
        }
        //0 - 255; more than three digits is out of range before parseInt could overflow
        if (TextUtils.isEmpty(effectNumStr) || !sPhonePattern.matcher(effectNumStr).matches() || effectNumStr.length() > 3 || Integer.parseInt(effectNumStr) < 0 || Integer.parseInt(effectNumStr) > 255) {
            return 2010;
        }


        return 2000;
    }

    /**
     * Any string of 9 or more characters passes; its content is not checked.
     */
    public static int checkRegcode(String regCode) {
        if (TextUtils.isEmpty(regCode)) {
            return 2011;
        }

        if (regCode.length() < 9) {
            return 2017;
        }
        return 2000;
    }

    /**
     * The message's emptiness (2015) is tested before the phone's length (2013). So "1234567" with
     * an empty message returns 2015, and with a 15-character message returns 2013.
     */
    public static int checkFeedback(String phoneStr, String feedbackMessageStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            return 2012;
        }
        if (!sPhonePattern.matcher(phoneStr).matches()) {
            return 2018;
        }
        if (TextUtils.isEmpty(feedbackMessageStr)) {
            return 2015;
        }

        if (phoneStr.length() < 8) {
            return 2013;
        }

        if (feedbackMessageStr.length() < 15) {
            return 2014;
        }

        return 2000;
    }


}

package com.common.app.util;

import java.util.regex.Pattern;

/**
 * String checks.
 */
public class StrUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A mainland China mobile number: 11 digits starting with 13-19.
     */
    public static boolean isPhoneNumber(String str) {
        return str != null && PHONE.matcher(str).matches();
    }
}

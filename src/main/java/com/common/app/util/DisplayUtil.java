/*
 * Converts dp to whole pixels with the display density, rounding to the nearest, and reads the
 * screen width in pixels.
 */
package com.common.app.util;

import android.content.Context;

/**
 * Screen size and unit conversion.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

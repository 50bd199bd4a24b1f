package common.lib.base.util;

import android.util.Log;

/**
 * The app's debug log.
 */
public class LogUtils {

    public static void log(String msg) {
        Log.d("LogUtils", msg);
    }
}

/*
 * Reads the running app's version name, package name and label through the context and its
 * PackageManager.
 */
package common.lib.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, package and name.
 */
public class AppInfoUtils {

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package lookup fails, so callers can
            // append the result directly.
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

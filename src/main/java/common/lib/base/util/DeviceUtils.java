package common.lib.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The device and install data the config request sends.
 */
public class DeviceUtils {

    /**
     * The install channel: the "CHANNEL" meta-data of the application, or "" when it has none.
     */
    public static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : meta.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Nothing to prepare: the data above is read when asked for.
     */
    public static void prepare() {
    }

    /**
     * Nothing to initialize: the data above is read when asked for.
     */
    public static void initialize(Context context) {
    }
}

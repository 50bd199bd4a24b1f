package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: holds the application context for code that has none at hand.
 */
public class BaseApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}

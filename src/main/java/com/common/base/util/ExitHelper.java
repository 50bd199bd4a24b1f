/*
 * Tracks every live activity of the process by registering itself for lifecycle callbacks. It adds
 * each activity on create and removes it on destroy, so exitApp can finish all of them at once.
 * init must run before the first activity is created, or earlier activities are never tracked.
 * Only the create and destroy callbacks do any work.
 */
package com.common.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, told by the Application's lifecycle callbacks, and closes
 * them all on exit.
 */
public class ExitHelper implements Application.ActivityLifecycleCallbacks {

    public static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ExitHelper());
    }

    /**
     * Finishes every open activity of the app.
     */
    public static void exitApp() {
        // Loops over a copy, since destroy callbacks remove entries from the shared list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

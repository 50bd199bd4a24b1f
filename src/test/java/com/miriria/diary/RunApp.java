/*
 * Not run with the tests. A single Robolectric test drives the app from the splash activity
 * through every activity that each screen starts, against a DiaryServer on data.json. On each
 * round it waits for the next started intent and builds that activity with it. When a phone number
 * is given and a LoginActivity comes up, it types the number and taps login once. It ends when a
 * screen starts nothing within about 2 s. It then prints that screen's name, its visible texts and
 * the latest toast.
 */
package com.miriria.diary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gqfpn.grxlez.R;
import com.miriria.diary.da_activity.DASplashActivity;
import com.miriria.module_login_register.activity.LoginActivity;

import common.lib.net.api.NetWorkApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import server.DiaryServer;

/**
 * The app's start (./run-app, not part of the tests): the server stand-in, then the launcher and
 * each screen it opens; with -Dphone=... the login screen signs in with that number. Prints the
 * screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        DiaryServer server = new DiaryServer(0, Paths.get("stubs/server/data.json"));
        server.start();
        NetWorkApi.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        // An empty default means no sign-in is attempted.
        String phone = System.getProperty("phone", "");
        Activity screen = Robolectric.setupActivity(DASplashActivity.class);
        for (Intent next = await(screen); next != null; next = await(screen)) {
            // The class comes from the intent's component name. setup() runs the full start-up
            // lifecycle, with the intent as the activity's own.
            screen = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            if (!(screen instanceof LoginActivity) || phone.isEmpty()) {
                continue;
            }
            ((EditText) screen.findViewById(R.id.phoneEt)).setText(phone);
            screen.findViewById(R.id.loginBtn).performClick();
            // Cleared so a later LoginActivity is left alone.
            phone = "";
        }
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        server.stop();
    }

    /** The screen the given one opens next, or null once it settles (2 s without one). */
    private static Intent await(Activity screen) throws InterruptedException {
        // 100 rounds of 20 ms, about 2 s. peek does not consume the intent; getNextStartedActivity
        // does, and it returns null when none was started.
        for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void print(View view) {
        // Prints only shown TextViews with text, depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

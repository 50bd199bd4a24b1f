/*
 * Persists one session string in a private preferences file named session, through one shared
 * instance; reads give an empty string when nothing is saved, and writes and clears are saved to
 * disk in the background.
 */
package com.common.base.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * Keeps the signed-in user's session, sent with every call to the server, across starts.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();
    private static final String SESSION = "session";

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getSession() {
        return prefs().getString(SESSION, "");
    }

    public void setSession(String session) {
        prefs().edit().putString(SESSION, session).apply();
    }

    public void clear() {
        prefs().edit().remove(SESSION).apply();
    }

    /**
     * Looked up on each call through BaseApplication's context, so it works only after that
     * onCreate has set the context.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}

package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUser;

import app.db.MoodRealmProxy;
import app.db.UserRealmProxy;
import io.realm.Realm;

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
        // The store, with the proxies that serve DAMoodMo and DAUser rows
        Realm.init(this);
        Realm.addProxy(DAMoodMo.class, MoodRealmProxy.class, MoodRealmProxy.getExpectedObjectSchemaInfo(),
                MoodRealmProxy::createColumnInfo);
        Realm.addProxy(DAUser.class, UserRealmProxy.class, UserRealmProxy.getExpectedObjectSchemaInfo(),
                UserRealmProxy::createColumnInfo);
    }
}

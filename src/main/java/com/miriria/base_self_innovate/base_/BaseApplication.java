package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.ExitHelper;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_vip.VipActivity;

import app.db.MoodRealmProxy;
import app.db.UserRealmProxy;
import io.realm.Realm;

/**
 * The app's Application: holds the application context for code that has none at hand, sets up
 * the store, and the router with the routes of the sign-in and billing modules.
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
        // Keeps the open screens, which ExitHelper.exitApp closes
        ExitHelper.init(this);
        // The store, with the proxies that serve DAMoodMo and DAUser rows
        Realm.init(this);
        Realm.addProxy(DAMoodMo.class, MoodRealmProxy.class, MoodRealmProxy.getExpectedObjectSchemaInfo(),
                MoodRealmProxy::createColumnInfo);
        Realm.addProxy(DAUser.class, UserRealmProxy.class, UserRealmProxy.getExpectedObjectSchemaInfo(),
                UserRealmProxy::createColumnInfo);
        try {
            // ARouter's own routes (its interceptor service): found by its dex scan on a device, not on the JVM host
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/module_login_register/login", RouteMeta.build(
                RouteType.ACTIVITY, LoginActivity.class, "/module_login_register/login", "module_login_register", 0, 0)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/vip/vip", RouteMeta.build(
                RouteType.ACTIVITY, VipActivity.class, "/vip/vip", "vip", 0, 0)));
    }
}

package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_vip.VipActivity;

/**
 * The app's Application: holds the application context for code that has none at hand, and sets
 * up the router with the routes of the sign-in and billing modules.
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

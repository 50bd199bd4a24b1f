/*
 * Sends a greeting request with no arguments and reports success or failure to a SayHelloViews.
 * Both start and the request's begin callback call onBegin. Both stop and the end callback call
 * onFinish. Every result is logged as JSON before the view is told.
 */
package com.miriria.diary.da_mvp.sayHello;

import common.lib.base.mvp.BasePresenter;
import common.lib.base.util.JsonUtils;
import common.lib.base.util.LogUtils;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

//打招呼
public class SayHelloPresenter implements BasePresenter {
    public SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }

    @Override
    public void start() {
        sayHelloViews.onBegin();
    }

    public void sayHello() {
        NetWorkApi.sayHello( new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                    sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // The whole failed result is serialized for the log; only msg reaches the view.
                LogUtils.log("sayHello  fail:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.log("sayHello  success:" + JsonUtils.toJson(result));
                // Success is reported for any success callback without checking the result's code
                // or reading its data.
                sayHelloViews.sayHelloSuccess();
            }
        }));
    }

    @Override
    public void stop() {
        sayHelloViews.onFinish();
    }
}

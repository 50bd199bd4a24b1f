package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a request's steps to its BaseCallBack on the main thread: onBegin, then onSuccess for an
 * answer of the server or onFail when none came, then onEnd.
 */
public class NetWorkCallBack {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void onBegin() {
        handler.post(callBack::onBegin);
    }

    public void onSuccess(NetWordResult result) {
        handler.post(() -> callBack.onSuccess(result));
    }

    public void onFail(NetWordResult result, String msg) {
        handler.post(() -> callBack.onFail(result, msg));
    }

    public void onEnd() {
        handler.post(callBack::onEnd);
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String msg);

        void onSuccess(NetWordResult result);
    }
}

/*
 * Loads one user's detail record through fetchUser and reports it to a FreezeView. The request
 * callback and the presenter's start and stop all drive the view's onBegin and onFinish. Every
 * outcome is logged as the full result serialized to JSON, which helps trace server codes.
 */
package com.miriria.diary.da_mvp.freeze;

import common.lib.base.mvp.BasePresenter;
import common.lib.base.util.JsonUtils;
import common.lib.base.util.LogUtils;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

//查询
public class FreezePresenter implements BasePresenter {
    public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.freezeView = freezeView;
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    /**
     * userId and targetId are passed straight to fetchUser in that order.
     */
    public void getUser(long userId,long targetId) {
        NetWorkApi.fetchUser(userId,targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtils.log("getUser  fail:" + JsonUtils.toJson(result));
                // Transport failures and rejected codes both end in getUserFreezeFailed, so the
                // view cannot tell them apart.
                freezeView.getUserFreezeFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Codes 0 and 1000 are both treated as success. For example, a reply with code
                // 1000 still has its data parsed into UserDetailResponse, while code 2 goes to the
                // failure path with the server's message.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    LogUtils.log("getUser  success:" + JsonUtils.toJson(result));
                    UserDetailResponse userInfo = JsonUtils.toObject(result.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(userInfo);
                } else {
                    LogUtils.log("getUser  fail:" + JsonUtils.toJson(result));
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }
}

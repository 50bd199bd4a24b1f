/*
 * Fetches one page of users through fetchUserList and passes a parsed UserVo list or an error
 * message to a UserView. The request callback drives the view's onBegin and onFinish. The
 * presenter's own start and stop do nothing.
 */
package com.miriria.diary.da_mvp.da_user;

import common.lib.base.mvp.BasePresenter;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public class UserPresenter implements BasePresenter {

    public UserView userView;

    public UserPresenter(UserView userView) {
        this.userView = userView;
    }

    @Override
    public void start() {

    }



    /**
     * All four arguments are forwarded unchanged. userId is a boxed Long, so a null reaches
     * NetWorkApi as is.
     */
    public void getUserList(Long userId,int page,int pageSize,int onlineTag){
        NetWorkApi.fetchUserList(userId, page, pageSize, onlineTag, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Only the message reaches the view; the failed result itself is dropped.
                userView.getListFailed(msg);

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data payload is parsed as a list of UserVo and passed on without checking
                // the result's code.
                List<UserVo> vos = JsonUtils.toList(result.getData(), UserVo.class);
                userView.getListSuccess(vos);
            }
        }));
    }


    @Override
    public void stop() {

    }
}

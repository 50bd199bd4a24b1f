/*
 * Fetches one page of videos through fetchVideo and passes a parsed VideoListResponse list or an
 * error message to a GetVideoView. The begin and end callbacks and the presenter's start and stop
 * are all empty, so the view gets no loading signals from here.
 */
package com.miriria.diary.da_mvp.video;

import common.lib.base.mvp.BasePresenter;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

public class GetVideoPresenter implements BasePresenter {

    public GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    @Override
    public void start() {

    }

    /**
     * page and pageSize are forwarded unchanged, with no range check.
     */
    public void getVideo(int page,int pageSize) {
        NetWorkApi.fetchVideo(page, pageSize, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                getVideoView.getVideoFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data payload is parsed as a list of VideoListResponse regardless of the
                // result's code.
                List<VideoListResponse> vos = JsonUtils.toList(result.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(vos);
            }
        }));
    }



    @Override
    public void stop() {

    }
}

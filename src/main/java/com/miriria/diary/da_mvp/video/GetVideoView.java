/*
 * Receives the page of videos loaded by GetVideoPresenter, or the error text when loading fails.
 */
package com.miriria.diary.da_mvp.video;

import common.lib.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

public interface GetVideoView extends BaseView {
    void getVideoSuccess(List<VideoListResponse> lists);
    void getVideoFailed(String errInfo);
}

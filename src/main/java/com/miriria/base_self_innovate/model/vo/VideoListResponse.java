package com.miriria.base_self_innovate.model.vo;

/**
 * One entry of the video list.
 */
public class VideoListResponse {
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }
}

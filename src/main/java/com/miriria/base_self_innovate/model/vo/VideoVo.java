package com.miriria.base_self_innovate.model.vo;

/**
 * A video: its title, cover image and the url it plays from.
 */
public class VideoVo {
    private String title;
    private String imageUrl;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

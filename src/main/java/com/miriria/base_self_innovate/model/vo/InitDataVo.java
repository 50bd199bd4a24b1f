package com.miriria.base_self_innovate.model.vo;

/**
 * The device's data from the config: where the static files are and the device's uniqueId.
 */
public class InitDataVo {
    private String staticUrl;
    private long uniqueId;

    public String getStaticUrl() {
        return staticUrl;
    }

    public long getUniqueId() {
        return uniqueId;
    }
}

package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.InitDataVo;

/**
 * The app's config from the server: device data (static URL, uniqueId) and the texts it shows.
 */
public class ConfigResponse {
    private InitDataVo initDataVo;
    private ConfigVo configVo;

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }
}

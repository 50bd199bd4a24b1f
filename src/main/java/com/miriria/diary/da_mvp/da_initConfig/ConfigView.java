/*
 * Receives ConfigPresenter's outcome: the parsed config on success, or error text on failure.
 */
package com.miriria.diary.da_mvp.da_initConfig;

import common.lib.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends BaseView {
    void getDataSuccess(ConfigResponse response);
    void getDataFailed(String errInfo);
}

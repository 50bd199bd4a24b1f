/*
 * Receives a user's detail record, or the message explaining why it was not loaded.
 */
package com.miriria.diary.da_mvp.freeze;

import common.lib.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse userInfo);

    void getUserFreezeFailed(String msg);
}

/*
 * Receives the user page loaded by UserPresenter, or the error text when loading fails.
 */
package com.miriria.diary.da_mvp.da_user;

import common.lib.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface UserView extends BaseView {
    void getListSuccess(List<UserVo> vos);
    void getListFailed(String errInfo);
}

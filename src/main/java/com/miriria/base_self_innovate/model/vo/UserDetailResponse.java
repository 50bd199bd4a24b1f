package com.miriria.base_self_innovate.model.vo;

/**
 * The details of one looked-up user.
 */
public class UserDetailResponse {
    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }
}

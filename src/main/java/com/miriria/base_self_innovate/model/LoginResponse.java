package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The sign-in's answer: the signed-in user, the switches for that user, and the session.
 */
public class LoginResponse {
    private UserVo userVo;
    private SwitchVo switchVo;
    private String session;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public String getSession() {
        return session;
    }
}

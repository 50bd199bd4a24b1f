package com.miriria.base_self_innovate.model.vo;

/**
 * A user as the server describes it; vip is 1 for a member, vipEndTime in milliseconds.
 */
public class UserVo {
    private long userId;
    private String nick;
    private String face;
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}

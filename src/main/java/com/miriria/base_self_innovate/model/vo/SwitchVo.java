package com.miriria.base_self_innovate.model.vo;

/**
 * Switches for the signed-in user.
 */
public class SwitchVo {
    private boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}

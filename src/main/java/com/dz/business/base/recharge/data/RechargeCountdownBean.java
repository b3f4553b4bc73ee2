/*
 * Holds whether to show a countdown, when it ends and the text shown beside it. The bean only
 * stores these values and computes no remaining time.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 充值倒计时：是否展示、截止时间（毫秒）和文案。
 */
public class RechargeCountdownBean extends BaseBean {
    /**
     * showCountdown is a boxed Integer, so null is a third state beside any number and must be
     * checked before unboxing.
     */
    private Integer showCountdown;
    /**
     * This is a boxed Long, so a caller working out the time left must check for null before
     * subtracting the current time.
     */
    private Long countdownExpireTime;
    private String countdownDesc;

    public Integer getShowCountdown() {
        return showCountdown;
    }

    public void setShowCountdown(Integer showCountdown) {
        this.showCountdown = showCountdown;
    }

    public Long getCountdownExpireTime() {
        return countdownExpireTime;
    }

    public void setCountdownExpireTime(Long countdownExpireTime) {
        this.countdownExpireTime = countdownExpireTime;
    }

    public String getCountdownDesc() {
        return countdownDesc;
    }

    public void setCountdownDesc(String countdownDesc) {
        this.countdownDesc = countdownDesc;
    }

}


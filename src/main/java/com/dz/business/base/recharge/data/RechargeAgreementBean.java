/*
 * Pairs an agreement check flag with a gear type. The bean is either built empty and filled by
 * setters, or built in one step by the two-argument constructor.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 支付协议勾选：是否默认勾选（1 勾选）和当前档位类型。
 */
public class RechargeAgreementBean extends BaseBean {
    private Integer checkAgreement;
    private Integer gearLx;

    /**
     * Leaves both fields null, so each getter returns null until it is set.
     */
    public RechargeAgreementBean() {
    }

    /**
     * Stores both values as given, nulls included; no range check is made on either.
     */
    public RechargeAgreementBean(Integer checkAgreement, Integer gearLx) {
        this.checkAgreement = checkAgreement;
        this.gearLx = gearLx;
    }

    public Integer getCheckAgreement() {
        return checkAgreement;
    }

    public void setCheckAgreement(Integer checkAgreement) {
        this.checkAgreement = checkAgreement;
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public void setGearLx(Integer gearLx) {
        this.gearLx = gearLx;
    }

}


/*
 * Holds a response-shaped record: a code and msg pair, a list of RechargeMoneyBean entries, a
 * position string and two Integer flags. Each field has a plain getter and setter with no checks.
 * Every field is a nullable reference, so a field that is never set stays null, and callers must
 * null-check before unboxing.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 优惠券运营位：可选档位、本地来源位置、是否有挽留券及是否展示。
 */
public class OperationCouponBean extends BaseBean {
    private Integer code;
    private String msg;
    /**
     * The list reference is stored and returned as given, with no copy, so later changes to the
     * caller's list show through getRcgGearVoList.
     */
    private List<com.dz.business.base.recharge.data.RechargeMoneyBean> rcgGearVoList;
    private String localFormPosition;
    /**
     * showStuck and hasStuck are boxed Integers, so assigning an unset one to an int throws
     * NullPointerException.
     */
    private Integer showStuck;
    private Integer hasStuck;

    public List<com.dz.business.base.recharge.data.RechargeMoneyBean> getRcgGearVoList() {
        return rcgGearVoList;
    }

    public void setRcgGearVoList(List<com.dz.business.base.recharge.data.RechargeMoneyBean> rcgGearVoList) {
        this.rcgGearVoList = rcgGearVoList;
    }

    public String getLocalFormPosition() {
        return localFormPosition;
    }

    public void setLocalFormPosition(String localFormPosition) {
        this.localFormPosition = localFormPosition;
    }

    public Integer getShowStuck() {
        return showStuck;
    }

    public void setShowStuck(Integer showStuck) {
        this.showStuck = showStuck;
    }

    public Integer getHasStuck() {
        return hasStuck;
    }

    public void setHasStuck(Integer hasStuck) {
        this.hasStuck = hasStuck;
    }


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

/*
 * Holds a membership card's status, position, name, description and expiry date as plain mutable
 * fields with no validation; each starts null.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 会员卡信息：名称、说明和到期日。
 */
public class CardInfo extends BaseBean {
    /**
     * status and cardPos are boxed Integers, so a value that was never set reads as null and must
     * be checked before unboxing to int.
     */
    private Integer status;
    private Integer cardPos;
    private String name;
    private String desc;
    /**
     * expireDate stays a string; nothing here parses it or compares it as a date.
     */
    private String expireDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCardPos() {
        return cardPos;
    }

    public void setCardPos(Integer cardPos) {
        this.cardPos = cardPos;
    }
}

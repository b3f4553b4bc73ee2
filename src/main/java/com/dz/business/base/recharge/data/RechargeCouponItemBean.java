/*
 * Describes one coupon as shown on the recharge page: the supplied fields plus a local selected
 * flag that callers switch on and off. RechargeMoneyBean keeps two references of this type per
 * gear, as currentStuck and optimalStuck.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 充值优惠券：券编号、类型、面额文字、适用档位和是否已使用，selected 为当前选中。
 */
public class RechargeCouponItemBean extends BaseBean {
    /**
     * deadline is a boxed Long and stays null when absent; nothing here compares it with the
     * clock.
     */
    private Long deadline;
    private String name;
    private String useScene;
    private String expireDaysDesc;
    private String limitDesc;
    /**
     * mon keeps the amount as a number, while monText is a display string supplied separately;
     * nothing here ties the two together.
     */
    private Double mon;
    private String id;
    private Integer couponType;
    private String monText;
    /**
     * gearLx shares its name and its Integer type with the gear type field in RechargeMoneyBean.
     */
    private Integer gearLx;
    /**
     * hasUsed is a boxed Boolean, so null, true and false are three distinct states; unboxing null
     * throws.
     */
    private Boolean hasUsed;
    /**
     * selected is a primitive, so a new coupon starts unselected (false) rather than null.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getMonText() {
        return monText;
    }

    public void setMonText(String monText) {
        this.monText = monText;
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public void setGearLx(Integer gearLx) {
        this.gearLx = gearLx;
    }

    public Boolean getHasUsed() {
        return hasUsed;
    }

    public void setHasUsed(Boolean hasUsed) {
        this.hasUsed = hasUsed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUseScene() {
        return useScene;
    }

    public void setUseScene(String useScene) {
        this.useScene = useScene;
    }

    public String getExpireDaysDesc() {
        return expireDaysDesc;
    }

    public void setExpireDaysDesc(String expireDaysDesc) {
        this.expireDaysDesc = expireDaysDesc;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public Double getMon() {
        return mon;
    }

    public void setMon(Double mon) {
        this.mon = mon;
    }

    public Long getDeadline() {
        return deadline;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }
}

/*
 * Describes one pay way offered on the recharge page, with a local selected flag and a position.
 * Its descId is the key that isValid checks and that RechargeMoneyBean.isCheckSupportPayWay looks
 * up in a gear's zCList. The id and payWay fields are separate strings that neither check uses.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 支付方式：编号、名称、图标和说明，selected 为当前选中。
 */
public class RechargePayWayBean extends BaseBean {
    private Integer check;
    private Integer style;
    /**
     * supportSelectedMoney, mPosition and selected are primitives, so a new bean starts with
     * false, 0 and false.
     */
    private boolean supportSelectedMoney;
    private int mPosition;
    /**
     * stuckData is held as a reference and returned as is; it is null until set.
     */
    private StuckData stuckData;
    private String id;
    private String title;
    private String icon;
    private String descId;
    private String payWay;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescId() {
        return descId;
    }

    public void setDescId(String descId) {
        this.descId = descId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * isSupportSelectedMoney and getSupportSelectedMoney read the same field and always agree.
     */
    public boolean isSupportSelectedMoney() {
        return supportSelectedMoney;
    }

    public boolean getSupportSelectedMoney() {
        return supportSelectedMoney;
    }

    public void setSupportSelectedMoney(boolean supportSelectedMoney) {
        this.supportSelectedMoney = supportSelectedMoney;
    }

    /**
     * The accessor for mPosition is getMPosition, which keeps the m prefix in its name.
     */
    public int getMPosition() {
        return mPosition;
    }

    public void setMPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public StuckData getStuckData() {
        return stuckData;
    }

    public void setStuckData(StuckData stuckData) {
        this.stuckData = stuckData;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Integer getCheck() {
        return check;
    }

    public void setCheck(Integer check) {
        this.check = check;
    }

    /**
     * Whether the pay way can be used: it names a pay channel (descId) to pay through.
     */
    public boolean isValid() {
        // isEmpty does not trim, so a descId of a single space counts as valid, while null or ""
        // does not.
        return descId != null && !descId.isEmpty();
    }
}

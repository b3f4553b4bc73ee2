/*
 * Holds one award as nine nullable fields with plain accessors: text for title, subtitle, name,
 * icon and description, an Integer amount with its unit string, a target amount kept as a string,
 * and a list of CardInfo. No accessor checks, converts or defaults its value, so readers must
 * expect null for every field, the list included.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 会员抽奖奖品：名称、图标和说明。
 */
public class VipLotteryAward extends BaseBean {
    private String title;
    private String subTitle;
    /**
     * Boxed Integer, so an absent amount stays null, and unboxing it into an int without a check
     * would throw.
     */
    private Integer amount;
    private String amountUnit;
    /**
     * Kept as a String, unlike amount, so comparing the two needs a parse by the caller.
     */
    private String targetAmount;
    /**
     * The list is stored and returned as given, with no copy, so changes made through either
     * reference are shared.
     */
    private java.util.List<CardInfo> cardList;
    private String name;
    private String icon;
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public java.util.List<CardInfo> getCardList() {
        return cardList;
    }

    public void setCardList(java.util.List<CardInfo> cardList) {
        this.cardList = cardList;
    }
}

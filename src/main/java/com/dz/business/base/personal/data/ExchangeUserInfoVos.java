/*
 * Holds one selectable account for the account-binding page, which receives a list of them. It is
 * a plain bean of eight nullable string fields with matching getters and setters. It contains no
 * logic.
 */
package com.dz.business.base.personal.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 可切换的账号：用户编号、昵称、头像和说明。
 */
public class ExchangeUserInfoVos extends BaseBean {
    /**
     * The four fields above userId are further display strings, passed through unchanged like the
     * rest.
     */
    private String title;
    private String amountInfo;
    /**
     * Kept as a String, so the remaining days arrive as text and are not parsed here.
     */
    private String svipLeftDays;
    private String lastWatchInfo;
    private String userId;
    private String nickName;
    private String avatar;
    private String desc;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getAmountInfo() {
        return amountInfo;
    }

    public void setAmountInfo(String amountInfo) {
        this.amountInfo = amountInfo;
    }

    public String getSvipLeftDays() {
        return svipLeftDays;
    }

    public void setSvipLeftDays(String svipLeftDays) {
        this.svipLeftDays = svipLeftDays;
    }

    public String getLastWatchInfo() {
        return lastWatchInfo;
    }

    public void setLastWatchInfo(String lastWatchInfo) {
        this.lastWatchInfo = lastWatchInfo;
    }
}

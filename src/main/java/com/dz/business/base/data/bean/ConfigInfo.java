/*
 * Holder of the startup configuration, filled and read through its getters and setters and
 * serialisable through BaseBean. The switches and counts are boxed Integers that stay null when
 * absent, so callers must handle null before treating one as a flag or a number. The getters
 * return the stored list and strings as they are.
 */
package com.dz.business.base.data.bean;

import java.util.List;

/**
 * 启动配置：备用域名与切换前的失败次数、强制登录、自动购买、客服电话与链接、会员提示和阅读器翻页方式。
 */
public class ConfigInfo extends BaseBean {
    /**
     * The getter returns this list object itself, not a copy, so changes made through it appear
     * here.
     */
    private List<String> backupDaomains;
    private Integer checkTimes;
    private Integer forceLogin;
    private Integer autoPay;
    private String tel;
    private String customerUrl;
    private String vipTips;
    private Integer readerTurnoverType;

    public List<String> getBackupDaomains() {
        return backupDaomains;
    }

    public void setBackupDaomains(List<String> backupDaomains) {
        this.backupDaomains = backupDaomains;
    }

    public Integer getCheckTimes() {
        return checkTimes;
    }

    public void setCheckTimes(Integer checkTimes) {
        this.checkTimes = checkTimes;
    }

    public Integer getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(Integer forceLogin) {
        this.forceLogin = forceLogin;
    }

    public Integer getAutoPay() {
        return autoPay;
    }

    public void setAutoPay(Integer autoPay) {
        this.autoPay = autoPay;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public void setCustomerUrl(String customerUrl) {
        this.customerUrl = customerUrl;
    }

    public String getVipTips() {
        return vipTips;
    }

    public void setVipTips(String vipTips) {
        this.vipTips = vipTips;
    }

    public Integer getReaderTurnoverType() {
        return readerTurnoverType;
    }

    public void setReaderTurnoverType(Integer readerTurnoverType) {
        this.readerTurnoverType = readerTurnoverType;
    }

}


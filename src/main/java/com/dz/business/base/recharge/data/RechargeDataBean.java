/*
 * Collects everything one recharge page needs: the gear list, the pay ways, agreement and
 * countdown settings, benefit blocks, retain and pop operations, and tracking strings. The fields
 * are independent of each other. Only isValid derives a value, and it looks at gearList alone.
 * Getters return the stored references, so lists handed out can be edited in place. Every numeric
 * field except zcNum is a boxed Integer that reads null when absent.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.elvotec.data.OperationBean;
import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 充值页数据：档位列表、支付方式、协议勾选、会员权益、挽留运营位和 IAP 说明。
 */
public class RechargeDataBean extends BaseBean {
    /**
     * vipBenefitStyleInfo and equityInfo share the EquityInfoBean type but are separate fields;
     * either one may be null on its own.
     */
    private EquityInfoBean vipBenefitStyleInfo;
    private Integer hasStuck;
    /**
     * zcNum is a primitive int, so an absent value reads as 0 instead of null, unlike the other
     * numeric fields here.
     */
    private int zcNum;
    private String zcText;
    /**
     * allZcList is typed as ArrayList, not List as payWayList is, so only an ArrayList can be set;
     * it holds the same RechargePayWayBean type.
     */
    private java.util.ArrayList<RechargePayWayBean> allZcList;
    private Integer countdownStartTime;
    private String title;
    private String title2;
    private RechargeTipBean tip;
    private String msg;
    private String subtitle;
    /**
     * gearList and payWayList are separate lists; RechargeMoneyBean.isCheckSupportPayWay matches
     * an entry of one against an entry of the other by descId.
     */
    private List<RechargeMoneyBean> gearList;
    private List<RechargePayWayBean> payWayList;
    /**
     * checkAgreement and showAgreement are boxed, so null stays distinct from any flag value.
     */
    private Integer checkAgreement;
    private Integer showAgreement;
    private String iapText;
    /**
     * Two exit retain operations and one page pop operation are held side by side; nothing here
     * chooses between them.
     */
    private OperationBean exitRetainOperate;
    private OperationBean exitRetainOperate2;
    private OperationBean recgPagePopOperate;
    private EquityInfoBean equityInfo;
    private Integer forcGear;
    private Integer showStuck;
    private Integer showPayWay;
    /**
     * pop, like the show flags above it, is a boxed Integer, and no range is enforced on it here.
     */
    private Integer pop;
    /**
     * The two track strings are stored and returned unchanged; nothing here parses them.
     */
    private String trackGearInfo;
    private String trackPayWayInfo;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the stored list, not a copy, so sorting or clearing it changes this bean and what
     * isValid reports.
     */
    public List<RechargeMoneyBean> getGearList() {
        return gearList;
    }

    public void setGearList(List<RechargeMoneyBean> gearList) {
        this.gearList = gearList;
    }

    public List<RechargePayWayBean> getPayWayList() {
        return payWayList;
    }

    public void setPayWayList(List<RechargePayWayBean> payWayList) {
        this.payWayList = payWayList;
    }

    public Integer getCheckAgreement() {
        return checkAgreement;
    }

    public void setCheckAgreement(Integer checkAgreement) {
        this.checkAgreement = checkAgreement;
    }

    public Integer getShowAgreement() {
        return showAgreement;
    }

    public void setShowAgreement(Integer showAgreement) {
        this.showAgreement = showAgreement;
    }

    public String getIapText() {
        return iapText;
    }

    public void setIapText(String iapText) {
        this.iapText = iapText;
    }

    public OperationBean getExitRetainOperate() {
        return exitRetainOperate;
    }

    public void setExitRetainOperate(OperationBean exitRetainOperate) {
        this.exitRetainOperate = exitRetainOperate;
    }

    public OperationBean getExitRetainOperate2() {
        return exitRetainOperate2;
    }

    public void setExitRetainOperate2(OperationBean exitRetainOperate2) {
        this.exitRetainOperate2 = exitRetainOperate2;
    }

    public OperationBean getRecgPagePopOperate() {
        return recgPagePopOperate;
    }

    public void setRecgPagePopOperate(OperationBean recgPagePopOperate) {
        this.recgPagePopOperate = recgPagePopOperate;
    }

    public EquityInfoBean getEquityInfo() {
        return equityInfo;
    }

    public void setEquityInfo(EquityInfoBean equityInfo) {
        this.equityInfo = equityInfo;
    }

    public Integer getForcGear() {
        return forcGear;
    }

    public void setForcGear(Integer forcGear) {
        this.forcGear = forcGear;
    }

    public Integer getShowStuck() {
        return showStuck;
    }

    public void setShowStuck(Integer showStuck) {
        this.showStuck = showStuck;
    }

    public Integer getShowPayWay() {
        return showPayWay;
    }

    public void setShowPayWay(Integer showPayWay) {
        this.showPayWay = showPayWay;
    }

    public Integer getPop() {
        return pop;
    }

    public void setPop(Integer pop) {
        this.pop = pop;
    }

    public String getTrackGearInfo() {
        return trackGearInfo;
    }

    public void setTrackGearInfo(String trackGearInfo) {
        this.trackGearInfo = trackGearInfo;
    }

    public String getTrackPayWayInfo() {
        return trackPayWayInfo;
    }

    public void setTrackPayWayInfo(String trackPayWayInfo) {
        this.trackPayWayInfo = trackPayWayInfo;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** The data can be shown: it carries at least one recharge amount. */
    public boolean isValid() {
        // A null list and an empty list both give false. A list with one entry gives true, even if
        // that entry is null, because only the size is checked.
        return gearList != null && !gearList.isEmpty();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public RechargeTipBean getTip() {
        return tip;
    }

    public void setTip(RechargeTipBean tip) {
        this.tip = tip;
    }

    public Integer getHasStuck() {
        return hasStuck;
    }

    public void setHasStuck(Integer hasStuck) {
        this.hasStuck = hasStuck;
    }

    public int getZcNum() {
        return zcNum;
    }

    public void setZcNum(int zcNum) {
        this.zcNum = zcNum;
    }

    public String getZcText() {
        return zcText;
    }

    public void setZcText(String zcText) {
        this.zcText = zcText;
    }

    /**
     * Returns the ArrayList itself, or null when it was never set.
     */
    public java.util.ArrayList<RechargePayWayBean> getAllZcList() {
        return allZcList;
    }

    public void setAllZcList(java.util.ArrayList<RechargePayWayBean> allZcList) {
        this.allZcList = allZcList;
    }

    /**
     * countdownStartTime is boxed and belongs to the page as a whole; RechargeMoneyBean holds a
     * separate per-gear onStuckCountdownStartTime.
     */
    public Integer getCountdownStartTime() {
        return countdownStartTime;
    }

    public void setCountdownStartTime(Integer countdownStartTime) {
        this.countdownStartTime = countdownStartTime;
    }

    public EquityInfoBean getVipBenefitStyleInfo() {
        return vipBenefitStyleInfo;
    }

    public void setVipBenefitStyleInfo(EquityInfoBean vipBenefitStyleInfo) {
        this.vipBenefitStyleInfo = vipBenefitStyleInfo;
    }
}

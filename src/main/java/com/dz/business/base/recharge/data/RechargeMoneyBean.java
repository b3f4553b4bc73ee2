/*
 * Describes one recharge gear. It holds supplied fields for price, labels, style and coupon text,
 * plus primitive flags and widths that default to false and 0. The fields are independent of each
 * other. The only derived answer is isCheckSupportPayWay, which looks up a RechargePayWayBean's
 * descId in zCList. The id and verifyParam fields share their names with fields of
 * RechargePayInfo.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 充值档位：档位编号与类型、金额与文字、角标和描述、样式，selected 为当前选中。
 */
public class RechargeMoneyBean extends BaseBean {
    private String desc;
    /**
     * check and cycleUnit are boxed Integers; null means the value was never set, and no range is
     * enforced.
     */
    private Integer check;
    private Integer cycleUnit;
    /** Public so Kotlin reads it by its JSON name, zCList. */
    public java.util.List<String> zCList;
    /**
     * countdownActive is a primitive boolean, so a new gear starts with it false.
     */
    private boolean countdownActive;
    /**
     * currentStuck and optimalStuck are two independent RechargeCouponItemBean references. They
     * may point to the same object or both be null, and nothing here keeps them in step.
     */
    private RechargeCouponItemBean currentStuck;
    private RechargeCouponItemBean optimalStuck;
    /**
     * The two animator flags and supportSelectedPay are primitives that start false.
     */
    private boolean executeAnimator;
    private boolean executeAnimatorByUnderLine;
    private Integer gearAni;
    private boolean supportSelectedPay;
    /**
     * normalWidth and selectWidth are plain ints that start at 0; no unit is fixed here.
     */
    private int normalWidth;
    private int selectWidth;
    /**
     * The onSelect and onStuck fields are boxed and stay null until set; they are separate from
     * limit_time and useStuckMon below.
     */
    private Long onSelectUseStuckLimitTime;
    private Double onSelectUseStuckMon;
    private Integer onStuckCountdownStartTime;
    private String stuckDescId;
    private Integer style;
    /**
     * verifyParam is kept as an opaque string and is returned unchanged.
     */
    private String verifyParam;
    private String id;
    private Integer gearLx;
    private Integer gearStyle;
    /**
     * mon is a boxed Double that is null when absent, while useStuckMon further down is a
     * primitive double that reads 0.0 when never set.
     */
    private Double mon;
    private String monText;
    private String monUnit;
    private String name;
    private String cornerMark;
    private String topDesc;
    private String middleDesc;
    private String bottomDesc;
    private String gearTopLabel;
    private String gearShowWords;
    private String introWords;
    private String underLine;
    private double useStuckMon;
    /**
     * limit_time keeps its underscore, so its accessors are getLimit_time and setLimit_time.
     */
    private Long limit_time;
    /**
     * selected is a primitive that is false by default. Setting it on one gear does not clear it
     * on other gears, since each bean holds only its own flag.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public void setGearLx(Integer gearLx) {
        this.gearLx = gearLx;
    }

    public Integer getGearStyle() {
        return gearStyle;
    }

    public void setGearStyle(Integer gearStyle) {
        this.gearStyle = gearStyle;
    }

    public Double getMon() {
        return mon;
    }

    public void setMon(Double mon) {
        this.mon = mon;
    }

    public String getMonText() {
        return monText;
    }

    public void setMonText(String monText) {
        this.monText = monText;
    }

    public String getMonUnit() {
        return monUnit;
    }

    public void setMonUnit(String monUnit) {
        this.monUnit = monUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public String getTopDesc() {
        return topDesc;
    }

    public void setTopDesc(String topDesc) {
        this.topDesc = topDesc;
    }

    public String getMiddleDesc() {
        return middleDesc;
    }

    public void setMiddleDesc(String middleDesc) {
        this.middleDesc = middleDesc;
    }

    public String getBottomDesc() {
        return bottomDesc;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    public String getGearTopLabel() {
        return gearTopLabel;
    }

    public void setGearTopLabel(String gearTopLabel) {
        this.gearTopLabel = gearTopLabel;
    }

    public String getGearShowWords() {
        return gearShowWords;
    }

    public void setGearShowWords(String gearShowWords) {
        this.gearShowWords = gearShowWords;
    }

    public String getIntroWords() {
        return introWords;
    }

    public void setIntroWords(String introWords) {
        this.introWords = introWords;
    }

    public String getUnderLine() {
        return underLine;
    }

    public void setUnderLine(String underLine) {
        this.underLine = underLine;
    }

    public double getUseStuckMon() {
        return useStuckMon;
    }

    public void setUseStuckMon(double useStuckMon) {
        this.useStuckMon = useStuckMon;
    }

    public Long getLimit_time() {
        return limit_time;
    }

    public void setLimit_time(Long limit_time) {
        this.limit_time = limit_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public boolean getCountdownActive() {
        return countdownActive;
    }

    public void setCountdownActive(boolean countdownActive) {
        this.countdownActive = countdownActive;
    }

    public RechargeCouponItemBean getCurrentStuck() {
        return currentStuck;
    }

    public void setCurrentStuck(RechargeCouponItemBean currentStuck) {
        this.currentStuck = currentStuck;
    }

    public RechargeCouponItemBean getOptimalStuck() {
        return optimalStuck;
    }

    public void setOptimalStuck(RechargeCouponItemBean optimalStuck) {
        this.optimalStuck = optimalStuck;
    }

    public boolean getExecuteAnimator() {
        return executeAnimator;
    }

    public void setExecuteAnimator(boolean executeAnimator) {
        this.executeAnimator = executeAnimator;
    }

    public boolean getExecuteAnimatorByUnderLine() {
        return executeAnimatorByUnderLine;
    }

    public void setExecuteAnimatorByUnderLine(boolean executeAnimatorByUnderLine) {
        this.executeAnimatorByUnderLine = executeAnimatorByUnderLine;
    }

    public Integer getGearAni() {
        return gearAni;
    }

    public void setGearAni(Integer gearAni) {
        this.gearAni = gearAni;
    }

    /**
     * isSupportSelectedPay and getSupportSelectedPay are two names for one field, so either can be
     * called and both return the same value.
     */
    public boolean isSupportSelectedPay() {
        return supportSelectedPay;
    }

    public boolean getSupportSelectedPay() {
        return supportSelectedPay;
    }

    public void setSupportSelectedPay(boolean supportSelectedPay) {
        this.supportSelectedPay = supportSelectedPay;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public void setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
    }

    public int getSelectWidth() {
        return selectWidth;
    }

    public void setSelectWidth(int selectWidth) {
        this.selectWidth = selectWidth;
    }

    public Long getOnSelectUseStuckLimitTime() {
        return onSelectUseStuckLimitTime;
    }

    public void setOnSelectUseStuckLimitTime(Long onSelectUseStuckLimitTime) {
        this.onSelectUseStuckLimitTime = onSelectUseStuckLimitTime;
    }

    public Double getOnSelectUseStuckMon() {
        return onSelectUseStuckMon;
    }

    public void setOnSelectUseStuckMon(Double onSelectUseStuckMon) {
        this.onSelectUseStuckMon = onSelectUseStuckMon;
    }

    public Integer getOnStuckCountdownStartTime() {
        return onStuckCountdownStartTime;
    }

    public void setOnStuckCountdownStartTime(Integer onStuckCountdownStartTime) {
        this.onStuckCountdownStartTime = onStuckCountdownStartTime;
    }

    public String getStuckDescId() {
        return stuckDescId;
    }

    public void setStuckDescId(String stuckDescId) {
        this.stuckDescId = stuckDescId;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public String getVerifyParam() {
        return verifyParam;
    }

    public void setVerifyParam(String verifyParam) {
        this.verifyParam = verifyParam;
    }

    /**
     * Returns the public zCList field itself, which is the same list that callers can also reach
     * directly.
     */
    public java.util.List<String> getZCList() {
        return zCList;
    }

    public void setZCList(java.util.List<String> zCList) {
        this.zCList = zCList;
    }

    /**
     * Whether [payWay] can pay for this amount: its descId is among the pay ways listed for the
     * amount (zCList). A missing pay way or an empty list supports nothing.
     */
    public boolean isCheckSupportPayWay(RechargePayWayBean payWay) {
        // Checking both values for null first avoids a NullPointerException on payWay.getDescId
        // and on the contains call below.
        if (payWay == null || zCList == null) {
            return false;
        }
        // contains compares with equals, so matching is exact and case-sensitive. For example,
        // with zCList ["1", "3"], a pay way whose descId is "3" gives true and one whose descId is
        // "2" gives false.
        return zCList.contains(payWay.getDescId());
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getCheck() {
        return check;
    }

    public void setCheck(Integer check) {
        this.check = check;
    }

    public Integer getCycleUnit() {
        return cycleUnit;
    }

    public void setCycleUnit(Integer cycleUnit) {
        this.cycleUnit = cycleUnit;
    }
}

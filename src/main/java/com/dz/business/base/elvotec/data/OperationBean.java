/*
 * Bean for one operation slot, built on BaseOperationBean. Its many nullable fields carry display
 * text, counters, draw settings and nested beans. The kind is read only from actType through the
 * isXxx methods, and each of them calls isType. A null or unknown actType therefore makes every
 * one of them false, and any actType makes at most one true. Only tag and localIntactExposure are
 * transient, so Java serialization and serializers that honor the modifier skip those two, while
 * the local fields are written with the rest.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseOperationBean;
import com.dz.business.base.data.bean.RecommendBookInfo;
import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.base.reader.data.IaaTaskConfigVo;
import com.dz.business.reader.data.BookOrderPageVo;
import com.dz.business.base.recharge.data.StuckBean;

/**
 * 运营位（弹窗、挂件、提示条）：actType 决定它是哪种运营位，见各 isXxx 方法；其余字段是展示内容、打点信息和打开时带上的本地阅读位置。
 */
public class OperationBean extends BaseOperationBean {
    /**
     * Most numeric fields are Integer or Long wrappers, each null until set. Unboxing one that was
     * never set, as in intervalChapter + 1, throws NullPointerException, so read them with a null
     * check or a default.
     */
    private Integer intervalChapter;
    private String lookAdvertAgainTitle;
    private String lookAdvertAgainObtainTime;
    private String lookAdvertAgainUnit;
    private String lookAdvertAgainButtonText;
    /**
     * discountPrice is a String, so any arithmetic on it needs parsing, and a null or non-numeric
     * value has to be handled first.
     */
    private String discountPrice;
    private Integer maxFreeReadMinutes;
    private String freeReadUnit;
    private Integer style;
    /**
     * This mainPageCountDown is separate from the field of the same name in ActTypeVo12. A caller
     * must pick the one it means, because setting one leaves the other unchanged.
     */
    private Integer mainPageCountDown;
    /**
     * The field name begins with m and the accessors keep it as getMRewardAdScene and
     * setMRewardAdScene. Callers must use those exact names.
     */
    private Integer mRewardAdScene;
    private String couId;
    private String couName;
    private Integer couPc;
    private String pbuttonText;
    private String subTitleText;
    private String tagText;
    private String titleText;
    /**
     * transitionIaaTaskVo and iaaTaskConfigVo share the IaaTaskConfigVo type but are distinct
     * fields; filling one leaves the other null.
     */
    private com.dz.business.base.reader.data.IaaTaskConfigVo transitionIaaTaskVo;
    private Integer daysFrequency;
    /**
     * drawFirstShow and drawMinPageInterval also appear in NextDrawAdvertConfigVo. The copies here
     * and in nextDrawAdvertConfigVo are not linked, so both places must be set if both are read.
     */
    private Integer drawFirstShow;
    private Integer drawNextShow;
    private Integer drawFlowTime;
    private Integer drawMinPageInterval;
    private Integer drawMustShowInterval;
    private Long minEnterSeconds;
    private Integer showAgainTime;
    private Integer refreshInterval;
    /**
     * startChapterId is an Integer while bookId and the local chapter id are Strings, so comparing
     * them needs a conversion, and a null on either side must be handled.
     */
    private Integer startChapterId;
    private NextDrawAdvertConfigVo nextDrawAdvertConfigVo;
    private String bubbleText;
    private Long showTime;
    private Integer waitZfOrderCountDownSec;
    private Integer dayShowTimes;
    private Integer intervalMinute;
    private Integer actionPos;
    private String key;
    /**
     * actType is the only field the isXxx methods read. Changing it changes which kind this bean
     * reports, and clearing it to null makes it report none.
     */
    private Integer actType;
    private String actTypeInfo;
    private String popupScene;
    private String activityKey;
    private String identifyId;
    /** The page the operation was loaded for (its activityPageId); not part of the server data. */
    private transient String tag;
    private String buttonText;
    private String buttonTextFirst;
    private String showText;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private Integer countDown;
    private String fromPosition;
    private String fromType;
    private Integer gearLx;
    private String bookId;
    private Integer status;
    /**
     * hasUsed is a primitive boolean, so it reads false when never set, unlike the wrapper fields
     * that read null. Its getter is named getHasUsed rather than isHasUsed.
     */
    private boolean hasUsed;
    private String vipRemainStr;
    private Integer vipRemainDays;
    private String vipExpiredStr;
    private Integer vipExpiredDays;
    /**
     * stuckInfo, recommendVo, operaPageVo, orderPageVo, iaaTaskConfigVo and the two ActTypeVo
     * fields are nested beans held by reference and null until set.
     */
    private StuckBean stuckInfo;
    private RecommendBookInfo recommendVo;
    private OperaPageVo operaPageVo;
    private BookOrderPageVo orderPageVo;
    private IaaTaskConfigVo iaaTaskConfigVo;
    /**
     * No code here links actTypeVo9 or actTypeVo12 to actType. isHighlightsPreview or isBook can
     * return true while the matching nested bean is still null.
     */
    private ActTypeVo9 actTypeVo9;
    private ActTypeVo12 actTypeVo12;
    /**
     * The local fields are not transient, so unlike tag they stay in a serialized copy. They are
     * still null until the client sets them.
     */
    private String localCurBookId;
    private String localCurChapterId;
    private Integer localCurChapterIndex;
    private String localCurChapterName;
    private String localCurBookShortTag;
    private String localFormPosition;
    /**
     * localIntactExposure is transient and primitive, so it starts false and falls back to false
     * in any copy made through serialization.
     */
    private transient boolean localIntactExposure;

    public Integer getActType() {
        return actType;
    }

    public void setActType(Integer actType) {
        this.actType = actType;
    }

    public String getActTypeInfo() {
        return actTypeInfo;
    }

    public void setActTypeInfo(String actTypeInfo) {
        this.actTypeInfo = actTypeInfo;
    }

    public String getPopupScene() {
        return popupScene;
    }

    public void setPopupScene(String popupScene) {
        this.popupScene = popupScene;
    }

    public String getActivityKey() {
        return activityKey;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }



    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonTextFirst() {
        return buttonTextFirst;
    }

    public void setButtonTextFirst(String buttonTextFirst) {
        this.buttonTextFirst = buttonTextFirst;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public Integer getCountDown() {
        return countDown;
    }

    public void setCountDown(Integer countDown) {
        this.countDown = countDown;
    }

    public String getFromPosition() {
        return fromPosition;
    }

    public void setFromPosition(String fromPosition) {
        this.fromPosition = fromPosition;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public void setGearLx(Integer gearLx) {
        this.gearLx = gearLx;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The getter returns the primitive directly, so it never throws and gives false until
     * setHasUsed(true) is called.
     */
    public boolean getHasUsed() {
        return hasUsed;
    }

    public void setHasUsed(boolean hasUsed) {
        this.hasUsed = hasUsed;
    }

    public String getVipRemainStr() {
        return vipRemainStr;
    }

    public void setVipRemainStr(String vipRemainStr) {
        this.vipRemainStr = vipRemainStr;
    }

    public Integer getVipRemainDays() {
        return vipRemainDays;
    }

    public void setVipRemainDays(Integer vipRemainDays) {
        this.vipRemainDays = vipRemainDays;
    }

    public String getVipExpiredStr() {
        return vipExpiredStr;
    }

    public void setVipExpiredStr(String vipExpiredStr) {
        this.vipExpiredStr = vipExpiredStr;
    }

    public Integer getVipExpiredDays() {
        return vipExpiredDays;
    }

    public void setVipExpiredDays(Integer vipExpiredDays) {
        this.vipExpiredDays = vipExpiredDays;
    }

    public StuckBean getStuckInfo() {
        return stuckInfo;
    }

    public void setStuckInfo(StuckBean stuckInfo) {
        this.stuckInfo = stuckInfo;
    }

    public RecommendBookInfo getRecommendVo() {
        return recommendVo;
    }

    public void setRecommendVo(RecommendBookInfo recommendVo) {
        this.recommendVo = recommendVo;
    }

    public OperaPageVo getOperaPageVo() {
        return operaPageVo;
    }

    public void setOperaPageVo(OperaPageVo operaPageVo) {
        this.operaPageVo = operaPageVo;
    }

    public BookOrderPageVo getOrderPageVo() {
        return orderPageVo;
    }

    public void setOrderPageVo(BookOrderPageVo orderPageVo) {
        this.orderPageVo = orderPageVo;
    }

    public IaaTaskConfigVo getIaaTaskConfigVo() {
        return iaaTaskConfigVo;
    }

    public void setIaaTaskConfigVo(IaaTaskConfigVo iaaTaskConfigVo) {
        this.iaaTaskConfigVo = iaaTaskConfigVo;
    }

    /**
     * The getter returns the nested bean itself, so edits through it change this operation's data.
     */
    public ActTypeVo9 getActTypeVo9() {
        return actTypeVo9;
    }

    public void setActTypeVo9(ActTypeVo9 actTypeVo9) {
        this.actTypeVo9 = actTypeVo9;
    }

    public ActTypeVo12 getActTypeVo12() {
        return actTypeVo12;
    }

    public void setActTypeVo12(ActTypeVo12 actTypeVo12) {
        this.actTypeVo12 = actTypeVo12;
    }

    public String getLocalCurBookId() {
        return localCurBookId;
    }

    public void setLocalCurBookId(String localCurBookId) {
        this.localCurBookId = localCurBookId;
    }

    public String getLocalCurChapterId() {
        return localCurChapterId;
    }

    public void setLocalCurChapterId(String localCurChapterId) {
        this.localCurChapterId = localCurChapterId;
    }

    public Integer getLocalCurChapterIndex() {
        return localCurChapterIndex;
    }

    public void setLocalCurChapterIndex(Integer localCurChapterIndex) {
        this.localCurChapterIndex = localCurChapterIndex;
    }

    public String getLocalCurChapterName() {
        return localCurChapterName;
    }

    public void setLocalCurChapterName(String localCurChapterName) {
        this.localCurChapterName = localCurChapterName;
    }

    public String getLocalCurBookShortTag() {
        return localCurBookShortTag;
    }

    public void setLocalCurBookShortTag(String localCurBookShortTag) {
        this.localCurBookShortTag = localCurBookShortTag;
    }

    public String getLocalFormPosition() {
        return localFormPosition;
    }

    public void setLocalFormPosition(String localFormPosition) {
        this.localFormPosition = localFormPosition;
    }

    public boolean isLocalIntactExposure() {
        return localIntactExposure;
    }

    public void setLocalIntactExposure(boolean localIntactExposure) {
        this.localIntactExposure = localIntactExposure;
    }


    /** 书籍推荐弹窗 */
    public static final int TYPE_BOOK = 12;

    /**
     * isBook is the same check as isType(12), written through the constant.
     */
    public boolean isBook() { return isType(TYPE_BOOK); }
    /** H5 弹窗 */
    public boolean isWebDialog() { return isType(1); }
    /** 直接执行跳转，不弹窗 */
    public boolean isDirectAction() { return isType(2); }
    /** 优惠券弹窗 */
    public boolean isCouponDialog() { return isType(3); }
    /** 挽留档位价格弹窗 */
    public boolean isGearPriceDialog() { return isType(4); }
    /** 会员充值弹窗 */
    public boolean isRechargeVip() { return isType(5); }
    /** 单档位充值弹窗 */
    public boolean isRechargeSingleGear() { return isType(6); }
    /** 单档位充值弹窗（第二种样式） */
    public boolean isRechargeSingleGear2() { return isType(7); }
    /** 看广告得免费时长弹窗 */
    public boolean isAdFreeTime() { return isType(8); }
    /** 精彩片段预览弹窗 */
    public boolean isHighlightsPreview() { return isType(9); }
    /** 退出阅读推荐书籍弹窗 */
    public boolean isReadExit() { return isType(10); }
    /** 开启推送引导弹窗 */
    public boolean isPushDialog() { return isType(11); }
    /** 看广告解锁弹窗 */
    public boolean isAdUnlock() { return isType(13); }
    /** IAA 任务面板 */
    public boolean isIaa() { return isType(14); }
    /** 再看一次广告得奖励弹窗 */
    public boolean isAgainAdReward() { return isType(15); }
    /** 继续看广告解锁弹窗 */
    public boolean isAdContinueUnlock() { return isType(16); }

    /**
     * The null check must come first, because actType == type unboxes the Integer. Comparing
     * values after unboxing also avoids the reference comparison that two Integer objects would
     * get. For example, actType 12 makes isBook true and every other isXxx false. Values 0 or 17
     * match none of 1 to 16 and give false everywhere, and null returns false before any unboxing.
     */
    private boolean isType(int type) {
        return actType != null && actType == type;
    }

    /**
     * 精彩片段预览（actType 9）：跳转章节和预览深度。
     */
    public static class ActTypeVo9 extends com.dz.business.base.data.bean.BaseBean {
        /**
         * chapterId is a String while chapterIndex and viewingDepth are Integers. Each starts
         * null, and ActTypeVo9 is static, so it can be built without an OperationBean.
         */
        private String chapterId;
        private Integer chapterIndex;
        private Integer viewingDepth;

        public String getChapterId() { return chapterId; }
        public void setChapterId(String chapterId) { this.chapterId = chapterId; }
        public Integer getChapterIndex() { return chapterIndex; }
        public void setChapterIndex(Integer chapterIndex) { this.chapterIndex = chapterIndex; }
        public Integer getViewingDepth() { return viewingDepth; }
        public void setViewingDepth(Integer viewingDepth) { this.viewingDepth = viewingDepth; }
    }

    /**
     * 书籍推荐（actType 12）：三个标签、推荐语和弹窗倒计时秒数。
     */
    public static class ActTypeVo12 extends com.dz.business.base.data.bean.BaseBean {
        private String label1;
        private String label2;
        private String label3;
        private String recommendReason;
        /**
         * popCountDownSeconds and mainPageCountDown are Integers, so a countdown must null-check
         * them before starting. A null value is not the same as 0.
         */
        private Integer popCountDownSeconds;
        /** 1: the button counts down on the home page. */
        private Integer mainPageCountDown;

        /**
         * The one-line accessors store and return fields as they are, with no trimming or
         * defaults, so a null label stays null.
         */
        public String getLabel1() { return label1; }
        public void setLabel1(String label1) { this.label1 = label1; }
        public String getLabel2() { return label2; }
        public void setLabel2(String label2) { this.label2 = label2; }
        public String getLabel3() { return label3; }
        public void setLabel3(String label3) { this.label3 = label3; }
        public String getRecommendReason() { return recommendReason; }
        public void setRecommendReason(String recommendReason) { this.recommendReason = recommendReason; }
        public Integer getPopCountDownSeconds() { return popCountDownSeconds; }
        public void setPopCountDownSeconds(Integer popCountDownSeconds) { this.popCountDownSeconds = popCountDownSeconds; }
        public Integer getMainPageCountDown() { return mainPageCountDown; }
        public void setMainPageCountDown(Integer mainPageCountDown) { this.mainPageCountDown = mainPageCountDown; }
    }

    /**
     * waitZfOrderCountDownSec is an Integer, so it reads null until set and must be checked before
     * use as an int.
     */
    public Integer getWaitZfOrderCountDownSec() {
        return waitZfOrderCountDownSec;
    }

    public void setWaitZfOrderCountDownSec(Integer waitZfOrderCountDownSec) {
        this.waitZfOrderCountDownSec = waitZfOrderCountDownSec;
    }

    public Integer getDayShowTimes() {
        return dayShowTimes;
    }

    public void setDayShowTimes(Integer dayShowTimes) {
        this.dayShowTimes = dayShowTimes;
    }

    public Integer getIntervalMinute() {
        return intervalMinute;
    }

    public void setIntervalMinute(Integer intervalMinute) {
        this.intervalMinute = intervalMinute;
    }

    public Integer getActionPos() {
        return actionPos;
    }

    public void setActionPos(Integer actionPos) {
        this.actionPos = actionPos;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    /**
     * showTime is a Long, unlike most numeric fields here, which are Integers.
     */
    public Long getShowTime() {
        return showTime;
    }

    public void setShowTime(Long showTime) {
        this.showTime = showTime;
    }

    public Integer getDaysFrequency() {
        return daysFrequency;
    }

    public void setDaysFrequency(Integer daysFrequency) {
        this.daysFrequency = daysFrequency;
    }

    public Integer getDrawFirstShow() {
        return drawFirstShow;
    }

    public void setDrawFirstShow(Integer drawFirstShow) {
        this.drawFirstShow = drawFirstShow;
    }

    public Integer getDrawNextShow() {
        return drawNextShow;
    }

    public void setDrawNextShow(Integer drawNextShow) {
        this.drawNextShow = drawNextShow;
    }

    public Integer getDrawFlowTime() {
        return drawFlowTime;
    }

    public void setDrawFlowTime(Integer drawFlowTime) {
        this.drawFlowTime = drawFlowTime;
    }

    public Integer getDrawMinPageInterval() {
        return drawMinPageInterval;
    }

    public void setDrawMinPageInterval(Integer drawMinPageInterval) {
        this.drawMinPageInterval = drawMinPageInterval;
    }

    public Integer getDrawMustShowInterval() {
        return drawMustShowInterval;
    }

    public void setDrawMustShowInterval(Integer drawMustShowInterval) {
        this.drawMustShowInterval = drawMustShowInterval;
    }

    public Long getMinEnterSeconds() {
        return minEnterSeconds;
    }

    public void setMinEnterSeconds(Long minEnterSeconds) {
        this.minEnterSeconds = minEnterSeconds;
    }

    public Integer getShowAgainTime() {
        return showAgainTime;
    }

    public void setShowAgainTime(Integer showAgainTime) {
        this.showAgainTime = showAgainTime;
    }

    public Integer getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(Integer refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public Integer getStartChapterId() {
        return startChapterId;
    }

    public void setStartChapterId(Integer startChapterId) {
        this.startChapterId = startChapterId;
    }

    /**
     * The nested config is returned by reference, so a caller that edits it changes what this
     * operation holds.
     */
    public NextDrawAdvertConfigVo getNextDrawAdvertConfigVo() {
        return nextDrawAdvertConfigVo;
    }

    public void setNextDrawAdvertConfigVo(NextDrawAdvertConfigVo nextDrawAdvertConfigVo) {
        this.nextDrawAdvertConfigVo = nextDrawAdvertConfigVo;
    }

    public String getCouId() {
        return couId;
    }

    public void setCouId(String couId) {
        this.couId = couId;
    }

    public String getCouName() {
        return couName;
    }

    public void setCouName(String couName) {
        this.couName = couName;
    }

    public Integer getCouPc() {
        return couPc;
    }

    public void setCouPc(Integer couPc) {
        this.couPc = couPc;
    }

    public String getPbuttonText() {
        return pbuttonText;
    }

    public void setPbuttonText(String pbuttonText) {
        this.pbuttonText = pbuttonText;
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    public void setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public com.dz.business.base.reader.data.IaaTaskConfigVo getTransitionIaaTaskVo() {
        return transitionIaaTaskVo;
    }

    public void setTransitionIaaTaskVo(com.dz.business.base.reader.data.IaaTaskConfigVo transitionIaaTaskVo) {
        this.transitionIaaTaskVo = transitionIaaTaskVo;
    }

    /**
     * This operation as the bean MarketingDialogManager shows; an operation already is one, so it
     * is returned as it is.
     */
    public OperationBean toMarketingBean() {
        // No copy is made: the result is this same object, so any change made through it also
        // changes this operation.
        return this;
    }

    public String getLookAdvertAgainTitle() {
        return lookAdvertAgainTitle;
    }

    public void setLookAdvertAgainTitle(String lookAdvertAgainTitle) {
        this.lookAdvertAgainTitle = lookAdvertAgainTitle;
    }

    public String getLookAdvertAgainObtainTime() {
        return lookAdvertAgainObtainTime;
    }

    public void setLookAdvertAgainObtainTime(String lookAdvertAgainObtainTime) {
        this.lookAdvertAgainObtainTime = lookAdvertAgainObtainTime;
    }

    public String getLookAdvertAgainUnit() {
        return lookAdvertAgainUnit;
    }

    public void setLookAdvertAgainUnit(String lookAdvertAgainUnit) {
        this.lookAdvertAgainUnit = lookAdvertAgainUnit;
    }

    public String getLookAdvertAgainButtonText() {
        return lookAdvertAgainButtonText;
    }

    public void setLookAdvertAgainButtonText(String lookAdvertAgainButtonText) {
        this.lookAdvertAgainButtonText = lookAdvertAgainButtonText;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getMaxFreeReadMinutes() {
        return maxFreeReadMinutes;
    }

    public void setMaxFreeReadMinutes(Integer maxFreeReadMinutes) {
        this.maxFreeReadMinutes = maxFreeReadMinutes;
    }

    public String getFreeReadUnit() {
        return freeReadUnit;
    }

    public void setFreeReadUnit(String freeReadUnit) {
        this.freeReadUnit = freeReadUnit;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Integer getMainPageCountDown() {
        return mainPageCountDown;
    }

    public void setMainPageCountDown(Integer mainPageCountDown) {
        this.mainPageCountDown = mainPageCountDown;
    }

    /**
     * The accessor names keep the m prefix of the field, so code looking up the property by name
     * must use that prefix.
     */
    public Integer getMRewardAdScene() {
        return mRewardAdScene;
    }

    public void setMRewardAdScene(Integer mRewardAdScene) {
        this.mRewardAdScene = mRewardAdScene;
    }

    /**
     * intervalChapter is an Integer that reads null until set, so it must be checked before being
     * used as a count.
     */
    public Integer getIntervalChapter() {
        return intervalChapter;
    }

    public void setIntervalChapter(Integer intervalChapter) {
        this.intervalChapter = intervalChapter;
    }
}

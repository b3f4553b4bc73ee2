/*
 * Plain holder of one ad slot's settings: private fields with matching getters and setters.
 * Through BaseBean it is Serializable and has a Gson toJson. Every field is a boxed type, so a
 * value the source leaves out stays null. Callers unboxing one to int or long must check for null
 * first, or a NullPointerException is thrown.
 */
package com.dz.business.base.data.bean;


/**
 * 广告位配置：广告位与广告编号、弹窗样式（1 为按时长解锁）、倒计时秒数、预加载数量和加载超时。
 */
public class AdInfo extends BaseBean {
    private String advertId;
    private String locationId;
    /**
     * Compared as an Integer object; null when no style was given.
     */
    private Integer popWindowStyle;
    private Integer countDownSeconds;
    private Integer preloadSeries;
    private Long loadTimeOut;

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public Integer getPopWindowStyle() {
        return popWindowStyle;
    }

    public void setPopWindowStyle(Integer popWindowStyle) {
        this.popWindowStyle = popWindowStyle;
    }

    public Integer getCountDownSeconds() {
        return countDownSeconds;
    }

    public void setCountDownSeconds(Integer countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }

    public Integer getPreloadSeries() {
        return preloadSeries;
    }

    public void setPreloadSeries(Integer preloadSeries) {
        this.preloadSeries = preloadSeries;
    }

    public Long getLoadTimeOut() {
        return loadTimeOut;
    }

    public void setLoadTimeOut(Long loadTimeOut) {
        this.loadTimeOut = loadTimeOut;
    }

}


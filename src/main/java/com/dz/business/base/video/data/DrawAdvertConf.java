/*
 * Holds the feed-ad settings for a drama: the slot's AdInfo, the first-show position, the
 * interval, the must-show interval, two time values, a chapter progress value, a lock-change
 * value, and a button text and action. Every number is a boxed Integer or Long. A value the source
 * leaves out therefore reads as null, and unboxing it into int or long throws
 * NullPointerException.
 */
package com.dz.business.base.video.data;

import com.dz.business.base.data.bean.AdInfo;
import com.dz.business.base.data.bean.BaseBean;

/**
 * 剧集信息流广告配置：广告位、首次出现位置、间隔、必出间隔、有效播放时长和章节进度等。
 */
public class DrawAdvertConf extends BaseBean {
    private String buttonAction;
    private Integer drawLockChange;
    /**
     * getAdvertInfoVo returns this same AdInfo object, so changes made through it are seen by
     * every holder of this config.
     */
    private AdInfo advertInfoVo;
    private Integer drawFirstShow;
    private Integer drawInterval;
    private Integer drawMustShowInterval;
    /**
     * drawFlowTime and drawValidPlayTime are Long while the other numbers are Integer; this class
     * sets no unit for either.
     */
    private Long drawFlowTime;
    private Long drawValidPlayTime;
    private Integer drawChapterPro;
    private String buttonText;

    public AdInfo getAdvertInfoVo() {
        return advertInfoVo;
    }

    public void setAdvertInfoVo(AdInfo advertInfoVo) {
        this.advertInfoVo = advertInfoVo;
    }

    public Integer getDrawFirstShow() {
        return drawFirstShow;
    }

    public void setDrawFirstShow(Integer drawFirstShow) {
        this.drawFirstShow = drawFirstShow;
    }

    public Integer getDrawInterval() {
        return drawInterval;
    }

    public void setDrawInterval(Integer drawInterval) {
        this.drawInterval = drawInterval;
    }

    public Integer getDrawMustShowInterval() {
        return drawMustShowInterval;
    }

    public void setDrawMustShowInterval(Integer drawMustShowInterval) {
        this.drawMustShowInterval = drawMustShowInterval;
    }

    public Long getDrawFlowTime() {
        return drawFlowTime;
    }

    public void setDrawFlowTime(Long drawFlowTime) {
        this.drawFlowTime = drawFlowTime;
    }

    public Long getDrawValidPlayTime() {
        return drawValidPlayTime;
    }

    public void setDrawValidPlayTime(Long drawValidPlayTime) {
        this.drawValidPlayTime = drawValidPlayTime;
    }

    public Integer getDrawChapterPro() {
        return drawChapterPro;
    }

    public void setDrawChapterPro(Integer drawChapterPro) {
        this.drawChapterPro = drawChapterPro;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }


    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public Integer getDrawLockChange() {
        return drawLockChange;
    }

    public void setDrawLockChange(Integer drawLockChange) {
        this.drawLockChange = drawLockChange;
    }
}

/*
 * Holds a drama hint bar as six nullable strings: action, description, icon, colour, background
 * and recommendation text, each behind a plain getter and setter.
 */
package com.dz.business.base.video.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 剧集提示条：提示文字、图标、颜色、背景和推荐语。
 */
public class BookHint extends BaseBean {
    private String action;
    private String hintDesc;
    private String hintIcon;
    /**
     * Kept as text: nothing in this class checks that the value parses as a colour, so the reader
     * must handle a bad or null value.
     */
    private String hintColor;
    private String hintBackground;
    private String recommendedText;

    public String getHintDesc() {
        return hintDesc;
    }

    public void setHintDesc(String hintDesc) {
        this.hintDesc = hintDesc;
    }

    public String getHintIcon() {
        return hintIcon;
    }

    public void setHintIcon(String hintIcon) {
        this.hintIcon = hintIcon;
    }

    public String getHintColor() {
        return hintColor;
    }

    public void setHintColor(String hintColor) {
        this.hintColor = hintColor;
    }

    public String getHintBackground() {
        return hintBackground;
    }

    public void setHintBackground(String hintBackground) {
        this.hintBackground = hintBackground;
    }

    public String getRecommendedText() {
        return recommendedText;
    }

    public void setRecommendedText(String recommendedText) {
        this.recommendedText = recommendedText;
    }


    /**
     * Returned as stored, so an action absent from the source reads as null.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

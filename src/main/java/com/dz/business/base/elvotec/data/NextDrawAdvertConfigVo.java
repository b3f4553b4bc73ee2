/*
 * Nested config held by OperationBean.nextDrawAdvertConfigVo. It has a list of
 * MidDrawAdvertInfoVo, a bottomWord, an OperationBean, and two Integer settings that OperationBean
 * also declares under the same names. The copies here and in the outer bean are separate fields,
 * so a value set on one is not seen on the other.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 下一个中插广告配置：最少间隔页数与首次出现位置。
 */
public class NextDrawAdvertConfigVo extends BaseBean {
    /**
     * The list is stored and returned by reference and is null until set, which is not the same as
     * an empty list.
     */
    private java.util.List<MidDrawAdvertInfoVo> midDrawAdvertInfoVo;
    private String bottomWord;
    /**
     * advertOperatingInfo is an OperationBean, which can hold its own NextDrawAdvertConfigVo, so
     * the two types can nest to any depth.
     */
    private OperationBean advertOperatingInfo;
    private Integer drawMinPageInterval;
    private Integer drawFirstShow;

    public Integer getDrawMinPageInterval() {
        return drawMinPageInterval;
    }

    public void setDrawMinPageInterval(Integer drawMinPageInterval) {
        this.drawMinPageInterval = drawMinPageInterval;
    }

    public Integer getDrawFirstShow() {
        return drawFirstShow;
    }

    public void setDrawFirstShow(Integer drawFirstShow) {
        this.drawFirstShow = drawFirstShow;
    }


    public java.util.List<MidDrawAdvertInfoVo> getMidDrawAdvertInfoVo() {
        return midDrawAdvertInfoVo;
    }

    public void setMidDrawAdvertInfoVo(java.util.List<MidDrawAdvertInfoVo> midDrawAdvertInfoVo) {
        this.midDrawAdvertInfoVo = midDrawAdvertInfoVo;
    }

    public String getBottomWord() {
        return bottomWord;
    }

    public void setBottomWord(String bottomWord) {
        this.bottomWord = bottomWord;
    }

    public OperationBean getAdvertOperatingInfo() {
        return advertOperatingInfo;
    }

    public void setAdvertOperatingInfo(OperationBean advertOperatingInfo) {
        this.advertOperatingInfo = advertOperatingInfo;
    }
}

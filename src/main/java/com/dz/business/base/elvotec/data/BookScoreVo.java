/*
 * Score bean for a book: a comScore string, a commentTips string, an isShowDetail value and five
 * star counts, each with a plain getter and setter. Every field starts null. The counts are
 * separate Integer fields, so a total must be summed by the caller with nulls handled first.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 书籍评分：综合分、评价文案、是否展示详情和各星级人数。
 */
public class BookScoreVo extends BaseBean {
    private String comScore;
    private String commentTips;
    /**
     * isShowDetail is an Integer rather than a boolean, so a check must allow for null as well as
     * its number values.
     */
    private Integer isShowDetail;
    /**
     * Adding the counts unboxes them: if twoStarNum is null, oneStarNum + twoStarNum throws
     * NullPointerException instead of treating it as 0.
     */
    private Integer oneStarNum;
    private Integer twoStarNum;
    private Integer threeStarNum;
    private Integer fourStarNum;
    private Integer fiveStarNum;

    public String getComScore() {
        return comScore;
    }

    public void setComScore(String comScore) {
        this.comScore = comScore;
    }

    public String getCommentTips() {
        return commentTips;
    }

    public void setCommentTips(String commentTips) {
        this.commentTips = commentTips;
    }

    public Integer getIsShowDetail() {
        return isShowDetail;
    }

    public void setIsShowDetail(Integer isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public Integer getOneStarNum() {
        return oneStarNum;
    }

    public void setOneStarNum(Integer oneStarNum) {
        this.oneStarNum = oneStarNum;
    }

    public Integer getTwoStarNum() {
        return twoStarNum;
    }

    public void setTwoStarNum(Integer twoStarNum) {
        this.twoStarNum = twoStarNum;
    }

    public Integer getThreeStarNum() {
        return threeStarNum;
    }

    public void setThreeStarNum(Integer threeStarNum) {
        this.threeStarNum = threeStarNum;
    }

    public Integer getFourStarNum() {
        return fourStarNum;
    }

    public void setFourStarNum(Integer fourStarNum) {
        this.fourStarNum = fourStarNum;
    }

    public Integer getFiveStarNum() {
        return fiveStarNum;
    }

    public void setFiveStarNum(Integer fiveStarNum) {
        this.fiveStarNum = fiveStarNum;
    }

}


package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ScoreBannerInfo extends BaseBean {
  private String title;
  private Integer score;
  private Integer totalScore;
  private Integer hasScored;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Integer getScore() {
    return score;
  }

  public void setScore(Integer score) {
    this.score = score;
  }

  public Integer getTotalScore() {
    return totalScore;
  }

  public void setTotalScore(Integer totalScore) {
    this.totalScore = totalScore;
  }

  public Integer getHasScored() {
    return hasScored;
  }

  public void setHasScored(Integer hasScored) {
    this.hasScored = hasScored;
  }

}

/*
 * Holds score banner data for a chapter: book and chapter ids, book name, title, a score, a total
 * score, a hasScored flag and a view height. ChapterOpenBean holds one, and any non-null instance
 * there counts as a marketing item in hasMarketingItem.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ScoreBannerInfo extends BaseBean {
  private String bookId;
  private String chapterId;
  private String title;
  private Integer score;
  private Integer totalScore;
  /**
   * hasScored is a boxed Boolean, so it may be null as well as true or false; score and totalScore
   * are boxed and may be null too.
   */
  private Boolean hasScored;
  /**
   * viewHeight is a primitive int and reads 0 until set.
   */
  private int viewHeight;
  private String bookName;

  public String getBookName() {
    return bookName;
  }

  public void setBookName(String bookName) {
    this.bookName = bookName;
  }

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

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

  public Boolean getHasScored() {
    return hasScored;
  }

  public void setHasScored(Boolean hasScored) {
    this.hasScored = hasScored;
  }

  public int getViewHeight() {
    return viewHeight;
  }

  public void setViewHeight(int viewHeight) {
    this.viewHeight = viewHeight;
  }

}

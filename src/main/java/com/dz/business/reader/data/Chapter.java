/*
 * One catalog entry: a chapter id and name, a position index, and the hasLock and isCharge flags.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class Chapter extends BaseBean {
  private String chapterId;
  private String chapterName;
  /**
   * A primitive int, so an unset index reads 0 and cannot be told apart from a chapter whose index
   * really is 0.
   */
  private int index;
  /**
   * hasLock and isCharge are boxed Integers that stay null until set.
   */
  private Integer hasLock;
  private Integer isCharge;

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getChapterName() {
    return chapterName;
  }

  public void setChapterName(String chapterName) {
    this.chapterName = chapterName;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public Integer getHasLock() {
    return hasLock;
  }

  public void setHasLock(Integer hasLock) {
    this.hasLock = hasLock;
  }

  public Integer getIsCharge() {
    return isCharge;
  }

  public void setIsCharge(Integer isCharge) {
    this.isCharge = isCharge;
  }

}

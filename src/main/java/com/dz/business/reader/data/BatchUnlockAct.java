/*
 * Holds a batch-unlock offer for a book chapter: titles and texts, priority and agreement flags, a
 * list of BatchUnlockGear tiers and recharge pay ways. BookOrderPageVo carries one of these in its
 * batchUnlockAct field. All fields are reference types that start null. Unlike BatchOrderBean,
 * this class has no helper that checks the tier list, so callers test batchUnlockGear for null and
 * for empty themselves.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.base.recharge.data.RechargePayWayBean;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BatchUnlockAct extends BaseBean {
  private String bookId;
  private String bookName;
  private String chapterId;
  private String chapterIndex;
  private String title;
  private String title2;
  private String subtitle;
  private String text;
  private String operateId;
  private String source;
  /**
   * isPriorityPop, forcGear, showAgreement, checkAgreement and pop are boxed Integers. Comparing
   * one with `==` against a number throws NullPointerException while it is unset.
   */
  private Integer isPriorityPop;
  private Integer forcGear;
  private Integer showAgreement;
  private Integer checkAgreement;
  /**
   * This list may be null or empty. Check both before reading an element, because get(0) on an
   * empty list throws IndexOutOfBoundsException.
   */
  private List<BatchUnlockGear> batchUnlockGear;
  private List<RechargePayWayBean> allZcList;
  /**
   * Same UserTacticInfoBean type as the field in BatchOrderBean, so one instance can be handed
   * from either bean.
   */
  private UserTacticInfoBean userTacticInfo;
  private Integer pop;

  public Integer getPop() {
    return pop;
  }

  public void setPop(Integer pop) {
    this.pop = pop;
  }

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

  public String getBookName() {
    return bookName;
  }

  public void setBookName(String bookName) {
    this.bookName = bookName;
  }

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getChapterIndex() {
    return chapterIndex;
  }

  public void setChapterIndex(String chapterIndex) {
    this.chapterIndex = chapterIndex;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle2() {
    return title2;
  }

  public void setTitle2(String title2) {
    this.title2 = title2;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getOperateId() {
    return operateId;
  }

  public void setOperateId(String operateId) {
    this.operateId = operateId;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public Integer getIsPriorityPop() {
    return isPriorityPop;
  }

  public void setIsPriorityPop(Integer isPriorityPop) {
    this.isPriorityPop = isPriorityPop;
  }

  public Integer getForcGear() {
    return forcGear;
  }

  public void setForcGear(Integer forcGear) {
    this.forcGear = forcGear;
  }

  public Integer getShowAgreement() {
    return showAgreement;
  }

  public void setShowAgreement(Integer showAgreement) {
    this.showAgreement = showAgreement;
  }

  public Integer getCheckAgreement() {
    return checkAgreement;
  }

  public void setCheckAgreement(Integer checkAgreement) {
    this.checkAgreement = checkAgreement;
  }

  public List<BatchUnlockGear> getBatchUnlockGear() {
    return batchUnlockGear;
  }

  public void setBatchUnlockGear(List<BatchUnlockGear> batchUnlockGear) {
    this.batchUnlockGear = batchUnlockGear;
  }

  public List<RechargePayWayBean> getAllZcList() {
    return allZcList;
  }

  public void setAllZcList(List<RechargePayWayBean> allZcList) {
    this.allZcList = allZcList;
  }

  public UserTacticInfoBean getUserTacticInfo() {
    return userTacticInfo;
  }

  public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
    this.userTacticInfo = userTacticInfo;
  }

}

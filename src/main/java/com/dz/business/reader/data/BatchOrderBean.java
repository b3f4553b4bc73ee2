/*
 * Holds a batch-order offer for one book chapter as plain fields: display texts, the remaining
 * balance, a list of BatchOrderGear tiers and recharge pay ways of type RechargePayWayBean. Every
 * field is a reference type with no initializer, so each one reads null until its setter is
 * called, and callers must null-check before unboxing the Integer and Boolean flags.
 * isValidBatchOrderGear is the only derived value. It tells whether any gear tier is present
 * before a tier list is drawn or read.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.base.elvotec.data.OperationBean;
import com.dz.business.base.recharge.data.RechargePayWayBean;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BatchOrderBean extends BaseBean {
  private String bookId;
  private String bookName;
  private String chapterId;
  private String chapterIndex;
  private String title;
  private String subtitle;
  private String explainTxt;
  private String buttonTxt;
  private String operateId;
  /**
   * remainAmount is stored as a String, not a number. Any arithmetic on it needs a parse, and that
   * parse fails on a non-numeric value.
   */
  private String remainAmount;
  private String remainAmountText;
  /**
   * isEnough is a boxed Integer. Writing `getIsEnough() == 1` throws NullPointerException while it
   * is unset, so compare with Integer.valueOf(1).equals(...) or null-check first.
   */
  private Integer isEnough;
  /**
   * Each entry is one tier of the offer, and isValidBatchOrderGear decides from this list alone
   * whether any tier exists.
   */
  private List<BatchOrderGear> batchOrderGearInfo;
  private String title2;
  private List<RechargePayWayBean> allZcList;
  private String source;
  /**
   * showAgreement, checkAgreement and pop have the same names and Integer types as the fields in
   * BatchUnlockAct, so their values copy across without conversion.
   */
  private Integer showAgreement;
  private Integer checkAgreement;
  private Integer pop;
  /**
   * This isSuccess is a Boolean, while BatchOrderConfirmBean holds an Integer isSuccess. A value
   * read from one cannot be stored in the other without converting it.
   */
  private Boolean isSuccess;
  private UserTacticInfoBean userTacticInfo;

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

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getExplainTxt() {
    return explainTxt;
  }

  public void setExplainTxt(String explainTxt) {
    this.explainTxt = explainTxt;
  }

  public String getButtonTxt() {
    return buttonTxt;
  }

  public void setButtonTxt(String buttonTxt) {
    this.buttonTxt = buttonTxt;
  }

  public String getOperateId() {
    return operateId;
  }

  public void setOperateId(String operateId) {
    this.operateId = operateId;
  }

  public String getRemainAmount() {
    return remainAmount;
  }

  public void setRemainAmount(String remainAmount) {
    this.remainAmount = remainAmount;
  }

  public String getRemainAmountText() {
    return remainAmountText;
  }

  public void setRemainAmountText(String remainAmountText) {
    this.remainAmountText = remainAmountText;
  }

  public Integer getIsEnough() {
    return isEnough;
  }

  public void setIsEnough(Integer isEnough) {
    this.isEnough = isEnough;
  }

  public List<BatchOrderGear> getBatchOrderGearInfo() {
    return batchOrderGearInfo;
  }

  public void setBatchOrderGearInfo(List<BatchOrderGear> batchOrderGearInfo) {
    this.batchOrderGearInfo = batchOrderGearInfo;
  }

  public String getTitle2() {
    return title2;
  }

  public void setTitle2(String title2) {
    this.title2 = title2;
  }

  public List<RechargePayWayBean> getAllZcList() {
    return allZcList;
  }

  public void setAllZcList(List<RechargePayWayBean> allZcList) {
    this.allZcList = allZcList;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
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

  public Integer getPop() {
    return pop;
  }

  public void setPop(Integer pop) {
    this.pop = pop;
  }

  public Boolean getIsSuccess() {
    return isSuccess;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public UserTacticInfoBean getUserTacticInfo() {
    return userTacticInfo;
  }

  public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
    this.userTacticInfo = userTacticInfo;
  }

  /**
   * Returns false for a null list and for an empty one. For example, a list of zero tiers gives
   * false and a list of two gives true. It does not inspect entries, so a list of two null
   * elements also gives true.
   */
  public boolean isValidBatchOrderGear() { return batchOrderGearInfo != null && !batchOrderGearInfo.isEmpty(); }
}

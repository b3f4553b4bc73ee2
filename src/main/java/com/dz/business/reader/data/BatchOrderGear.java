/*
 * Describes one tier of a batch order as plain fields: a batchNum count, a price, display texts, a
 * corner mark, a verifyParam string, an isEnough flag and a selection flag. BatchOrderBean holds a
 * list of these, and isSelected marks which tier is chosen.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BatchOrderGear extends BaseBean {
  private String id;
  private Integer batchNum;
  /**
   * price is a String, so sorting or comparing tiers by price needs a parse first.
   */
  private String price;
  private String amountText;
  private String buttonText;
  private String title;
  private String subtitle;
  private String cornerMark;
  private String verifyParam;
  /**
   * Boxed Integer that reads null until set. Unbox it only after a null check.
   */
  private Integer isEnough;
  /**
   * A primitive boolean, so it starts false and can never be null. A new tier is unselected until
   * setIsSelected(true) is called.
   */
  private boolean isSelected;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Integer getBatchNum() {
    return batchNum;
  }

  public void setBatchNum(Integer batchNum) {
    this.batchNum = batchNum;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getAmountText() {
    return amountText;
  }

  public void setAmountText(String amountText) {
    this.amountText = amountText;
  }

  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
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

  public String getCornerMark() {
    return cornerMark;
  }

  public void setCornerMark(String cornerMark) {
    this.cornerMark = cornerMark;
  }

  public String getVerifyParam() {
    return verifyParam;
  }

  public void setVerifyParam(String verifyParam) {
    this.verifyParam = verifyParam;
  }

  public Integer getIsEnough() {
    return isEnough;
  }

  public void setIsEnough(Integer isEnough) {
    this.isEnough = isEnough;
  }

  /**
   * The getter is named getIsSelected, not isSelected. JavaBeans introspection therefore reports a
   * property called "isSelected", not "selected".
   */
  public boolean getIsSelected() {
    return isSelected;
  }

  public void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

}

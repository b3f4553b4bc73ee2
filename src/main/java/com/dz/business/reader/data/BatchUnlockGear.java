/*
 * One tier of a batch unlock, held in BatchUnlockAct's batchUnlockGear list. It carries an
 * unlockNum count, a price, a price text and a source price text, button text, a verifyParam
 * string and a selection flag.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BatchUnlockGear extends BaseBean {
  private String id;
  /**
   * Boxed Integer, null until set, so unbox it only after a check.
   */
  private Integer unlockNum;
  /**
   * price, priceText and srcPriceText are all Strings. Numeric comparison between tiers needs a
   * parse first.
   */
  private String price;
  private String priceText;
  private String srcPriceText;
  private String buttonText;
  private String verifyParam;
  /**
   * A primitive boolean that starts false and is never null, unlike every other field here.
   */
  private boolean isSelected;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Integer getUnlockNum() {
    return unlockNum;
  }

  public void setUnlockNum(Integer unlockNum) {
    this.unlockNum = unlockNum;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getPriceText() {
    return priceText;
  }

  public void setPriceText(String priceText) {
    this.priceText = priceText;
  }

  public String getSrcPriceText() {
    return srcPriceText;
  }

  public void setSrcPriceText(String srcPriceText) {
    this.srcPriceText = srcPriceText;
  }

  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public String getVerifyParam() {
    return verifyParam;
  }

  public void setVerifyParam(String verifyParam) {
    this.verifyParam = verifyParam;
  }

  public boolean getIsSelected() {
    return isSelected;
  }

  public void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

}

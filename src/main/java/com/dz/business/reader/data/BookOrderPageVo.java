/*
 * Holds the data for a chapter's order page. This includes display texts, balance amounts with
 * their titles and units, a countdown, preview content, recharge data in RechargeDataBean, an
 * unlock OperationBean, a nested BatchUnlockAct offer and an IaaTaskConfigVo. Two primitive
 * booleans, batchUnLockDialogShowing and singleOrderDialogShowing, start false and mark dialogs as
 * showing; blockTurnPage reads only the second. The transient refreshRequest is left out of Java
 * serialization and carries a client-side request. The remaining fields are reference types that
 * start null.
 */
package com.dz.business.reader.data;

import com.dz.business.base.elvotec.data.OperationBean;
import com.dz.business.base.reader.data.IaaTaskConfigVo;
import com.dz.business.base.recharge.data.EquityInfoBean;
import com.dz.business.base.recharge.data.RechargeDataBean;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BookOrderPageVo extends BaseBean {
  /**
   * Primitive, starts false. It has no effect on blockTurnPage, which reads
   * singleOrderDialogShowing alone.
   */
  private boolean batchUnLockDialogShowing;
  private String title;
  private String buttonText;
  private String iapText;
  private EquityInfoBean equityInfo;
  /**
   * showCountdown and countdownExpireTime are independent fields. Nothing here ties them together,
   * so setting one leaves the other unchanged.
   */
  private Integer showCountdown;
  /**
   * Boxed Long, null until set. Guard it before unboxing it into any arithmetic.
   */
  private Long countdownExpireTime;
  private String countdownDesc;
  private Integer unit;
  private String bookId;
  private String bookName;
  private String chapterId;
  private String chapterName;
  /**
   * totalAmount and bookAmount are Integers, each with a separate title String and unit String
   * beside it. A caller that shows an amount reads three fields, and any of them may be null.
   */
  private Integer totalAmount;
  private String totalAmountTitle;
  private String totalAmountUnit;
  private Integer bookAmount;
  private String bookAmountTitle;
  private String bookAmountUnit;
  private String buttonTips;
  private String guideWords;
  private Integer style;
  /**
   * style, showWatch and selectWatch are boxed Integers. `getShowWatch() == 1` throws
   * NullPointerException while unset, so use Integer.valueOf(1).equals(getShowWatch()) or a null
   * check.
   */
  private Integer showWatch;
  private Integer selectWatch;
  private String previewContent;
  /**
   * preview is an Integer flag kept apart from the previewContent text. One may be set without the
   * other.
   */
  private Integer preview;
  private String source;
  private String sourceScene;
  private RechargeDataBean cgeInfo;
  private OperationBean unlockOperate;
  /**
   * A nested BatchUnlockAct that may be null. Check it, then check its own gear list, before
   * reading any tier.
   */
  private BatchUnlockAct batchUnlockAct;
  private IaaTaskConfigVo iaaTaskConfigVo;
  /**
   * Primitive boolean, starts false, and blockTurnPage returns it unchanged. Setting it true stops
   * page turning, and setting it back to false allows turning again.
   */
  private boolean singleOrderDialogShowing;
  /** Index of the chapter this order page is for (short stories look the local row up by it). */
  private String index;
  /** Client side: the load asked the order info to be refreshed (order UI redraws). */
  private transient Boolean refreshRequest;
  /**
   * vipBenefitStyleInfo has the same EquityInfoBean type as equityInfo, but the two are set
   * independently.
   */
  private EquityInfoBean vipBenefitStyleInfo;
  private Integer breatheType;
  private Integer handType;
  private Integer isSssVvvFreeBook;

  public Integer getIsSssVvvFreeBook() {
    return isSssVvvFreeBook;
  }

  public void setIsSssVvvFreeBook(Integer isSssVvvFreeBook) {
    this.isSssVvvFreeBook = isSssVvvFreeBook;
  }

  public EquityInfoBean getVipBenefitStyleInfo() {
    return vipBenefitStyleInfo;
  }

  public void setVipBenefitStyleInfo(EquityInfoBean vipBenefitStyleInfo) {
    this.vipBenefitStyleInfo = vipBenefitStyleInfo;
  }

  public Integer getBreatheType() {
    return breatheType;
  }

  public void setBreatheType(Integer breatheType) {
    this.breatheType = breatheType;
  }

  public Integer getHandType() {
    return handType;
  }

  public void setHandType(Integer handType) {
    this.handType = handType;
  }

  public String getIndex() {
    return index;
  }

  /**
   * index is a String while Chapter.index is an int, so matching them needs a conversion. For
   * example, a Chapter with index 5 matches the value "5" only after String.valueOf(5) or
   * Integer.parseInt("5").
   */
  public void setIndex(String index) {
    this.index = index;
  }

  /**
   * refreshRequest has no initializer, so this returns null until setRefreshRequest is called. `if
   * (getRefreshRequest())` would throw then, and Boolean.TRUE.equals(getRefreshRequest()) avoids
   * that.
   */
  public Boolean getRefreshRequest() {
    return refreshRequest;
  }

  public void setRefreshRequest(Boolean refreshRequest) {
    this.refreshRequest = refreshRequest;
  }

  public boolean getBatchUnLockDialogShowing() {
    return batchUnLockDialogShowing;
  }

  public void setBatchUnLockDialogShowing(boolean batchUnLockDialogShowing) {
    this.batchUnLockDialogShowing = batchUnLockDialogShowing;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public String getIapText() {
    return iapText;
  }

  public void setIapText(String iapText) {
    this.iapText = iapText;
  }

  public EquityInfoBean getEquityInfo() {
    return equityInfo;
  }

  public void setEquityInfo(EquityInfoBean equityInfo) {
    this.equityInfo = equityInfo;
  }

  public Integer getShowCountdown() {
    return showCountdown;
  }

  public void setShowCountdown(Integer showCountdown) {
    this.showCountdown = showCountdown;
  }

  public Long getCountdownExpireTime() {
    return countdownExpireTime;
  }

  public void setCountdownExpireTime(Long countdownExpireTime) {
    this.countdownExpireTime = countdownExpireTime;
  }

  public String getCountdownDesc() {
    return countdownDesc;
  }

  public void setCountdownDesc(String countdownDesc) {
    this.countdownDesc = countdownDesc;
  }

  public Integer getUnit() {
    return unit;
  }

  public void setUnit(Integer unit) {
    this.unit = unit;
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

  public String getChapterName() {
    return chapterName;
  }

  public void setChapterName(String chapterName) {
    this.chapterName = chapterName;
  }

  public Integer getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
  }

  public String getTotalAmountTitle() {
    return totalAmountTitle;
  }

  public void setTotalAmountTitle(String totalAmountTitle) {
    this.totalAmountTitle = totalAmountTitle;
  }

  public String getTotalAmountUnit() {
    return totalAmountUnit;
  }

  public void setTotalAmountUnit(String totalAmountUnit) {
    this.totalAmountUnit = totalAmountUnit;
  }

  public Integer getBookAmount() {
    return bookAmount;
  }

  public void setBookAmount(Integer bookAmount) {
    this.bookAmount = bookAmount;
  }

  public String getBookAmountTitle() {
    return bookAmountTitle;
  }

  public void setBookAmountTitle(String bookAmountTitle) {
    this.bookAmountTitle = bookAmountTitle;
  }

  public String getBookAmountUnit() {
    return bookAmountUnit;
  }

  public void setBookAmountUnit(String bookAmountUnit) {
    this.bookAmountUnit = bookAmountUnit;
  }

  public String getButtonTips() {
    return buttonTips;
  }

  public void setButtonTips(String buttonTips) {
    this.buttonTips = buttonTips;
  }

  public String getGuideWords() {
    return guideWords;
  }

  public void setGuideWords(String guideWords) {
    this.guideWords = guideWords;
  }

  public Integer getStyle() {
    return style;
  }

  public void setStyle(Integer style) {
    this.style = style;
  }

  public Integer getShowWatch() {
    return showWatch;
  }

  public void setShowWatch(Integer showWatch) {
    this.showWatch = showWatch;
  }

  public Integer getSelectWatch() {
    return selectWatch;
  }

  public void setSelectWatch(Integer selectWatch) {
    this.selectWatch = selectWatch;
  }

  public String getPreviewContent() {
    return previewContent;
  }

  public void setPreviewContent(String previewContent) {
    this.previewContent = previewContent;
  }

  public Integer getPreview() {
    return preview;
  }

  public void setPreview(Integer preview) {
    this.preview = preview;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getSourceScene() {
    return sourceScene;
  }

  public void setSourceScene(String sourceScene) {
    this.sourceScene = sourceScene;
  }

  public RechargeDataBean getCgeInfo() {
    return cgeInfo;
  }

  public void setCgeInfo(RechargeDataBean cgeInfo) {
    this.cgeInfo = cgeInfo;
  }

  public OperationBean getUnlockOperate() {
    return unlockOperate;
  }

  public void setUnlockOperate(OperationBean unlockOperate) {
    this.unlockOperate = unlockOperate;
  }

  public BatchUnlockAct getBatchUnlockAct() {
    return batchUnlockAct;
  }

  public void setBatchUnlockAct(BatchUnlockAct batchUnlockAct) {
    this.batchUnlockAct = batchUnlockAct;
  }

  public IaaTaskConfigVo getIaaTaskConfigVo() {
    return iaaTaskConfigVo;
  }

  public void setIaaTaskConfigVo(IaaTaskConfigVo iaaTaskConfigVo) {
    this.iaaTaskConfigVo = iaaTaskConfigVo;
  }

  public boolean getSingleOrderDialogShowing() {
    return singleOrderDialogShowing;
  }

  public void setSingleOrderDialogShowing(boolean singleOrderDialogShowing) {
    this.singleOrderDialogShowing = singleOrderDialogShowing;
  }

  /** Page turning stops while this chapter's order dialog is showing. */
  public boolean blockTurnPage() { return singleOrderDialogShowing; }
}

/*
 * Holds the answer to a single-chapter load: book identity and cover, status codes, preview and
 * button text, chapter info, an optional order page, read-end data, short-book data and an
 * operation object. Most fields are plain properties. Six predicates at the end read status and
 * orderPageVo so callers can pick what to show: loaded content, an order page, the book end, an
 * off-shelf or removed notice, or the book detail. Each status predicate checks for null first, so
 * a bean without a status answers false to all of them instead of throwing.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseChapterInfo;
import com.dz.business.base.elvotec.data.OperationBean;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module; status codes: 0 content loaded, 1 content loaded and the book on the user's shelf, 2 order page (pay), 3 last chapter, 4 confirm pay, 5 off shelf, 6 removed, 7 book cover.
 */
public class LoadOneChapterBean extends BaseBean {
  private String bookId;
  private String bookName;
  private String coverWap;
  private Integer bookStatus;
  private Integer shortTag;
  private String source;
  private Integer status;
  private Integer preview;
  private String previewTopDesc;
  private String buttonText;
  private Integer pullUpCashRegisterSwitch;
  /**
   * chapterInfo and currentChapterInfo are both BaseChapterInfo and are set independently; nothing
   * here keeps them in step.
   */
  private BaseChapterInfo chapterInfo;
  private BaseChapterInfo currentChapterInfo;
  /**
   * A non-null orderPageVo makes needShowOrder true and forces loadContentSuccess false, whatever
   * the status.
   */
  private BookOrderPageVo orderPageVo;
  private ReadEndResponse readEndResponse;
  private ShortBookInfo shortBookInfo;
  private Integer migration;
  /**
   * Primitive boolean, so it reads false until set; unlike the boxed fields it can never be null.
   */
  private boolean batchUnLockDialogShowing;
  private OperationBean operating;
  private com.dz.business.base.elvotec.data.BookDetailData bookInfo;

  public com.dz.business.base.elvotec.data.BookDetailData getBookInfo() {
    return bookInfo;
  }

  public void setBookInfo(com.dz.business.base.elvotec.data.BookDetailData bookInfo) {
    this.bookInfo = bookInfo;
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

  public String getCoverWap() {
    return coverWap;
  }

  public void setCoverWap(String coverWap) {
    this.coverWap = coverWap;
  }

  public Integer getBookStatus() {
    return bookStatus;
  }

  public void setBookStatus(Integer bookStatus) {
    this.bookStatus = bookStatus;
  }

  public Integer getShortTag() {
    return shortTag;
  }

  public void setShortTag(Integer shortTag) {
    this.shortTag = shortTag;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getPreview() {
    return preview;
  }

  public void setPreview(Integer preview) {
    this.preview = preview;
  }

  public String getPreviewTopDesc() {
    return previewTopDesc;
  }

  public void setPreviewTopDesc(String previewTopDesc) {
    this.previewTopDesc = previewTopDesc;
  }

  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public Integer getPullUpCashRegisterSwitch() {
    return pullUpCashRegisterSwitch;
  }

  public void setPullUpCashRegisterSwitch(Integer pullUpCashRegisterSwitch) {
    this.pullUpCashRegisterSwitch = pullUpCashRegisterSwitch;
  }

  public BaseChapterInfo getChapterInfo() {
    return chapterInfo;
  }

  public void setChapterInfo(BaseChapterInfo chapterInfo) {
    this.chapterInfo = chapterInfo;
  }

  public BaseChapterInfo getCurrentChapterInfo() {
    return currentChapterInfo;
  }

  public void setCurrentChapterInfo(BaseChapterInfo currentChapterInfo) {
    this.currentChapterInfo = currentChapterInfo;
  }

  public BookOrderPageVo getOrderPageVo() {
    return orderPageVo;
  }

  public void setOrderPageVo(BookOrderPageVo orderPageVo) {
    this.orderPageVo = orderPageVo;
  }

  public ReadEndResponse getReadEndResponse() {
    return readEndResponse;
  }

  public void setReadEndResponse(ReadEndResponse readEndResponse) {
    this.readEndResponse = readEndResponse;
  }

  public ShortBookInfo getShortBookInfo() {
    return shortBookInfo;
  }

  public void setShortBookInfo(ShortBookInfo shortBookInfo) {
    this.shortBookInfo = shortBookInfo;
  }

  public Integer getMigration() {
    return migration;
  }

  public void setMigration(Integer migration) {
    this.migration = migration;
  }

  public boolean getBatchUnLockDialogShowing() {
    return batchUnLockDialogShowing;
  }

  public void setBatchUnLockDialogShowing(boolean batchUnLockDialogShowing) {
    this.batchUnLockDialogShowing = batchUnLockDialogShowing;
  }

  public OperationBean getOperating() {
    return operating;
  }

  public void setOperating(OperationBean operating) {
    this.operating = operating;
  }

  /**
   * True only for status 0 or 1 with no order page. Example: status 1 with orderPageVo null gives
   * true; status 1 with an order page gives false while needShowOrder gives true; status null
   * gives false without unboxing.
   */
  public boolean loadContentSuccess() { return status != null && (status == 0 || status == 1) && orderPageVo == null; }
  /**
   * Keys only on orderPageVo, not on status, so it can be true together with any status predicate,
   * or with status 2 or 4, which have no predicate of their own.
   */
  public boolean needShowOrder() { return orderPageVo != null; }
  /**
   * bookEnd, unshelve, removed and bookDetail each compare status with one code after a null
   * check, so at most one of them is true for a given status.
   */
  public boolean bookEnd() { return status != null && status == 3; }
  public boolean unshelve() { return status != null && status == 5; }
  public boolean removed() { return status != null && status == 6; }
  public boolean bookDetail() { return status != null && status == 7; }
}

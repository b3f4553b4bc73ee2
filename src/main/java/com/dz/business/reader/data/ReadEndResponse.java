/*
 * Carries the read-end data for a book: its id, name, status and default image, a list of
 * recommended books plus one separate recommendBookInfo, push-more settings, a pending operation,
 * a user tactic object and bookstore and title texts. LoadOneChapterBean holds one as
 * readEndResponse. All fields are plain properties read and written through getters and setters,
 * with no validation or derived values.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.base.elvotec.data.OperationBean;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ReadEndResponse extends BaseBean {
  private String bookId;
  private String bookName;
  private String defaultPng;
  /**
   * index is a primitive int, so it reads 0 when never set and cannot show absence the way the
   * boxed fields can.
   */
  private int index;
  /**
   * isPushMore, pushMoreNum and pushMoreText are set independently; nothing here requires
   * pushMoreNum or pushMoreText to be present when isPushMore is.
   */
  private Integer isPushMore;
  private String operateId;
  /**
   * readEndBooks and recommendBookInfo are separate: the list holds ReadEndBooksBean wrappers,
   * each with its own RecommendBookInfo, while the single field is set on its own.
   */
  private List<ReadEndBooksBean> readEndBooks;
  private RecommendBookInfo recommendBookInfo;
  /**
   * pendingOperation has the same OperationBean type that other beans here hold as operating.
   */
  private OperationBean pendingOperation;
  private UserTacticInfoBean userTacticInfo;
  private String goBookStoreUrl;
  private String recommendBookTitle;
  private String titlePlaceHolder;
  /**
   * bookStatus is boxed and may be null; LoadOneChapterBean has its own bookStatus field of the
   * same type, set separately.
   */
  private Integer bookStatus;
  private Integer pushMoreNum;
  private String pushMoreText;

  public Integer getBookStatus() {
    return bookStatus;
  }

  public void setBookStatus(Integer bookStatus) {
    this.bookStatus = bookStatus;
  }

  public Integer getPushMoreNum() {
    return pushMoreNum;
  }

  public void setPushMoreNum(Integer pushMoreNum) {
    this.pushMoreNum = pushMoreNum;
  }

  public String getPushMoreText() {
    return pushMoreText;
  }

  public void setPushMoreText(String pushMoreText) {
    this.pushMoreText = pushMoreText;
  }

  public String getGoBookStoreUrl() {
    return goBookStoreUrl;
  }

  public void setGoBookStoreUrl(String goBookStoreUrl) {
    this.goBookStoreUrl = goBookStoreUrl;
  }

  public String getRecommendBookTitle() {
    return recommendBookTitle;
  }

  public void setRecommendBookTitle(String recommendBookTitle) {
    this.recommendBookTitle = recommendBookTitle;
  }

  public String getTitlePlaceHolder() {
    return titlePlaceHolder;
  }

  public void setTitlePlaceHolder(String titlePlaceHolder) {
    this.titlePlaceHolder = titlePlaceHolder;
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

  public String getDefaultPng() {
    return defaultPng;
  }

  public void setDefaultPng(String defaultPng) {
    this.defaultPng = defaultPng;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public Integer getIsPushMore() {
    return isPushMore;
  }

  public void setIsPushMore(Integer isPushMore) {
    this.isPushMore = isPushMore;
  }

  public String getOperateId() {
    return operateId;
  }

  public void setOperateId(String operateId) {
    this.operateId = operateId;
  }

  public List<ReadEndBooksBean> getReadEndBooks() {
    return readEndBooks;
  }

  public void setReadEndBooks(List<ReadEndBooksBean> readEndBooks) {
    this.readEndBooks = readEndBooks;
  }

  public RecommendBookInfo getRecommendBookInfo() {
    return recommendBookInfo;
  }

  public void setRecommendBookInfo(RecommendBookInfo recommendBookInfo) {
    this.recommendBookInfo = recommendBookInfo;
  }

  public OperationBean getPendingOperation() {
    return pendingOperation;
  }

  public void setPendingOperation(OperationBean pendingOperation) {
    this.pendingOperation = pendingOperation;
  }

  public UserTacticInfoBean getUserTacticInfo() {
    return userTacticInfo;
  }

  public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
    this.userTacticInfo = userTacticInfo;
  }

}

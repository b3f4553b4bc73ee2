/*
 * Carries the data sent with a chapter opening: book and chapter ids, word and size counts, up to
 * four optional marketing items, an operation object and a data id, plus one client-only flag.
 * hasMarketingItem checks whether any of the four marketing items is present. getMarketingHeight
 * turns that answer into a fixed pixel height for the current screen density, so callers can
 * reserve space for the block. The shown-flag sits apart from the server fields and is touched
 * only through its own getter and setter.
 */
package com.dz.business.reader.data;

import com.dz.business.base.elvotec.data.OperationBean;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ChapterOpenBean extends BaseBean {
  private String bookId;
  private String bookName;
  private String currentChatperId;
  /**
   * wordNum, totalSize and diff are boxed, so each may be null when absent; unboxing one into an
   * int without a null check throws NullPointerException.
   */
  private Integer wordNum;
  private Integer totalSize;
  private Integer diff;
  private RecommendBookInfo recommendBookInfo;
  private ScoreBannerInfo scoreBannerInfo;
  private TextActionAct textActionAct;
  private ChapterEndBookInfo chapterEndBookInfo;
  private OperationBean operating;
  private String dataId;
  /** Client side: the marketing item of this chapter end was already shown. */
  private transient boolean hasShownMarketingItem;

  /**
   * Backed by a primitive boolean, so it reads false until setHasShownMarketingItem(true) is
   * called; nothing in this class resets it.
   */
  public boolean getHasShownMarketingItem() {
    return hasShownMarketingItem;
  }

  public void setHasShownMarketingItem(boolean hasShownMarketingItem) {
    this.hasShownMarketingItem = hasShownMarketingItem;
  }

  public String getDataId() {
    return dataId;
  }

  public void setDataId(String dataId) {
    this.dataId = dataId;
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

  public String getCurrentChatperId() {
    return currentChatperId;
  }

  public void setCurrentChatperId(String currentChatperId) {
    this.currentChatperId = currentChatperId;
  }

  public Integer getWordNum() {
    return wordNum;
  }

  public void setWordNum(Integer wordNum) {
    this.wordNum = wordNum;
  }

  public Integer getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(Integer totalSize) {
    this.totalSize = totalSize;
  }

  public Integer getDiff() {
    return diff;
  }

  public void setDiff(Integer diff) {
    this.diff = diff;
  }

  public RecommendBookInfo getRecommendBookInfo() {
    return recommendBookInfo;
  }

  public void setRecommendBookInfo(RecommendBookInfo recommendBookInfo) {
    this.recommendBookInfo = recommendBookInfo;
  }

  public ScoreBannerInfo getScoreBannerInfo() {
    return scoreBannerInfo;
  }

  public void setScoreBannerInfo(ScoreBannerInfo scoreBannerInfo) {
    this.scoreBannerInfo = scoreBannerInfo;
  }

  public TextActionAct getTextActionAct() {
    return textActionAct;
  }

  public void setTextActionAct(TextActionAct textActionAct) {
    this.textActionAct = textActionAct;
  }

  public ChapterEndBookInfo getChapterEndBookInfo() {
    return chapterEndBookInfo;
  }

  public void setChapterEndBookInfo(ChapterEndBookInfo chapterEndBookInfo) {
    this.chapterEndBookInfo = chapterEndBookInfo;
  }

  public OperationBean getOperating() {
    return operating;
  }

  public void setOperating(OperationBean operating) {
    this.operating = operating;
  }

  /**
   * True when at least one of textActionAct, scoreBannerInfo, recommendBookInfo or
   * chapterEndBookInfo is non-null; operating and the shown-flag are not consulted, so a bean
   * carrying only an operation reports no marketing item.
   */
  public boolean hasMarketingItem() { return textActionAct != null || scoreBannerInfo != null || recommendBookInfo != null || chapterEndBookInfo != null; }
  /**
   * Returns 120 density-independent units converted to pixels with the system display density, or
   * 0 when hasMarketingItem is false. Example: with density 2.0 and recommendBookInfo set, the
   * result is 120 * 2.0 = 240f; with all four items null it is 0f whatever the density.
   * Resources.getSystem() reads system-wide metrics rather than those of an app context.
   */
  public float getMarketingHeight() { return hasMarketingItem() ? 120f * android.content.res.Resources.getSystem().getDisplayMetrics().density : 0f; }
}

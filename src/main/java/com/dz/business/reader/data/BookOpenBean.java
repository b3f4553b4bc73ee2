/*
 * Collects what the reader receives when a book is opened. This covers the book info, the local
 * current book and chapter, preload and bookshelf numbers, five OperationBean slots, a
 * StoryReadSessionConfig, the next-book info and the share infos. All server fields are reference
 * types that start null. The one exception is readerBottomOperaFirstShow, which is transient and
 * initialised to false. Java serialization skips it, and it holds client state for this open only.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseBookInfo;
import com.dz.business.base.elvotec.data.OperationBean;
import com.dz.business.base.elvotec.data.ShareInfoBean;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BookOpenBean extends BaseBean {
  private BaseBookInfo bookInfo;
  /**
   * The localCur fields are kept beside bookInfo rather than inside it. localCurChapterId is a
   * String while localCurChapterIndex is an Integer, so the id and the index are not
   * interchangeable.
   */
  private String localCurBookId;
  private String localCurBookShortTag;
  private String localCurChapterId;
  /**
   * Boxed Integer, null until set. Chapter.index by contrast is a primitive int that defaults to
   * 0.
   */
  private Integer localCurChapterIndex;
  /**
   * These counts and durations are boxed Integers, so a missing value is null, not zero. Code that
   * wants null treated as 0 must do so explicitly, e.g. `n == null ? 0 : n`.
   */
  private Integer addBookshelfChapterNum;
  private Integer addBookshelfTime;
  private Integer minEnterSeconds;
  private Integer preloadNum;
  private Integer preloadPrevChapter;
  private Integer onTheShelf;
  private Integer fromType;
  private Integer isHighlightsPreview;
  private Integer migration;
  /**
   * actTypeVo9, readerBottomOpera, bottomAdvertOperate, homePageOverlay and operating can each be
   * null on their own. Test every slot before use rather than assuming they arrive together.
   */
  private OperationBean actTypeVo9;
  private OperationBean readerBottomOpera;
  private OperationBean bottomAdvertOperate;
  private OperationBean homePageOverlay;
  private OperationBean operating;
  private StoryReadSessionConfig contentVo;
  /**
   * nextBookInfo and shareInfos are nested objects that stay null until set, so guard them before
   * reading their fields.
   */
  private NextBookInfo nextBookInfo;
  private ShareInfoBean shareInfos;
  private String bookName;
  private Integer isFirstTimeRead;
  /** Client side: the bottom operation of this open was already shown once. */
  private transient Boolean readerBottomOperaFirstShow = false;

  /**
   * Returns the boxed Boolean. It starts false, but setReaderBottomOperaFirstShow(null) makes it
   * null, and `if (getReaderBottomOperaFirstShow())` would then throw.
   */
  public Boolean getReaderBottomOperaFirstShow() {
    return readerBottomOperaFirstShow;
  }

  public void setReaderBottomOperaFirstShow(Boolean readerBottomOperaFirstShow) {
    this.readerBottomOperaFirstShow = readerBottomOperaFirstShow;
  }
  /**
   * bookIsFirst is a separate Integer flag from isFirstTimeRead, declared here below the
   * readerBottomOperaFirstShow accessors. The two are set independently.
   */
  private Integer bookIsFirst;

  public Integer getIsFirstTimeRead() {
    return isFirstTimeRead;
  }

  public void setIsFirstTimeRead(Integer isFirstTimeRead) {
    this.isFirstTimeRead = isFirstTimeRead;
  }

  public Integer getBookIsFirst() {
    return bookIsFirst;
  }

  public void setBookIsFirst(Integer bookIsFirst) {
    this.bookIsFirst = bookIsFirst;
  }

  public BaseBookInfo getBookInfo() {
    return bookInfo;
  }

  public void setBookInfo(BaseBookInfo bookInfo) {
    this.bookInfo = bookInfo;
  }

  public String getLocalCurBookId() {
    return localCurBookId;
  }

  public void setLocalCurBookId(String localCurBookId) {
    this.localCurBookId = localCurBookId;
  }

  public String getLocalCurBookShortTag() {
    return localCurBookShortTag;
  }

  public void setLocalCurBookShortTag(String localCurBookShortTag) {
    this.localCurBookShortTag = localCurBookShortTag;
  }

  public String getLocalCurChapterId() {
    return localCurChapterId;
  }

  public void setLocalCurChapterId(String localCurChapterId) {
    this.localCurChapterId = localCurChapterId;
  }

  public Integer getLocalCurChapterIndex() {
    return localCurChapterIndex;
  }

  public void setLocalCurChapterIndex(Integer localCurChapterIndex) {
    this.localCurChapterIndex = localCurChapterIndex;
  }

  public Integer getAddBookshelfChapterNum() {
    return addBookshelfChapterNum;
  }

  public void setAddBookshelfChapterNum(Integer addBookshelfChapterNum) {
    this.addBookshelfChapterNum = addBookshelfChapterNum;
  }

  public Integer getAddBookshelfTime() {
    return addBookshelfTime;
  }

  public void setAddBookshelfTime(Integer addBookshelfTime) {
    this.addBookshelfTime = addBookshelfTime;
  }

  public Integer getMinEnterSeconds() {
    return minEnterSeconds;
  }

  public void setMinEnterSeconds(Integer minEnterSeconds) {
    this.minEnterSeconds = minEnterSeconds;
  }

  public Integer getPreloadNum() {
    return preloadNum;
  }

  public void setPreloadNum(Integer preloadNum) {
    this.preloadNum = preloadNum;
  }

  public Integer getPreloadPrevChapter() {
    return preloadPrevChapter;
  }

  public void setPreloadPrevChapter(Integer preloadPrevChapter) {
    this.preloadPrevChapter = preloadPrevChapter;
  }

  public Integer getOnTheShelf() {
    return onTheShelf;
  }

  public void setOnTheShelf(Integer onTheShelf) {
    this.onTheShelf = onTheShelf;
  }

  public Integer getFromType() {
    return fromType;
  }

  public void setFromType(Integer fromType) {
    this.fromType = fromType;
  }

  public Integer getIsHighlightsPreview() {
    return isHighlightsPreview;
  }

  public void setIsHighlightsPreview(Integer isHighlightsPreview) {
    this.isHighlightsPreview = isHighlightsPreview;
  }

  public Integer getMigration() {
    return migration;
  }

  public void setMigration(Integer migration) {
    this.migration = migration;
  }

  public OperationBean getActTypeVo9() {
    return actTypeVo9;
  }

  public void setActTypeVo9(OperationBean actTypeVo9) {
    this.actTypeVo9 = actTypeVo9;
  }

  public OperationBean getReaderBottomOpera() {
    return readerBottomOpera;
  }

  public void setReaderBottomOpera(OperationBean readerBottomOpera) {
    this.readerBottomOpera = readerBottomOpera;
  }

  public OperationBean getBottomAdvertOperate() {
    return bottomAdvertOperate;
  }

  public void setBottomAdvertOperate(OperationBean bottomAdvertOperate) {
    this.bottomAdvertOperate = bottomAdvertOperate;
  }

  public OperationBean getHomePageOverlay() {
    return homePageOverlay;
  }

  public void setHomePageOverlay(OperationBean homePageOverlay) {
    this.homePageOverlay = homePageOverlay;
  }

  public OperationBean getOperating() {
    return operating;
  }

  public void setOperating(OperationBean operating) {
    this.operating = operating;
  }

  public StoryReadSessionConfig getContentVo() {
    return contentVo;
  }

  public void setContentVo(StoryReadSessionConfig contentVo) {
    this.contentVo = contentVo;
  }

  public NextBookInfo getNextBookInfo() {
    return nextBookInfo;
  }

  public void setNextBookInfo(NextBookInfo nextBookInfo) {
    this.nextBookInfo = nextBookInfo;
  }

  public ShareInfoBean getShareInfos() {
    return shareInfos;
  }

  public void setShareInfos(ShareInfoBean shareInfos) {
    this.shareInfos = shareInfos;
  }

  public String getBookName() {
    return bookName;
  }

  public void setBookName(String bookName) {
    this.bookName = bookName;
  }

}

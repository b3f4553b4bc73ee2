/*
 * Holds the chapter-end recommendation data for one position in a book: the current book and
 * chapter ids, a title, an id, a list of recommended books and a user tactic object. Each field is
 * a plain private property read and written only through its getter and setter, with no checks or
 * defaults, so any field stays null until it is set.
 */
package com.dz.business.reader.data;

import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ChapterEndBookInfo extends BaseBean {
  private String currentBookId;
  private String currentBookName;
  private String currentChapterId;
  /**
   * The list is stored and returned by reference, not copied, so changes a caller makes to it show
   * through later getter calls; it is null until set.
   */
  private List<RecommendBookInfo> chapterEndBooks;
  private String title;
  private String id;
  private com.dz.business.base.data.bean.UserTacticInfoBean userTacticInfo;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public com.dz.business.base.data.bean.UserTacticInfoBean getUserTacticInfo() {
    return userTacticInfo;
  }

  public void setUserTacticInfo(com.dz.business.base.data.bean.UserTacticInfoBean userTacticInfo) {
    this.userTacticInfo = userTacticInfo;
  }

  public String getCurrentBookId() {
    return currentBookId;
  }

  public void setCurrentBookId(String currentBookId) {
    this.currentBookId = currentBookId;
  }

  public String getCurrentBookName() {
    return currentBookName;
  }

  public void setCurrentBookName(String currentBookName) {
    this.currentBookName = currentBookName;
  }

  public String getCurrentChapterId() {
    return currentChapterId;
  }

  public void setCurrentChapterId(String currentChapterId) {
    this.currentChapterId = currentChapterId;
  }

  public List<RecommendBookInfo> getChapterEndBooks() {
    return chapterEndBooks;
  }

  public void setChapterEndBooks(List<RecommendBookInfo> chapterEndBooks) {
    this.chapterEndBooks = chapterEndBooks;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}

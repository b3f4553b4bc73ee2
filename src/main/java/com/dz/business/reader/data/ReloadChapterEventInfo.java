/*
 * Holds the book id and chapter id of a chapter to reload, both String properties that are null
 * until set; it carries no logic.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ReloadChapterEventInfo extends BaseBean {
  private String chapterId;
  private String bookId;

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

}

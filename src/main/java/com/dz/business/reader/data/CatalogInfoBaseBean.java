/*
 * Pairs a CatalogBookInfo header with a list of Chapter rows, an Integer supportBatch flag and a
 * title, each null until set.
 */
package com.dz.business.reader.data;

import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class CatalogInfoBaseBean extends BaseBean {
  private CatalogBookInfo bookInfo;
  /**
   * May be null or empty. Nothing here sorts the list or checks that each Chapter.index matches
   * its position in it.
   */
  private List<Chapter> chapterList;
  private Integer supportBatch;
  private String title;

  public CatalogBookInfo getBookInfo() {
    return bookInfo;
  }

  public void setBookInfo(CatalogBookInfo bookInfo) {
    this.bookInfo = bookInfo;
  }

  public List<Chapter> getChapterList() {
    return chapterList;
  }

  public void setChapterList(List<Chapter> chapterList) {
    this.chapterList = chapterList;
  }

  public Integer getSupportBatch() {
    return supportBatch;
  }

  public void setSupportBatch(Integer supportBatch) {
    this.supportBatch = supportBatch;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}

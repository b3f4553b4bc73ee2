/*
 * Book header of a catalog listing: id, name, author, a cover string, a status code, the total
 * chapter count and an offset. The numeric fields are boxed Integers that start null, so unboxing
 * them without a check throws NullPointerException.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class CatalogBookInfo extends BaseBean {
  private String bookId;
  private String bookName;
  private String author;
  private String coverWap;
  private Integer status;
  private Integer totalChapterNum;
  /**
   * The setter stores any value as given, including null or a negative number. No range check
   * happens here.
   */
  private Integer offset;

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

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getCoverWap() {
    return coverWap;
  }

  public void setCoverWap(String coverWap) {
    this.coverWap = coverWap;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getTotalChapterNum() {
    return totalChapterNum;
  }

  public void setTotalChapterNum(Integer totalChapterNum) {
    this.totalChapterNum = totalChapterNum;
  }

  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

}

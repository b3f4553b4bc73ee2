/*
 * Identifies the page shown after a book's last chapter. toString builds its fid as "book_end_"
 * plus bookId, and isBookEndFid recognises such ids by that prefix. The two methods must keep the
 * same prefix string, or fids built here stop being recognised.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BookEndFid extends BaseBean {
  private String bookId;
  private String recommendBookId;
  private String recommendChapterId;
  private String preChapterId;

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

  public String getRecommendBookId() {
    return recommendBookId;
  }

  public void setRecommendBookId(String recommendBookId) {
    this.recommendBookId = recommendBookId;
  }

  public String getRecommendChapterId() {
    return recommendChapterId;
  }

  public void setRecommendChapterId(String recommendChapterId) {
    this.recommendChapterId = recommendChapterId;
  }

  public String getPreChapterId() {
    return preChapterId;
  }

  public void setPreChapterId(String preChapterId) {
    this.preChapterId = preChapterId;
  }

  /**
   * Uses string concatenation, so a null bookId yields "book_end_null". isBookEndFid accepts that
   * value too, and it returns false only for null or for strings lacking the prefix.
   */
  @Override public String toString() { return "book_end_" + bookId; }
  /** Whether a chapter fid is the book-end page's fid (see toString). */
  public static boolean isBookEndFid(String fid) { return fid != null && fid.startsWith("book_end_"); }
}

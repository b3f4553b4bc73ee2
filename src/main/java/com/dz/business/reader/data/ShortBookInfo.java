/*
 * Describes a short book: its name, author and author image, a tag, comScore, readUv, readWords
 * and an introduction. LoadOneChapterBean holds one as shortBookInfo, and all fields are plain
 * properties that are null until set.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ShortBookInfo extends BaseBean {
  private String bookName;
  private String author;
  private String tag;
  private String authorImg;
  /**
   * comScore is a String, as on RecommendBookInfo, so it is kept as given and not parsed here.
   */
  private String comScore;
  /**
   * readUv is a String while readWords is a boxed Integer, so only readWords can be used in
   * arithmetic, and only after a null check.
   */
  private String readUv;
  private Integer readWords;
  private String introduction;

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

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getAuthorImg() {
    return authorImg;
  }

  public void setAuthorImg(String authorImg) {
    this.authorImg = authorImg;
  }

  public String getComScore() {
    return comScore;
  }

  public void setComScore(String comScore) {
    this.comScore = comScore;
  }

  public String getReadUv() {
    return readUv;
  }

  public void setReadUv(String readUv) {
    this.readUv = readUv;
  }

  public Integer getReadWords() {
    return readWords;
  }

  public void setReadWords(Integer readWords) {
    this.readWords = readWords;
  }

  public String getIntroduction() {
    return introduction;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }

}

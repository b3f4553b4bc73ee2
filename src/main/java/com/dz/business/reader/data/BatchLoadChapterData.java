/*
 * Server response bean of the reader module holding a status, a message, a list of chapter ids and
 * a start and end index, each with a plain getter and setter. Every field is a nullable reference,
 * and no setter validates its value, so a value absent from the response stays null until
 * something sets it.
 */
package com.dz.business.reader.data;

import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BatchLoadChapterData extends BaseBean {
  /**
   * status and the two indices are boxed Integers, so a missing value is null, and unboxing it
   * into an int throws NullPointerException.
   */
  private Integer status;
  private String msg;
  private List<String> chapterIdList;
  private Integer startIndex;
  private Integer endIndex;

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * The list reference itself is returned, so changes made through it reach this bean.
   */
  public List<String> getChapterIdList() {
    return chapterIdList;
  }

  public void setChapterIdList(List<String> chapterIdList) {
    this.chapterIdList = chapterIdList;
  }

  public Integer getStartIndex() {
    return startIndex;
  }

  public void setStartIndex(Integer startIndex) {
    this.startIndex = startIndex;
  }

  public Integer getEndIndex() {
    return endIndex;
  }

  public void setEndIndex(Integer endIndex) {
    this.endIndex = endIndex;
  }

}

/*
 * Wraps a single shortTag String for a book, null until set.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BookTypeData extends BaseBean {
  private String shortTag;

  public String getShortTag() {
    return shortTag;
  }

  public void setShortTag(String shortTag) {
    this.shortTag = shortTag;
  }

}

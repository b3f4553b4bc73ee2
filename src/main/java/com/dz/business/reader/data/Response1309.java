/*
 * Holds a list of StoryBookItemBean entries with a name, subtitle, content tips, cover image, id
 * and a boxed code. Each field is a plain property with a getter and setter and is null until set,
 * so callers must check the list for null before iterating it.
 */
package com.dz.business.reader.data;

import com.dz.business.reader.shortstory.data.StoryBookItemBean;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class Response1309 extends BaseBean {
  private List<StoryBookItemBean> contents;
  private String name;
  private String subTitle;
  private String contentTips;
  private String coverWap;
  private String id;
  /**
   * code is a boxed Integer; it is null when absent, and comparing it with an int literal by ==
   * unboxes it and throws NullPointerException in that case.
   */
  private Integer code;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public List<StoryBookItemBean> getContents() {
    return contents;
  }

  public void setContents(List<StoryBookItemBean> contents) {
    this.contents = contents;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public String getContentTips() {
    return contentTips;
  }

  public void setContentTips(String contentTips) {
    this.contentTips = contentTips;
  }

  public String getCoverWap() {
    return coverWap;
  }

  public void setCoverWap(String coverWap) {
    this.coverWap = coverWap;
  }

}

/*
 * Holds a story reading session configuration: an id, a boxed backDetail code, a list of content
 * strings and a StrategyInfo held as bigDataDotInfoVo.
 */
package com.dz.business.reader.data;

import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class StoryReadSessionConfig extends BaseBean {
  private String id;
  /**
   * backDetail is a boxed Integer and may be null; contents is stored and returned by reference,
   * not copied, so edits through the getter change this bean's list.
   */
  private Integer backDetail;
  private List<String> contents;
  private com.dz.business.base.data.bean.StrategyInfo bigDataDotInfoVo;

  public com.dz.business.base.data.bean.StrategyInfo getBigDataDotInfoVo() {
    return bigDataDotInfoVo;
  }

  public void setBigDataDotInfoVo(com.dz.business.base.data.bean.StrategyInfo bigDataDotInfoVo) {
    this.bigDataDotInfoVo = bigDataDotInfoVo;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Integer getBackDetail() {
    return backDetail;
  }

  public void setBackDetail(Integer backDetail) {
    this.backDetail = backDetail;
  }

  public List<String> getContents() {
    return contents;
  }

  public void setContents(List<String> contents) {
    this.contents = contents;
  }

}

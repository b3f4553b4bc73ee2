/*
 * Describes a rank and a tag attached to a recommended book, since RecommendBookInfo holds one,
 * using string ids and names, a string index and a boxed tagSort.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class RankVo extends BaseBean {
  private String rankName;
  private String tagId;
  private String tagName;
  private String rankId;
  /**
   * index is a String rather than a number, so ordering by it compares text: "10" sorts before
   * "9"; tagSort is the only numeric field and may be null.
   */
  private String index;
  private Integer tagSort;

  public String getIndex() {
    return index;
  }

  public void setIndex(String index) {
    this.index = index;
  }

  public Integer getTagSort() {
    return tagSort;
  }

  public void setTagSort(Integer tagSort) {
    this.tagSort = tagSort;
  }

  public String getRankName() {
    return rankName;
  }

  public void setRankName(String rankName) {
    this.rankName = rankName;
  }

  public String getTagId() {
    return tagId;
  }

  public void setTagId(String tagId) {
    this.tagId = tagId;
  }

  public String getTagName() {
    return tagName;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public String getRankId() {
    return rankId;
  }

  public void setRankId(String rankId) {
    this.rankId = rankId;
  }

}

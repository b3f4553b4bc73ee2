/*
 * Pairs a recommended book with chapter information and a SourceNode; ReadEndResponse holds a list
 * of these. All three fields are null until set, and the bean adds no logic beyond getters and
 * setters.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseChapterInfo;
import com.dz.business.track.trace.SourceNode;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ReadEndBooksBean extends BaseBean {
  private RecommendBookInfo recommendBookInfo;
  private BaseChapterInfo chapterInfo;
  /**
   * The SourceNode is stored and returned by reference, so edits made through the getter change
   * the object this bean holds.
   */
  private SourceNode sourceNode;

  public RecommendBookInfo getRecommendBookInfo() {
    return recommendBookInfo;
  }

  public void setRecommendBookInfo(RecommendBookInfo recommendBookInfo) {
    this.recommendBookInfo = recommendBookInfo;
  }

  public BaseChapterInfo getChapterInfo() {
    return chapterInfo;
  }

  public void setChapterInfo(BaseChapterInfo chapterInfo) {
    this.chapterInfo = chapterInfo;
  }

  public SourceNode getSourceNode() {
    return sourceNode;
  }

  public void setSourceNode(SourceNode sourceNode) {
    this.sourceNode = sourceNode;
  }

}

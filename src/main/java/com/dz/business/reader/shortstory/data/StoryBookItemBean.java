/*
 * Holds one story entry as plain mutable fields with a getter and setter for each, so the bean
 * carries whatever a caller or deserializer puts in and checks nothing. Only showIndex is marked
 * transient, so Java serialization, and any serializer that honours that modifier, leaves it out
 * and it falls back to false. The primitive fields index and selected default to 0 and false,
 * while bookType is a boxed Integer and stays null until it is set.
 */
package com.dz.business.reader.shortstory.data;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.track.trace.SourceNode;

/**
 * One story of the short-story catalog (tag 1309 contents).
 */
public class StoryBookItemBean extends BaseBean {
  private String bookId;
  private String bookName;
  private String coverWap;
  private String introduction;
  private String tag;
  private String tips;
  /**
   * Being an int, index reads as 0 when it was never set, so 0 cannot be told apart from a missing
   * value.
   */
  private int index;
  /**
   * Transient, so showIndex is not carried through serialization and comes back as false after a
   * round trip.
   */
  private transient boolean showIndex;
  private boolean selected;
  private SourceNode sourceNode;
  /**
   * Boxed so it can be absent; getBookType may return null, and unboxing that into an int throws
   * NullPointerException.
   */
  private Integer bookType;
  private String shortTag;

  public String getBookId() { return bookId; }
  public void setBookId(String bookId) { this.bookId = bookId; }
  public String getBookName() { return bookName; }
  public void setBookName(String bookName) { this.bookName = bookName; }
  public String getCoverWap() { return coverWap; }
  public void setCoverWap(String coverWap) { this.coverWap = coverWap; }
  public String getIntroduction() { return introduction; }
  public void setIntroduction(String introduction) { this.introduction = introduction; }
  public String getTag() { return tag; }
  public void setTag(String tag) { this.tag = tag; }
  public String getTips() { return tips; }
  public void setTips(String tips) { this.tips = tips; }
  public int getIndex() { return index; }
  public void setIndex(int index) { this.index = index; }
  /**
   * The accessors for the boolean fields use the get prefix rather than is, so callers look them
   * up as getShowIndex and getSelected.
   */
  public boolean getShowIndex() { return showIndex; }
  public void setShowIndex(boolean showIndex) { this.showIndex = showIndex; }
  public boolean getSelected() { return selected; }
  public void setSelected(boolean selected) { this.selected = selected; }
  public SourceNode getSourceNode() { return sourceNode; }
  public void setSourceNode(SourceNode sourceNode) { this.sourceNode = sourceNode; }

  public Integer getBookType() {
    return bookType;
  }

  public void setBookType(Integer bookType) {
    this.bookType = bookType;
  }

  public String getShortTag() {
    return shortTag;
  }

  public void setShortTag(String shortTag) {
    this.shortTag = shortTag;
  }
}

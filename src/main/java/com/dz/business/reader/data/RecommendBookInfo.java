/*
 * Describes one recommended book: its bid, title, image, description, scores, tags, word size,
 * shelf state, rank, source node and user tactic, plus the id and name of a current book. It
 * extends BaseBookInfo rather than BaseBean, so it also carries whatever that base class defines.
 * Two fields hold view values rather than server data: a transient viewColor and an int
 * viewHeight. Chapter-end lists, read-end responses, next-book holders and chapter-open beans all
 * reference this type.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseBookInfo;
import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.track.trace.SourceNode;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class RecommendBookInfo extends BaseBookInfo {
  private String bid;
  private String title;
  private String img;
  private String desc;
  /**
   * commentScore and comScore are two separate String fields with their own accessors; setting one
   * does not change the other.
   */
  private String commentScore;
  private String corner;
  private String bookMark;
  private String readUv;
  /**
   * tags holds a list while tag holds a single String; the two are independent and either may be
   * null.
   */
  private List<String> tags;
  private String totalWordSize;
  /**
   * onTheShelf is boxed and null until set, so test it for null before comparing it with an int.
   */
  private Integer onTheShelf;
  /**
   * Marked transient, so default Java serialization leaves it out and a deserialized object has it
   * null until setViewColor is called. Its type comes from the reader UI block package, unlike
   * every other field here.
   */
  private transient com.dz.business.reader.ui.component.block.ChapterEndRecommendColorBean viewColor;
  private String titlePlaceHolder;
  private String id;
  /**
   * viewHeight is a primitive int, so it reads 0 until setViewHeight stores a value.
   */
  private int viewHeight;
  private SourceNode sourceNode;
  private RankVo rankVo;
  private UserTacticInfoBean userTacticInfo;
  /**
   * currentBookId and currentBookName are separate from bid and id; ChapterEndBookInfo has the
   * same pair of fields.
   */
  private String currentBookId;
  private String currentBookName;
  private String tag;
  private String comScore;

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getComScore() {
    return comScore;
  }

  public void setComScore(String comScore) {
    this.comScore = comScore;
  }

  public String getBid() {
    return bid;
  }

  public void setBid(String bid) {
    this.bid = bid;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getCommentScore() {
    return commentScore;
  }

  public void setCommentScore(String commentScore) {
    this.commentScore = commentScore;
  }

  public String getCorner() {
    return corner;
  }

  public void setCorner(String corner) {
    this.corner = corner;
  }

  public String getBookMark() {
    return bookMark;
  }

  public void setBookMark(String bookMark) {
    this.bookMark = bookMark;
  }

  public String getReadUv() {
    return readUv;
  }

  public void setReadUv(String readUv) {
    this.readUv = readUv;
  }

  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public String getTotalWordSize() {
    return totalWordSize;
  }

  public void setTotalWordSize(String totalWordSize) {
    this.totalWordSize = totalWordSize;
  }

  public Integer getOnTheShelf() {
    return onTheShelf;
  }

  public void setOnTheShelf(Integer onTheShelf) {
    this.onTheShelf = onTheShelf;
  }

  public com.dz.business.reader.ui.component.block.ChapterEndRecommendColorBean getViewColor() {
    return viewColor;
  }

  public void setViewColor(com.dz.business.reader.ui.component.block.ChapterEndRecommendColorBean viewColor) {
    this.viewColor = viewColor;
  }

  public String getTitlePlaceHolder() {
    return titlePlaceHolder;
  }

  public void setTitlePlaceHolder(String titlePlaceHolder) {
    this.titlePlaceHolder = titlePlaceHolder;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getViewHeight() {
    return viewHeight;
  }

  public void setViewHeight(int viewHeight) {
    this.viewHeight = viewHeight;
  }

  public SourceNode getSourceNode() {
    return sourceNode;
  }

  public void setSourceNode(SourceNode sourceNode) {
    this.sourceNode = sourceNode;
  }

  public RankVo getRankVo() {
    return rankVo;
  }

  public void setRankVo(RankVo rankVo) {
    this.rankVo = rankVo;
  }

  public UserTacticInfoBean getUserTacticInfo() {
    return userTacticInfo;
  }

  public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
    this.userTacticInfo = userTacticInfo;
  }

  public String getCurrentBookId() {
    return currentBookId;
  }

  public void setCurrentBookId(String currentBookId) {
    this.currentBookId = currentBookId;
  }

  public String getCurrentBookName() {
    return currentBookName;
  }

  public void setCurrentBookName(String currentBookName) {
    this.currentBookName = currentBookName;
  }

}

/*
 * Holder of one recommended book and of further recommendations: recommendBookInfo nests more
 * RecommendBookInfo objects, so a tree of them can be built from this one type. All values go
 * through getters and setters. It is serialisable through BaseBean, and Gson's default toJson
 * walks the nested list recursively and skips null fields. Every field is an object type that
 * starts at null.
 */
package com.dz.business.base.data.bean;

import java.util.List;

/**
 * 推荐书籍：书籍信息、评分、状态、标签和推荐打点信息；currentBookId/currentBookName 为正在读的书。
 */
public class RecommendBookInfo extends BaseBean {
    /**
     * Holds the same type, so nesting has no fixed depth. A cycle, such as an instance inside its
     * own list, makes Gson's toJson recurse until the stack overflows.
     */
    private java.util.List<RecommendBookInfo> recommendBookInfo;
    private String id;
    private String img;
    private String desc;
    /**
     * A type from the track module's trace package; toJson writes it with the book like any other
     * field.
     */
    private com.dz.business.track.trace.SourceNode sourceNode;
    private String bookId;
    private String bookName;
    private String coverWap;
    private String introduction;
    private Integer status;
    private String statusTips;
    private String totalWordSize;
    /**
     * readUv, commentScore and totalWordSize are Strings, so any formatting sent with them is kept
     * and nothing is parsed here.
     */
    private String readUv;
    private String commentScore;
    private String shortTag;
    private String chapterId;
    private String title;
    private List<String> tags;
    /**
     * tags and bookMark are both List<String>; the fully qualified java.util.List on bookMark is
     * the same type as the imported List.
     */
    private java.util.List<String> bookMark;
    private String currentBookId;
    private String currentBookName;
    /**
     * Boxed like OCPCInfo.onTheShelf, so null when unset.
     */
    private Integer onTheShelf;
    private Integer recommendBookStyle;
    /**
     * Same StrategyInfo type as BaseBookInfo.bigDataDotInfoVo, so a book's tracking info can be
     * passed between the two beans without conversion.
     */
    private StrategyInfo bigDataDotInfoVo;
    /**
     * Same UserTacticInfoBean type that BaseOperationBean and PressureApplicationVo hold.
     */
    private UserTacticInfoBean userTacticInfo;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCoverWap() {
        return coverWap;
    }

    public void setCoverWap(String coverWap) {
        this.coverWap = coverWap;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusTips() {
        return statusTips;
    }

    public void setStatusTips(String statusTips) {
        this.statusTips = statusTips;
    }

    public String getTotalWordSize() {
        return totalWordSize;
    }

    public void setTotalWordSize(String totalWordSize) {
        this.totalWordSize = totalWordSize;
    }

    public String getReadUv() {
        return readUv;
    }

    public void setReadUv(String readUv) {
        this.readUv = readUv;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public String getShortTag() {
        return shortTag;
    }

    public void setShortTag(String shortTag) {
        this.shortTag = shortTag;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public java.util.List<String> getBookMark() {
        return bookMark;
    }

    public void setBookMark(java.util.List<String> bookMark) {
        this.bookMark = bookMark;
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

    public Integer getOnTheShelf() {
        return onTheShelf;
    }

    public void setOnTheShelf(Integer onTheShelf) {
        this.onTheShelf = onTheShelf;
    }

    public StrategyInfo getBigDataDotInfoVo() {
        return bigDataDotInfoVo;
    }

    public void setBigDataDotInfoVo(StrategyInfo bigDataDotInfoVo) {
        this.bigDataDotInfoVo = bigDataDotInfoVo;
    }

    public UserTacticInfoBean getUserTacticInfo() {
        return userTacticInfo;
    }

    public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
        this.userTacticInfo = userTacticInfo;
    }

    public Integer getRecommendBookStyle() {
        return recommendBookStyle;
    }

    public void setRecommendBookStyle(Integer recommendBookStyle) {
        this.recommendBookStyle = recommendBookStyle;
    }

    public com.dz.business.track.trace.SourceNode getSourceNode() {
        return sourceNode;
    }

    public void setSourceNode(com.dz.business.track.trace.SourceNode sourceNode) {
        this.sourceNode = sourceNode;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's nested
     * recommendations.
     */
    public java.util.List<RecommendBookInfo> getRecommendBookInfo() {
        return recommendBookInfo;
    }

    public void setRecommendBookInfo(java.util.List<RecommendBookInfo> recommendBookInfo) {
        this.recommendBookInfo = recommendBookInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}

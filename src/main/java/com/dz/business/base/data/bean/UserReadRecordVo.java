/*
 * Describes one entry of a reading-history list: the book and chapter, how far it was read, and
 * the text and badge data for showing it. Most fields are plain nullable properties. sourceNode
 * and selected are transient, so they exist only on the in-memory instance. A list can mark
 * entries while editing and attach a source node for tracking without either value being
 * serialized.
 */
package com.dz.business.base.data.bean;

import com.dz.business.repository.bean.CornerTipBean;

/**
 * 一条阅读记录：书籍、封面、读到第几章、进度、短篇标记、角标；selected 为编辑时是否选中。
 */
public class UserReadRecordVo extends BaseBean {
    /**
     * Transient, so a record rebuilt from stored or received data has this field null until code
     * sets it again.
     */
    private transient com.dz.business.track.trace.SourceNode sourceNode;
    private String bookId;
    private String bookName;
    private String coverWap;
    private String chapterId;
    /**
     * A nullable Integer position kept next to the string chapterId. The two are not checked
     * against each other.
     */
    private Integer chapterIndex;
    private String whichChapter;
    /**
     * Kept as a string, so numeric use needs parsing and a guard for null or non-numeric text.
     */
    private String readPercent;
    private String shortTag;
    private String continueReadText;
    /**
     * Boxed, so null when absent. No unit is fixed here.
     */
    private Integer displayDuration;
    /**
     * A nested bean that stays null when no badge data is present, so callers check before reading
     * it.
     */
    private CornerTipBean cornerTips;
    /**
     * Transient primitive, so every new or deserialized record starts with false.
     */
    private transient boolean selected;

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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getWhichChapter() {
        return whichChapter;
    }

    public void setWhichChapter(String whichChapter) {
        this.whichChapter = whichChapter;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }

    public String getShortTag() {
        return shortTag;
    }

    public void setShortTag(String shortTag) {
        this.shortTag = shortTag;
    }

    public String getContinueReadText() {
        return continueReadText;
    }

    public void setContinueReadText(String continueReadText) {
        this.continueReadText = continueReadText;
    }

    public Integer getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(Integer displayDuration) {
        this.displayDuration = displayDuration;
    }

    public CornerTipBean getCornerTips() {
        return cornerTips;
    }

    public void setCornerTips(CornerTipBean cornerTips) {
        this.cornerTips = cornerTips;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public com.dz.business.track.trace.SourceNode getSourceNode() {
        return sourceNode;
    }

    public void setSourceNode(com.dz.business.track.trace.SourceNode sourceNode) {
        this.sourceNode = sourceNode;
    }
}

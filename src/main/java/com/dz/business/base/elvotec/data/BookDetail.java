/*
 * Bean for one book's detail, made of plain getters and setters over fields that start null.
 * Wrapper types such as Integer and Long stay null until set, so callers must check them before
 * unboxing. canShow is the only method with logic: it accepts the detail only when bookId is
 * neither null nor empty.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 书籍详情：综合评分、阅读人数与单位、字数与单位、状态文案。
 */
public class BookDetail extends BaseBean {
    private String bookId;
    private String bookName;
    private String coverWap;
    /**
     * bookCoverTag, showFullChapter, isAddBookShelf and status are Integer wrappers rather than
     * ints or booleans. A check like isAddBookShelf == 1 unboxes the field and throws
     * NullPointerException when it was never set.
     */
    private Integer bookCoverTag;
    private String author;
    private String totalWordSize;
    private String introduction;
    /**
     * setTags stores the list it is given and getTags returns that same list, so a change made
     * through either reference is seen by every holder of the bean.
     */
    private java.util.List<String> tags;
    private String shortTag;
    private Integer showFullChapter;
    private String newest;
    private String lastChapterName;
    private String lastChapterUtime;
    private Integer isAddBookShelf;
    private String readButtonTips;
    /**
     * limitCountTime is a Long, so it can be null, and unboxing it in arithmetic throws when it
     * is.
     */
    private Long limitCountTime;
    private String hexColor;
    /**
     * The nested score bean has its own comScore. That field and this class's comScore are
     * separate, so setting one never updates the other and the two can disagree.
     */
    private BookScoreVo bookScoreVo;
    private Integer status;
    private String comScore;
    /**
     * The tips and unit strings come as separate pairs (readNumTips with readNumUnit,
     * totalWordSizeTips with totalWordSizeUnit). A caller that joins them must handle either side
     * being null.
     */
    private String readNumTips;
    private String readNumUnit;
    private String totalWordSizeTips;
    private String totalWordSizeUnit;
    private String statusTips;

    public String getComScore() {
        return comScore;
    }

    public void setComScore(String comScore) {
        this.comScore = comScore;
    }

    public String getReadNumTips() {
        return readNumTips;
    }

    public void setReadNumTips(String readNumTips) {
        this.readNumTips = readNumTips;
    }

    public String getReadNumUnit() {
        return readNumUnit;
    }

    public void setReadNumUnit(String readNumUnit) {
        this.readNumUnit = readNumUnit;
    }

    public String getTotalWordSizeTips() {
        return totalWordSizeTips;
    }

    public void setTotalWordSizeTips(String totalWordSizeTips) {
        this.totalWordSizeTips = totalWordSizeTips;
    }

    public String getTotalWordSizeUnit() {
        return totalWordSizeUnit;
    }

    public void setTotalWordSizeUnit(String totalWordSizeUnit) {
        this.totalWordSizeUnit = totalWordSizeUnit;
    }

    public String getStatusTips() {
        return statusTips;
    }

    public void setStatusTips(String statusTips) {
        this.statusTips = statusTips;
    }


    /**
     * bookId is also what canShow tests, so setting it to null or to an empty string makes the
     * detail unshowable.
     */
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

    public Integer getBookCoverTag() {
        return bookCoverTag;
    }

    public void setBookCoverTag(Integer bookCoverTag) {
        this.bookCoverTag = bookCoverTag;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTotalWordSize() {
        return totalWordSize;
    }

    public void setTotalWordSize(String totalWordSize) {
        this.totalWordSize = totalWordSize;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public java.util.List<String> getTags() {
        return tags;
    }

    public void setTags(java.util.List<String> tags) {
        this.tags = tags;
    }

    public String getShortTag() {
        return shortTag;
    }

    public void setShortTag(String shortTag) {
        this.shortTag = shortTag;
    }

    public Integer getShowFullChapter() {
        return showFullChapter;
    }

    public void setShowFullChapter(Integer showFullChapter) {
        this.showFullChapter = showFullChapter;
    }

    public String getNewest() {
        return newest;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public String getLastChapterName() {
        return lastChapterName;
    }

    public void setLastChapterName(String lastChapterName) {
        this.lastChapterName = lastChapterName;
    }

    public String getLastChapterUtime() {
        return lastChapterUtime;
    }

    public void setLastChapterUtime(String lastChapterUtime) {
        this.lastChapterUtime = lastChapterUtime;
    }

    public Integer getIsAddBookShelf() {
        return isAddBookShelf;
    }

    public void setIsAddBookShelf(Integer isAddBookShelf) {
        this.isAddBookShelf = isAddBookShelf;
    }

    public String getReadButtonTips() {
        return readButtonTips;
    }

    public void setReadButtonTips(String readButtonTips) {
        this.readButtonTips = readButtonTips;
    }

    public Long getLimitCountTime() {
        return limitCountTime;
    }

    public void setLimitCountTime(Long limitCountTime) {
        this.limitCountTime = limitCountTime;
    }

    public String getHexColor() {
        return hexColor;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public BookScoreVo getBookScoreVo() {
        return bookScoreVo;
    }

    public void setBookScoreVo(BookScoreVo bookScoreVo) {
        this.bookScoreVo = bookScoreVo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /** A detail can be shown when it names a book; a removed book comes back without one. */
    public boolean canShow() {
        // The null check runs first, so a null bookId returns false before isEmpty is reached. An
        // id of only spaces is not empty and still returns true. For example, null gives false, an
        // empty string gives false, and a one-space string gives true.
        return bookId != null && !bookId.isEmpty();
    }
}

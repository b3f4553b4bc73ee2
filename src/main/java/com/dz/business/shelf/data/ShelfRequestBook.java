/*
 * Serializable holder for one shelf book entry that is sent when books are reported. It keeps
 * bookId, chapterId, source, readDate and autoSub, each behind a plain getter and setter.
 */
package com.dz.business.shelf.data;

/**
 * 上报书架书籍（bookIdInfos / oftenBookIdList 的一项）
 */
public class ShelfRequestBook implements java.io.Serializable {
    private String bookId;
    private String chapterId;
    private String source;
    /**
     * readDate and autoSub are boxed types, so they stay null until set. Unboxing them without a
     * null check throws NullPointerException.
     */
    private Long readDate;
    private Integer autoSub;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getReadDate() {
        return readDate;
    }

    public void setReadDate(Long readDate) {
        this.readDate = readDate;
    }

    public Integer getAutoSub() {
        return autoSub;
    }

    public void setAutoSub(Integer autoSub) {
        this.autoSub = autoSub;
    }
}

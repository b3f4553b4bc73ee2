/*
 * Converts between a shelf item and a local shelf row. fromBookEntity copies a row's fields into
 * this object, and toBookEntity builds a new row from the current fields, adding the shelf
 * position and timestamps. Screen state (selection, edit mode, editability, a first-item position
 * and a trace node) sits in transient fields beside the data. isMarketingBook reads the marketing
 * flag; the rest is plain accessors.
 */
package com.dz.business.base.shelf.data;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.base.data.bean.StrategyInfo;
import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.repository.bean.CornerTipBean;
import com.dz.business.repository.entity.BookEntity;

/**
 * 书架上的一本书：书籍信息、阅读进度和角标。服务端书架接口返回它，本地书架由 {@link BookEntity}
 * 转换而来；selected / editBook / editable 只是界面状态，不参与序列化。
 */
public class ShelfBookInfo extends BaseBean {
    /** Set by the shelf cell when it binds a marketing book; not part of the stored data. */
    private transient com.dz.business.track.trace.SourceNode sourceNode;
    /**
     * Primitive and transient, so it reads 0 until a caller sets it.
     */
    private transient int firstBookItemPos;
    private String bookId;
    private String bookName;
    private String coverWap;
    private String author;
    private String chapterId;
    private Integer chapterIndex;
    private String chapterName;
    /** Comma-separated role tags of the book (the local row's role_name). */
    private String roleName;
    private String readPercent;
    /**
     * Nullable; toBookEntity stores null the same as false.
     */
    private Boolean readToEnd;
    /**
     * When null, toBookEntity uses the conversion time as the row's update time.
     */
    private Long readDate;
    private String progressDes;
    private CornerTipBean cornerTips;
    /**
     * 1 marks a marketing item placed on the shelf by the server, not a book the user added.
     */
    private Integer marketing;
    private String shortTag;
    private Integer unit;
    private Integer status;
    private Integer totalChapterNum;
    private String source;
    private String id;
    private String trackContentExt;
    private UserTacticInfoBean userTacticInfo;
    private StrategyInfo bigDataDotInfoVo;

    private transient boolean selected;
    private transient boolean editBook;
    /**
     * Starts true, so each item is editable unless turned off, while selected and editBook start
     * false.
     */
    private transient boolean editable = true;

    public boolean isMarketingBook() {
        // The null check comes before the unboxing comparison, so null gives false without
        // throwing; 0 gives false and 1 gives true.
        return marketing != null && marketing == 1;
    }

    /**
     * Fills this item from a local shelf row; index is the row's place in the local list.
     */
    public ShelfBookInfo fromBookEntity(int index, BookEntity entity) {
        // Overwrites fields one by one. Fields this method does not set (chapterName, progressDes,
        // cornerTips, marketing, id and the tracking fields) keep whatever this object already
        // held.
        bookId = entity.getBid();
        bookName = entity.getBook_name();
        roleName = entity.getRole_name();
        coverWap = entity.getCoverurl();
        author = entity.getAuthor();
        chapterId = entity.getCur_cid();
        chapterIndex = entity.getCur_index();
        readPercent = entity.getRead_progress();
        // Compared with 1: a row value of 1 gives true, and 0 or any other value gives false.
        readToEnd = entity.getRead_to_end() == 1;
        // The row's update time becomes the read date, which toBookEntity writes back as utime.
        readDate = entity.getUtime();
        unit = entity.getUnit();
        status = entity.getStatus();
        totalChapterNum = entity.getTotal_chapter_num();
        source = entity.getSource();
        // The null check matters because String.valueOf on a null object returns the text "null";
        // here null stays null.
        shortTag = entity.getShort_tag() == null ? null : String.valueOf(entity.getShort_tag());
        return this;
    }

    /**
     * The local shelf row for this item, placed at index on the shelf.
     */
    public BookEntity toBookEntity(int index) {
        // A null bookId is passed as an empty string, so the constructor never receives null.
        BookEntity entity = new BookEntity(bookId == null ? "" : bookId);
        entity.setBook_name(bookName);
        entity.setRole_name(roleName);
        entity.setCoverurl(coverWap);
        entity.setAuthor(author);
        entity.setCur_cid(chapterId);
        // Set only when known, so a null chapterIndex leaves the row's own value in place instead
        // of unboxing null.
        if (chapterIndex != null) {
            entity.setCur_index(chapterIndex);
        }
        entity.setRead_progress(readPercent);
        // Boolean.TRUE.equals treats null as false: null or false gives 0, and true gives 1.
        entity.setRead_to_end(Boolean.TRUE.equals(readToEnd) ? 1 : 0);
        // The caller's index becomes the row's shelf position.
        entity.setShelf_index(index);
        entity.setUnit(unit);
        entity.setStatus(status);
        entity.setTotal_chapter_num(totalChapterNum);
        entity.setSource(source);
        // Only a numeric tag is stored. For example, "12" becomes 12, while "hot" throws
        // NumberFormatException, which is caught and leaves the row's short_tag unset.
        if (shortTag != null) {
            try {
                entity.setShort_tag(Integer.valueOf(shortTag));
            } catch (NumberFormatException ignored) {
                // A non-numeric tag is not stored.
            }
        }
        // One clock read feeds both timestamps. With now = 1000 and readDate null, ctime and utime
        // are both 1000; with readDate 500, ctime is 1000 and utime is 500. Creation time is
        // always the conversion time.
        long now = System.currentTimeMillis();
        entity.setCtime(now);
        entity.setUtime(readDate != null ? readDate : now);
        return entity;
    }

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getBookName() { return bookName; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getCoverWap() { return coverWap; }
    public void setCoverWap(String coverWap) { this.coverWap = coverWap; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
    public Integer getChapterIndex() { return chapterIndex; }
    public void setChapterIndex(Integer chapterIndex) { this.chapterIndex = chapterIndex; }
    public String getChapterName() { return chapterName; }
    public void setChapterName(String chapterName) { this.chapterName = chapterName; }
    public String getReadPercent() { return readPercent; }
    public void setReadPercent(String readPercent) { this.readPercent = readPercent; }
    public Boolean getReadToEnd() { return readToEnd; }
    public void setReadToEnd(Boolean readToEnd) { this.readToEnd = readToEnd; }
    public Long getReadDate() { return readDate; }
    public void setReadDate(Long readDate) { this.readDate = readDate; }
    public String getProgressDes() { return progressDes; }
    public void setProgressDes(String progressDes) { this.progressDes = progressDes; }
    public CornerTipBean getCornerTips() { return cornerTips; }
    public void setCornerTips(CornerTipBean cornerTips) { this.cornerTips = cornerTips; }
    public Integer getMarketing() { return marketing; }
    public void setMarketing(Integer marketing) { this.marketing = marketing; }
    public String getShortTag() { return shortTag; }
    public void setShortTag(String shortTag) { this.shortTag = shortTag; }
    public Integer getUnit() { return unit; }
    public void setUnit(Integer unit) { this.unit = unit; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Integer getTotalChapterNum() { return totalChapterNum; }
    public void setTotalChapterNum(Integer totalChapterNum) { this.totalChapterNum = totalChapterNum; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTrackContentExt() { return trackContentExt; }
    public void setTrackContentExt(String trackContentExt) { this.trackContentExt = trackContentExt; }
    public UserTacticInfoBean getUserTacticInfo() { return userTacticInfo; }
    public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) { this.userTacticInfo = userTacticInfo; }
    public StrategyInfo getBigDataDotInfoVo() { return bigDataDotInfoVo; }
    public void setBigDataDotInfoVo(StrategyInfo bigDataDotInfoVo) { this.bigDataDotInfoVo = bigDataDotInfoVo; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isEditBook() { return editBook; }
    public void setEditBook(boolean editBook) { this.editBook = editBook; }
    /**
     * Named getEditable rather than isEditable, unlike the other two screen flags.
     */
    public boolean getEditable() { return editable; }
    public void setEditable(boolean editable) { this.editable = editable; }

    public int getFirstBookItemPos() {
        return firstBookItemPos;
    }

    public void setFirstBookItemPos(int firstBookItemPos) {
        this.firstBookItemPos = firstBookItemPos;
    }

    /**
     * Transient like the other screen state, so it is null unless a caller sets it.
     */
    public com.dz.business.track.trace.SourceNode getSourceNode() {
        return sourceNode;
    }

    public void setSourceNode(com.dz.business.track.trace.SourceNode sourceNode) {
        this.sourceNode = sourceNode;
    }
}

/*
 * Carries the four strings that describe one book shortcut: id, display name, cover image address
 * and the action to open. Each is a nullable field with a plain getter and setter and no checks.
 */
package com.dz.business.base.data.bean;


/**
 * 桌面快捷方式：书籍、书名、封面和打开链接。
 */
public class ShortcutBean extends BaseBean {
    private String bookId;
    private String bookName;
    private String coverWap;
    /**
     * Kept as an opaque string that nothing here parses or validates.
     */
    private String action;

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}


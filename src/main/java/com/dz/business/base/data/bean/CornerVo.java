/*
 * Holder for a hot-word corner mark behind getters and setters. The colour is kept as a String,
 * exactly as set, and type as a nullable Integer. Parsing the colour and matching the type are
 * left to whoever reads them.
 */
package com.dz.business.base.data.bean;


/**
 * 搜索热词角标：类型（1~4 对应不同样式）、文字、颜色，以及关联的书籍与短篇标记。
 */
public class CornerVo extends BaseBean {
    private Integer type;
    private String text;
    private String color;
    private String bookId;
    private String shortTag;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getShortTag() {
        return shortTag;
    }

    public void setShortTag(String shortTag) {
        this.shortTag = shortTag;
    }

}


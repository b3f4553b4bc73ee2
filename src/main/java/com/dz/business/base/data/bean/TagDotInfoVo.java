/*
 * Holds a tag's id, name and position as nullable strings with plain accessors.
 */
package com.dz.business.base.data.bean;


/**
 * 标签入口打点信息：标签编号、名称和位置。
 */
public class TagDotInfoVo extends BaseBean {
    private String tagId;
    private String tagName;
    /**
     * Stored as a string, so any ordering or arithmetic needs parsing by the caller.
     */
    private String tagPos;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagPos() {
        return tagPos;
    }

    public void setTagPos(String tagPos) {
        this.tagPos = tagPos;
    }

}


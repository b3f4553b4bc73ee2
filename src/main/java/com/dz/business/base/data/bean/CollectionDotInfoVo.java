/*
 * Tracking holder for a collection entry: five strings behind getters and setters, each null until
 * set. collPos is a String rather than a number, so a position is stored and returned as text.
 * Gson's default toJson from BaseBean omits any of the five that are still null.
 */
package com.dz.business.base.data.bean;


/**
 * 合集入口打点信息：合集名称、类型、编号、编号名称和位置。
 */
public class CollectionDotInfoVo extends BaseBean {
    private String collName;
    private String collType;
    private String collId;
    private String collIdName;
    private String collPos;

    public String getCollName() {
        return collName;
    }

    public void setCollName(String collName) {
        this.collName = collName;
    }

    public String getCollType() {
        return collType;
    }

    public void setCollType(String collType) {
        this.collType = collType;
    }

    public String getCollId() {
        return collId;
    }

    public void setCollId(String collId) {
        this.collId = collId;
    }

    public String getCollIdName() {
        return collIdName;
    }

    public void setCollIdName(String collIdName) {
        this.collIdName = collIdName;
    }

    public String getCollPos() {
        return collPos;
    }

    public void setCollPos(String collPos) {
        this.collPos = collPos;
    }

}


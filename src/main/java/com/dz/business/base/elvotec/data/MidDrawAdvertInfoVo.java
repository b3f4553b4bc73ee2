/*
 * Bean with three nullable fields (type, name, actionUrl) and plain accessors.
 * NextDrawAdvertConfigVo keeps a list of them.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 阅读中插广告信息：类型、名称和跳转链接。
 */
public class MidDrawAdvertInfoVo extends BaseBean {
    /**
     * type is an Integer, so comparing it with an int literal unboxes it and throws when it is
     * null.
     */
    private Integer type;
    private String name;
    private String actionUrl;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

}


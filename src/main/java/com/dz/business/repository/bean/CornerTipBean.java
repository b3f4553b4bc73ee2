/*
 * Plain data holder for a book's corner badge: the badge text and a type string, set and read
 * through getters and setters with no checks.
 */
package com.dz.business.repository.bean;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 书籍角标：文字和类型（如 "limitFree"、"quality"、"upgrade"）。
 */
public class CornerTipBean extends BaseBean {
    private String title;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

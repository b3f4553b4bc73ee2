/*
 * Pairs an icon and a title with a list of strings, each with a plain getter and setter.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 一项会员权益：图标和文字。
 */
public class RightsItemData extends BaseBean {
    /**
     * The list is neither copied nor defaulted to empty, so getRights returns null until it is
     * set.
     */
    private java.util.List<String> rights;
    private String icon;
    private String title;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public java.util.List<String> getRights() {
        return rights;
    }

    public void setRights(java.util.List<String> rights) {
        this.rights = rights;
    }
}

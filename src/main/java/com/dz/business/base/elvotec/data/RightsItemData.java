package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 一项会员权益：图标和文字。
 */
public class RightsItemData extends BaseBean {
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

}


/*
 * Holds a tip's title and content strings for the recharge page; RechargeDataBean holds it as its
 * tip field, and both strings are null until set.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 充值页提示：标题与内容。
 */
public class RechargeTipBean extends BaseBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}


/*
 * Holds one actor card as three nullable strings (action, avatar icon and name), with plain
 * getters and setters and no checks on any value.
 */
package com.dz.business.base.video.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 演员卡片：头像和名字。
 */
public class ActorCardInfoVo extends BaseBean {
    private String action;
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

/*
 * Holds one benefit entry's icon, name and description strings, which are filled through setters
 * and read back unchanged; EquityInfoBean groups these entries into a titled list.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 一项会员权益：图标、名称和说明。
 */
public class Equity extends BaseBean {
    /**
     * icon is stored only as a string; nothing here loads or checks it.
     */
    private String icon;
    private String name;
    private String desc;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}


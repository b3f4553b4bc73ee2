/*
 * Plain bean with three nullable string fields and matching getters and setters. No accessor
 * checks or converts its value, so readers must handle null for each field.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 挽留信息：挽留券数据（透传给下单接口）和上一次的挽留编号。
 */
public class StuckData extends BaseBean {
    private String stuckText;
    private String stuckInfo;
    private String preId;

    public String getStuckInfo() {
        return stuckInfo;
    }

    public void setStuckInfo(String stuckInfo) {
        this.stuckInfo = stuckInfo;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }


    public String getStuckText() {
        return stuckText;
    }

    public void setStuckText(String stuckText) {
        this.stuckText = stuckText;
    }
}

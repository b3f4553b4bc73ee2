/*
 * Groups a title with a list of Equity entries. The same shape serves both the equityInfo field
 * and the vipBenefitStyleInfo field of RechargeDataBean.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 会员权益：标题和权益列表。
 */
public class EquityInfoBean extends BaseBean {
    private String title;
    private List<Equity> equityList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean;
     * returns null when never set.
     */
    public List<Equity> getEquityList() {
        return equityList;
    }

    public void setEquityList(List<Equity> equityList) {
        this.equityList = equityList;
    }

}


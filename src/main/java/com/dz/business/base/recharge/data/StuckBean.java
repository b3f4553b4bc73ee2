/*
 * Describes one retain coupon with its scene, amount, limits, names and recommendation flag, plus
 * a locally filled list and a StuckData reference. The fields are independent and are read back as
 * stored; nothing here checks them against each other.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 挽留券：券编号与场景、面额、使用限制、名称、有效期与使用场景说明、是否直接推荐，以及本地注入的可选档位。
 */
public class StuckBean extends BaseBean {
    /**
     * stuckData, like the field of the same name in RechargePayWayBean, is stored and returned
     * without change.
     */
    private StuckData stuckData;
    private String id;
    private String stuckScene;
    /**
     * mon is a boxed Integer here, while RechargeCouponItemBean and RechargeMoneyBean hold mon as
     * a Double.
     */
    private Integer mon;
    private String limitDesc;
    private String name;
    private String expireDaysDesc;
    private String useScene;
    /**
     * directRec is boxed, so null stays separate from any numeric value.
     */
    private Integer directRec;
    /**
     * localRcgList holds the list reference as given, and the getter returns that same list, so
     * edits made through it show in this bean.
     */
    private List<String> localRcgList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuckScene() {
        return stuckScene;
    }

    public void setStuckScene(String stuckScene) {
        this.stuckScene = stuckScene;
    }

    public Integer getMon() {
        return mon;
    }

    public void setMon(Integer mon) {
        this.mon = mon;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpireDaysDesc() {
        return expireDaysDesc;
    }

    public void setExpireDaysDesc(String expireDaysDesc) {
        this.expireDaysDesc = expireDaysDesc;
    }

    public String getUseScene() {
        return useScene;
    }

    public void setUseScene(String useScene) {
        this.useScene = useScene;
    }

    public Integer getDirectRec() {
        return directRec;
    }

    public void setDirectRec(Integer directRec) {
        this.directRec = directRec;
    }

    public List<String> getLocalRcgList() {
        return localRcgList;
    }

    public void setLocalRcgList(List<String> localRcgList) {
        this.localRcgList = localRcgList;
    }


    public StuckData getStuckData() {
        return stuckData;
    }

    public void setStuckData(StuckData stuckData) {
        this.stuckData = stuckData;
    }
}

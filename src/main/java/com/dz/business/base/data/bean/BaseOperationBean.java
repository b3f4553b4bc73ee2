/*
 * Serializable holder of one operation slot, read and written only through its getters and
 * setters. It nests an AdInfo and a UserTacticInfoBean, so the toJson from BaseBean writes them as
 * nested objects. Gson's default leaves null fields out of that JSON. OCPCInfo uses this same type
 * for its hot open-screen operation.
 */
package com.dz.business.base.data.bean;


/**
 * 运营位基础信息：运营位与活动编号、跳转链接、标题与图片、广告位配置和展示等待时长（毫秒）。
 */
public class BaseOperationBean extends BaseBean {
    private com.dz.business.base.data.bean.UserTacticInfoBean userTacticInfo;
    private String id;
    private String activityId;
    private String action;
    private String title;
    private String image;
    /**
     * Nested ad settings; null when the operation carries none, so whatever reads getAdvertInfoVo
     * must handle null.
     */
    private AdInfo advertInfoVo;
    private Long waitMilliSec;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AdInfo getAdvertInfoVo() {
        return advertInfoVo;
    }

    public void setAdvertInfoVo(AdInfo advertInfoVo) {
        this.advertInfoVo = advertInfoVo;
    }

    public Long getWaitMilliSec() {
        return waitMilliSec;
    }

    public void setWaitMilliSec(Long waitMilliSec) {
        this.waitMilliSec = waitMilliSec;
    }


    public com.dz.business.base.data.bean.UserTacticInfoBean getUserTacticInfo() {
        return userTacticInfo;
    }

    public void setUserTacticInfo(com.dz.business.base.data.bean.UserTacticInfoBean userTacticInfo) {
        this.userTacticInfo = userTacticInfo;
    }
}

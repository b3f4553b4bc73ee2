/*
 * Three fields behind getters and setters. userTacticInfo is the same UserTacticInfoBean type that
 * BaseOperationBean and RecommendBookInfo hold, so one strategy object can be assigned between
 * them by reference.
 */
package com.dz.business.base.data.bean;


/**
 * 加压运营位：运营位编号、标题和策略打点信息。
 */
public class PressureApplicationVo extends BaseBean {
    private String operateId;
    private String title;
    private UserTacticInfoBean userTacticInfo;

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserTacticInfoBean getUserTacticInfo() {
        return userTacticInfo;
    }

    public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
        this.userTacticInfo = userTacticInfo;
    }

}


package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 分享信息：来源页面、分享场景、运营位打点信息、各分享渠道配置，以及分享失败时是否关闭弹窗和是否提示结果。
 */
public class ShareInfoBean extends BaseBean {
    private Integer award;
    private String from;
    private String shareScene;
    private String appId;
    private String id;
    private String activityId;
    private String title;
    private String action;
    private String popupScene;
    private String actTypeInfo;
    private UserTacticInfoBean userTacticInfo;
    private List<ShareItemBean> shareConfInfoVos;
    private Boolean dismissShareDialogOnFail;
    private Boolean needToastResult;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getShareScene() {
        return shareScene;
    }

    public void setShareScene(String shareScene) {
        this.shareScene = shareScene;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPopupScene() {
        return popupScene;
    }

    public void setPopupScene(String popupScene) {
        this.popupScene = popupScene;
    }

    public String getActTypeInfo() {
        return actTypeInfo;
    }

    public void setActTypeInfo(String actTypeInfo) {
        this.actTypeInfo = actTypeInfo;
    }

    public UserTacticInfoBean getUserTacticInfo() {
        return userTacticInfo;
    }

    public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
        this.userTacticInfo = userTacticInfo;
    }

    public List<ShareItemBean> getShareConfInfoVos() {
        return shareConfInfoVos;
    }

    public void setShareConfInfoVos(List<ShareItemBean> shareConfInfoVos) {
        this.shareConfInfoVos = shareConfInfoVos;
    }

    public Boolean getDismissShareDialogOnFail() {
        return dismissShareDialogOnFail;
    }

    public void setDismissShareDialogOnFail(Boolean dismissShareDialogOnFail) {
        this.dismissShareDialogOnFail = dismissShareDialogOnFail;
    }

    public Boolean getNeedToastResult() {
        return needToastResult;
    }

    public void setNeedToastResult(Boolean needToastResult) {
        this.needToastResult = needToastResult;
    }


    /**
     * The share type tracked for a share started from [from] (e.g. "book_detail"): the page's from
     * value itself, empty when there is none.
     */
    public static String shareType(String from) {
        return from == null ? "" : from;
    }

    /**
     * The position name tracked for the share panel opened from [from]: the page's from value
     * itself, empty when there is none.
     */
    public static String getPositionName(String from) {
        return from == null ? "" : from;
    }

    /** The share source tracked for a share started from [from]: the from value, empty when none. */
    public static String trackFrom(String from) {
        return from == null ? "" : from;
    }

    /** The page name tracked for a share started from [from]: the from value, empty when none. */
    public static String getPageName(String from) {
        return from == null ? "" : from;
    }

    public Integer getAward() {
        return award;
    }

    public void setAward(Integer award) {
        this.award = award;
    }

    /** The event page name for a share started from [from]: the from value, empty when none. */
    public static String of(String from) {
        return from == null ? "" : from;
    }
}

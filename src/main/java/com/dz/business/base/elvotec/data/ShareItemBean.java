package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 一个分享渠道：渠道编码、分享类型、标题、内容、图片和链接。
 */
public class ShareItemBean extends BaseBean {
    private String id;
    private String appId;
    private String shareScene;
    private String shareChannelCode;
    private Integer shareType;
    private Integer clientShareType;
    private String shareTitle;
    private String content;
    private String img;
    private String link;
    private Integer position;
    private Boolean dismissShareDialogOnFail;
    private Boolean needToastResult;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getShareScene() {
        return shareScene;
    }

    public void setShareScene(String shareScene) {
        this.shareScene = shareScene;
    }

    public String getShareChannelCode() {
        return shareChannelCode;
    }

    public void setShareChannelCode(String shareChannelCode) {
        this.shareChannelCode = shareChannelCode;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Integer getClientShareType() {
        return clientShareType;
    }

    public void setClientShareType(Integer clientShareType) {
        this.clientShareType = clientShareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

}


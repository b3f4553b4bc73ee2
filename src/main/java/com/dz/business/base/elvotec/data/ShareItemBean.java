/*
 * Describes one share channel entry: identifiers, scene and type codes, text, image, link, a
 * position and two boolean flags. Each has a plain getter and setter with no checks. Reference
 * fields stay null until set, while the two primitive booleans default to false.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 一个分享渠道：渠道编码、分享类型、标题、内容、图片和链接。
 */
public class ShareItemBean extends BaseBean {
    private String id;
    private String appId;
    /**
     * shareScene is an Integer here but a String in ShareInfoBean, so copying it between the two
     * needs a conversion, and a non-numeric string cannot be carried over.
     */
    private Integer shareScene;
    private String shareChannelCode;
    /**
     * shareType and clientShareType are independent fields of different types, and setting one
     * never changes the other.
     */
    private Integer shareType;
    private String clientShareType;
    private String shareTitle;
    private String content;
    private String img;
    private String link;
    /**
     * position is boxed, so unboxing it while unset throws NullPointerException.
     */
    private Integer position;
    /**
     * These are primitive booleans, unlike the Boolean fields of the same names in ShareInfoBean.
     * Passing a null Boolean from there into these setters throws NullPointerException on
     * unboxing. An item with neither flag set reads false.
     */
    private boolean dismissShareDialogOnFail;
    private boolean needToastResult;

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

    public Integer getShareScene() {
        return shareScene;
    }

    public void setShareScene(Integer shareScene) {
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

    public String getClientShareType() {
        return clientShareType;
    }

    public void setClientShareType(String clientShareType) {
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

    public boolean getDismissShareDialogOnFail() {
        return dismissShareDialogOnFail;
    }

    public void setDismissShareDialogOnFail(boolean dismissShareDialogOnFail) {
        this.dismissShareDialogOnFail = dismissShareDialogOnFail;
    }

    public boolean getNeedToastResult() {
        return needToastResult;
    }

    public void setNeedToastResult(boolean needToastResult) {
        this.needToastResult = needToastResult;
    }

}

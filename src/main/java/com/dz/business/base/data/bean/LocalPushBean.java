/*
 * One local push behind getters and setters. LocalPushInfoData keeps a list of these, and its
 * convenience constructor fills exactly these four fields. pushId is a nullable Integer, so it
 * must be checked before it is unboxed.
 */
package com.dz.business.base.data.bean;


/**
 * 本地推送：编号、标题、内容和点击打开的链接。
 */
public class LocalPushBean extends BaseBean {
    private Integer pushId;
    private String pushTitle;
    private String pushContent;
    private String pushDeeplink;

    public Integer getPushId() {
        return pushId;
    }

    public void setPushId(Integer pushId) {
        this.pushId = pushId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushDeeplink() {
        return pushDeeplink;
    }

    public void setPushDeeplink(String pushDeeplink) {
        this.pushDeeplink = pushDeeplink;
    }

}


package com.dz.business.base.data.bean;

import java.util.List;

/**
 * 本地推送配置：推送列表。
 */
public class LocalPushInfoData extends BaseBean {
    private List<LocalPushBean> localPushList;

    public LocalPushInfoData() {
    }

    /**
     * Data holding a single push: title, content, push id and deeplink. scene, type, extra and
     * extraData describe where the push comes from; a push of this list carries only the first
     * four.
     */
    public LocalPushInfoData(String title, String content, Integer pushId, String deeplink,
                             String scene, Integer type, String extra, Object extraData) {
        LocalPushBean bean = new LocalPushBean();
        bean.setPushTitle(title);
        bean.setPushContent(content);
        bean.setPushId(pushId);
        bean.setPushDeeplink(deeplink);
        localPushList = new java.util.ArrayList<>();
        localPushList.add(bean);
    }

    public List<LocalPushBean> getLocalPushList() {
        return localPushList;
    }

    public void setLocalPushList(List<LocalPushBean> localPushList) {
        this.localPushList = localPushList;
    }

}


package com.dz.business.base.data.bean;

import java.util.List;

/**
 * 本地推送配置：推送列表。
 */
public class LocalPushInfoData extends BaseBean {
    private List<LocalPushBean> localPushList;

    public List<LocalPushBean> getLocalPushList() {
        return localPushList;
    }

    public void setLocalPushList(List<LocalPushBean> localPushList) {
        this.localPushList = localPushList;
    }

}


/*
 * Pairs the user record and the configuration that arrive together after logout. Both fields start
 * null and are only read and written through the accessors.
 */
package com.dz.business.base.personal.data;

import com.dz.business.base.data.bean.ConfigInfo;
import com.dz.business.base.data.bean.UserInfo;
import com.dz.business.base.data.bean.BaseBean;

/**
 * 退出登录后的游客信息：用户和配置。
 */
public class ExitLoginBean extends BaseBean {
    private UserInfo userInfoVo;
    private ConfigInfo configVo;

    public UserInfo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public ConfigInfo getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ConfigInfo configVo) {
        this.configVo = configVo;
    }

}


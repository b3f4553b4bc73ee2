/*
 * Parsed launch result with every field nullable. The companion keeps one LandingConfig in a
 * static slot: save overwrites it and getInstance returns it, so every InitBean instance and every
 * caller sees the same value.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.UserInfo

/**
 * 启动初始化结果：用户、配置、OCPC 归因、落地配置、底部标签、首页延迟、开屏运营位和广告。
 */
class InitBean : BaseBean() {
    var userId: String? = null
    var showGuide: Int? = null
    var freeReadTime: Int? = null
    var blackUtdid: Int? = null
    var userInfoVo: UserInfo? = null
    var configVo: ConfigInfo? = null
    var ocpcInfoVo: OCPCInfo? = null
    var landingConfInfoVo: LandingConfig? = null
    var showBottomBarList: List<String>? = null
    var homeDelay: Long? = null
    var openScreenOpera: BaseOperationBean? = null
    var advert: BaseOperationBean? = null

    companion object {
        /**
         * The landing config of this launch; kept in memory until the home page reads it.
         */
        private var landingConfig: LandingConfig? = null

        /**
         * Passing null clears the stored config. The object is kept as given, so later changes to
         * it are seen by readers.
         */
        fun save(config: LandingConfig?) {
            landingConfig = config
        }

        /**
         * Returns null until save has been called.
         */
        fun getInstance(): LandingConfig? = landingConfig
    }
}

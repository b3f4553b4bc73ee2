package com.dz.business.elvotec.data

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.LocalPushInfoData

/**
 * 配置信息数据模型
 */
data class ConfigInfoData (
    /** 退出app配置信息 */
    val exitAppConf: LocalPushInfoData?,
    /** 首次启动配置信息 */
    val firstStartConf: LocalPushInfoData?,
    /** 登录引导信息 */
    val loginGuideVo: OperationBean?
) : BaseBean()

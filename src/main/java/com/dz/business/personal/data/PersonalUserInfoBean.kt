package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.recharge.data.VipLotteryAward

/**
 * 个人中心用户信息。
 */
class PersonalUserInfoBean(
    var userInfoVo: UserInfo? = null,
    var configVo: ConfigInfo? = null,
    var svipShow: Int? = null,
    var pushConfOpera: OperationBean? = null,
    var failPopOpera: OperationBean? = null,
    var freeReadTime: Int? = null,
    var todayReadTimeSeconds: Long? = null,
    var currentMonthReadTimeSeconds: Long? = null,
    var userReadRecordVos: List<UserReadRecordVo>? = null,
    var deDra: VipLotteryAward? = null,
    var cancelText: String? = null,
    var pushSwitch: Int? = null,
) : BaseBean()

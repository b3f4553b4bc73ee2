package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 一项自动续费订阅：名称、续费日期说明与按钮文案。
 */
class AutoRenewalRep1022Item(
    var title: String? = null,
    var subTitle: String? = null,
    var buttonTxt: String? = null,
) : BaseBean()

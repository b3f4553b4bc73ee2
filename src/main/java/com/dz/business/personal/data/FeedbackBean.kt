package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 意见反馈提交结果，status 为 1 时成功。
 */
class FeedbackBean(
    var status: Int? = null,
    var msg: String? = null,
) : BaseBean()

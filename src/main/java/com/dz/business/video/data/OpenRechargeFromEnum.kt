/*
 * Two sources: TYPE_NORMAL, and TYPE_HINT for recharge opened from a hint.
 */
package com.dz.business.video.data

/**
 * 记录是通过什么路径打开充值的
 */
enum class OpenRechargeFromEnum {
    TYPE_NORMAL,
    TYPE_HINT,//提示充值
}

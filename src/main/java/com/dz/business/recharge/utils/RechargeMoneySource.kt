package com.dz.business.recharge.utils

/**
 * The entry point a recharge was started from, per each value's comment.
 */
enum class RechargeMoneySource {
    DEFAULT,            // 默认档位
    READER_ORDER,       // 阅读页下单
    VIP,                // VIP下单
    MAIN_NAV_VIP,       // 主导航VIP
    COLD_START_CASHIER, // 冷启动收银台
    SINGLE_GEAR,        // 单档位
    VIP_B,              // VIP(B)
    IAA_RETAIN_SINGLE_GEAR,        // IAA 单档位
}

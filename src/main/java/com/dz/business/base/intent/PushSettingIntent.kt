package com.dz.business.base.intent

import com.dz.foundation.router.RouteIntent

/**
 * 打开推送设置引导。
 */
class PushSettingIntent : RouteIntent()

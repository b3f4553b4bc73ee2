package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 听书定时弹窗。
 */
class TimerIntent : DialogRouteIntent()

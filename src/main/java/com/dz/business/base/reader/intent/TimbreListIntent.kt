package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 听书音色、语速弹窗。
 */
class TimbreListIntent : DialogRouteIntent()

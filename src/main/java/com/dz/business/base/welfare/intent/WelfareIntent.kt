package com.dz.business.base.welfare.intent

import com.dz.foundation.router.RouteIntent

/**
 * 福利中心页。
 */
class WelfareIntent : RouteIntent()

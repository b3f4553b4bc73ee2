package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * 注销成功页。
 */
class LogoutSuccessVM : PageVM<RouteIntent>()

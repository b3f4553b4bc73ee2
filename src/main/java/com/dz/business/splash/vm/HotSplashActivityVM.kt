package com.dz.business.splash.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * View model of the hot-start splash; it holds only the route intent.
 */
class HotSplashActivityVM : PageVM<RouteIntent>()

package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The "mine" page of the teenager home, which leads to turning teenager mode off. */
class TeenagerModeFragmentVM : PageVM<RouteIntent>()

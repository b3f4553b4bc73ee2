package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The page that explains teenager mode and leads to setting its password. */
class EnterTeenActivityVM : PageVM<RouteIntent>()

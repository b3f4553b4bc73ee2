package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/** The dialog shown once the day's usage time of teenager mode is used up. */
class OvertimeDialogCompVM : PageVM<DialogRouteIntent>()

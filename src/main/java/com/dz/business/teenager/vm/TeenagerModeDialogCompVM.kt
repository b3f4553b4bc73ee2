package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/** The teenager-mode prompt dialog. */
class TeenagerModeDialogCompVM : PageVM<DialogRouteIntent>()

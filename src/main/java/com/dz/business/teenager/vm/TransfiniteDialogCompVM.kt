package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/** The dialog shown while teenager mode may not be used (the night hours). */
class TransfiniteDialogCompVM : PageVM<DialogRouteIntent>()

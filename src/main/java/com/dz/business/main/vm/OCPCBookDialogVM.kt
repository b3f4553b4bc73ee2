package com.dz.business.main.vm

import com.dz.business.base.main.intent.OcpcBookDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * View model of the OCPC book dialog; it holds the dialog's route intent (the book and the jump
 * callback).
 */
class OCPCBookDialogVM : PageVM<OcpcBookDialogIntent>()

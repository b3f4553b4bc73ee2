/*
 * Holds the timer dialog's options: 15, 30, 60, 90, then -2 and -1.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.TimerIntent
import com.dz.business.base.vm.PageVM

class TimerDialogVM : PageVM<TimerIntent>() {
    var timerOptions = listOf(15, 30, 60, 90, -2, -1)
}

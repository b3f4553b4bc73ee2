/*
 * Holds the two texts for the logout confirmation page. loadIntentParams fails when the intent is
 * missing or blackText is empty, and copies redText as given, even when it is null.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.vm.PageVM

class LogoutConfirmVM : PageVM<LogoutConfirmIntent>() {

    var blackText: String? = null
    var redText: String? = null


    fun loadIntentParams(): Boolean {
        intent?.let {
            if (it.blackText.isNullOrEmpty()) {
                return false
            }
            blackText = it.blackText
            redText = it.redText
            return true
        }
        return false
    }


}

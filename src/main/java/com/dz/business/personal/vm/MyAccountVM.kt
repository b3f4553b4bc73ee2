/*
 * Queries the account balance, stores amount and award in AppPrefs, and publishes whether the load
 * worked through balanceLoaded. Both paths write the prefs before setting the auto-order status to
 * 1, and -1 marks an unknown value.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.execute
import com.dz.foundation.network.onFailure
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi
import prefs.AppPrefs
import state.ObservableState

class MyAccountVM : PageVM<RouteIntent>() {
    val balanceLoaded = ObservableState<Boolean>()
    var errorMessage: String? = ""

    /**
     * 查询余额
     */
    fun fetchBalance() {
        PersonalApi.api.getBalance().onSuccess { response ->
            val balance = response.data
            AppPrefs.apply {
                // Missing data or a missing field stores -1, the same value the failure path
                // writes, so readers of AppPrefs see one marker for an unknown balance.
                amount = balance?.amount ?: -1
                award = balance?.award ?: -1
            }
            balanceLoaded.setValue(true)
            PersonalME.get().operateAutoOrder().setStatus(1)
        }.onFailure {
            // 余额查询失败，记录错误信息
            errorMessage = it.message
            balanceLoaded.setValue(false)
            AppPrefs.apply {
                amount = -1
                award = -1
            }
            PersonalME.get().operateAutoOrder().setStatus(1)
        }.execute()
    }
}

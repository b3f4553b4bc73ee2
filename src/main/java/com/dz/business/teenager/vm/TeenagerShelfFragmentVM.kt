/*
 * Loads the teenager-mode shelf and publishes it through shelfData, which views observe via
 * getShelfData. The hasData flag picks how loading and errors are shown: when data is already on
 * screen, the full-page loading and error states are skipped and a toast is used instead.
 */
package com.dz.business.teenager.vm

import app.teen.TeenApi
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.data.ShelfBean
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils
import state.ObservableState

class TeenagerShelfFragmentVM : PageVM<RouteIntent>() {
    private val shelfData: ObservableState<ShelfBean?> =
        ObservableState<ShelfBean?>()

    fun loadShelf(hasData: Boolean) {
        TeenApi.getApi().getShelf()
            .onStart { if (!hasData) statusComponent.showLoading().submit() }
            .onSuccess {
                statusComponent.showCustom().submit()
                // The body is posted as is, so a response without data also posts null.
                shelfData.setValue(it.data)
            }
            .onError { exception ->
                shelfData.setValue(null)
                // By here observers already hold null, even when old data was on screen; only the
                // way the error is shown differs.
                if (hasData) {
                    ToastUtils.showNonEmpty(exception.message)
                } else {
                    statusComponent.showError(exception).submit()
                }
            }.execute()
    }

    fun getShelfData(): ObservableState<ShelfBean?> {
        return shelfData
    }
}

/*
 * Loads the free-read timer data and mirrors it into the page status. loadReadData shows loading
 * first, then empty, custom or error depending on the outcome, and publishes the response data
 * through readData.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.FreeReadRep1704
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi
import state.ObservableState

class FreeReadTimerVM: PageVM<RouteIntent>() {
    private val readData = ObservableState<FreeReadRep1704>()

    fun getReadData(): ObservableState<FreeReadRep1704> {
        return readData
    }

    fun loadReadData() {
        PersonalApi.api
            .getFreeRead()
            .onStart {
                statusComponent.showLoading().submit()
            }
            .onResponse {
                // Only a present but empty book list shows the empty state. Null data or a null
                // list shows custom, and readData then receives null.
                if (it.data?.recommendBookVoList?.isEmpty() == true) {
                    statusComponent.showEmpty().submit()
                } else {
                    statusComponent.showCustom().submit()
                }
                readData.setValueOnMain(it.data)
            }
            .onError {
                statusComponent.showError(it).submit()
            }
            .doRequest()
    }

}

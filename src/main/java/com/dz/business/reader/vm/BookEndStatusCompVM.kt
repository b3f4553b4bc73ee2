/*
 * Fetches push-more data for a finished book and publishes it through moreData for observers.
 * loadPushMore starts one request bound to the page tag. Only a successful response carrying data
 * updates the state, an error shows its message as a toast, and empty or finished results do
 * nothing.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.PushMoreBean
import com.dz.foundation.network.bindOwner
import com.dz.foundation.network.onEmpty
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinished
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.reader.request.ReaderApi
import state.ObservableState

class BookEndStatusCompVM : ComponentVM() {
    val moreData = ObservableState<PushMoreBean?>()

    fun loadPushMore(bookId: String?) {
        // A null id sends no request and leaves moreData unchanged.
        if (bookId == null){
            return
        }
        ReaderApi.getApi().getPushMore()
            .bindOwner(pageTag)
            .setPushParams(bookId)
            .onEmpty(::onPushEmpty)
            .onSuccess({ this.onPushSuccess(it) })
            .onError(::onPushError)
            .onFinished(::onPushFinished)
            .doRequest()
    }

    private fun onPushSuccess(it: HttpResponseModel<PushMoreBean>){
        // A success flag with null data keeps the previous value.
        if (it.isSuccess && it.data !=  null){
            moreData.setValueOnMain(it.data)
        }
    }

    private fun onPushEmpty(){

    }

    private fun onPushError(it: RequestException){
        ToastUtils.showNonEmpty(it.message)
    }

    private fun onPushFinished(){

    }
}

/*
 * Submits a book score and publishes the returned ScoreBean in scoreData. loadScore sends one
 * request bound to the page tag. A successful response with data sets the state, an error clears
 * it to null and toasts the message, and empty or finished results change nothing.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.ScoreBean
import com.dz.foundation.network.bindOwner
import com.dz.foundation.network.onEmpty
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinished
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.reader.request.ReaderApi
import state.ObservableState

class ChapterEndScoreCompVM : ComponentVM() {
    val scoreData = ObservableState<ScoreBean?>()

    fun loadScore(bookId: String?, score: Int?) {
        // Both values are required; if either is null, no request is sent.
        if (bookId == null || score == null){
            return
        }
        ReaderApi.getApi().submitScore()
            .bindOwner(pageTag)
            .setBookScore(bookId, score)
            .onEmpty(::onScoreEmpty)
            .onSuccess({ this.onScoreSuccess(it) })
            .onError { this.onScoreError(it) }
            .onFinished(::onScoreFinished)
            .doRequest()
    }

    private fun onScoreSuccess(it: HttpResponseModel<ScoreBean>) {
        if (it.isSuccess && it.data !=  null){
            scoreData.setValueOnMain(it.data)
        }
    }

    private fun onScoreEmpty() {

    }

    private fun onScoreError(it: RequestException) {
        // Resetting to null lets observers see the failed submit instead of an earlier score.
        scoreData.setValueOnMain(null)
        ToastUtils.showNonEmpty(it.message)
    }

    private fun onScoreFinished() {

    }
}

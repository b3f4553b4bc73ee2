/*
 * Turns an operation slot that carries an advert into ad load parameters and starts a reward ad
 * from it on show or on click. buildAdLoadParam gates both paths: with no advert id, or no host
 * activity, nothing happens. After a reward video started by a click, the chapter refresh request
 * is sent, and its response reloads the current chapter and clears the shared operation list.
 */
package com.dz.business.reader.presenter

import ad.AdManager
import ad.countdown.AdOperationSource
import ad.countdown.AdPageHost
import app.reader.event.ReaderEvents
import app.reader.request.ReaderApi
import android.app.Activity
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.reader.ui.page.ReaderPageHost
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.network.onResponse

/**
 * 融合运营位和广告的逻辑
 */
class OperationAdPresenter(private val bookOpener: ReaderPageHost) {
    class AdPresenterPlaceholder

    fun getCurrentChapter(): ChapterEntity? {
        return bookOpener.getReaderVM().getCurrentChapter()
    }

    fun onDestroy() {

    }

    /**
     * Example: a null or empty advertId returns null. Otherwise the parameter carries the location
     * id as a string, a fixed timeout of 10000, the tactic info and, when a chapter is current,
     * its book, chapter, name and number.
     */
    fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) {
            return null
        }
        // Writes the operation id into the bean's own tactic info before that object is attached,
        // so the caller's bean is changed too.
        bean.userTacticInfo?.optId = bean.id
        return AdLoadParam(advertId).apply {
            adPosition = bean.advertInfoVo?.locationId?.toString()
            userTacticsVo = bean.userTacticInfo
            loadTimeOut = 10000L
            val chapter = getCurrentChapter()
            chapter?.let {
                this.bookId = it.bid
                this.chapterId = it.cid
                this.chapterName = it.chapter_name
                this.chapterIndex = it.chapter_num
            }
        }
    }

    fun getActivity(): Activity? {
        return bookOpener.getHostActivity()
    }

    fun onOperationShow(operationBean: OperationBean) {
        buildAdLoadParam(operationBean)?.let {
            AdPresenterPlaceholder()
            object {}
            getActivity()?.let {
                AdPageHost.getInstance()?.getAdConfig()
                // An IAA task's reward video (scene 2): once watched, the task panel refreshes its tasks.
                if (operationBean.mRewardAdScene == 2) {
                    AdManager.get()?.startRewardAd { ReaderEvents.get().iaaTaskEvent.setValue(operationBean) }
                }
            }
        }
    }
    fun onOperationClick(operationBean: OperationBean) {
        buildAdLoadParam(operationBean)?.let { param ->
            getActivity()?.let {
                AdPageHost.getInstance()?.getAdConfig()
                // An ad unlock's reward video: once watched, the chapter's video is reported (as the IAA panel's
                // refresh does), the chapter reloads with its new offer, and the shown offer (AdUnlockContinueDialog,
                // which closes when the operation list changes) closes.
                AdManager.get()?.startRewardAd {
                    // Missing book or chapter ids are sent as empty strings.
                    ReaderApi.getApi().getIaaTaskRefresh().setBookAndChapter(param.bookId ?: "", param.chapterId ?: "")
                        .onResponse {
                            bookOpener.getReaderVM().reloadCurrentChapter(true)
                            AdOperationSource.getInstance().getOperationList().setValue(null)
                        }.doRequest()
                }
            }
        }
    }
}

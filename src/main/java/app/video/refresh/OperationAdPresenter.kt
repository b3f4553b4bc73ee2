/*
 * Turns an operation slot's advert info into ad load parameters and, on the direct path, plays a
 * reward ad whose completion confirms unlocking the episode shown at that moment. Both entry
 * points go through buildAdLoadParam and stop early when the bean has no advert id or the view
 * model has no activity. buildAdLoadParam also copies the current chapter onto the bean.
 */
package app.video.refresh

import android.app.Activity
import ad.AdManager
import ad.countdown.AdPageHost
import toggle.ToggleState
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM

class OperationAdPresenter(
    private val viewModel: PlayDetailActivityVM,
    private val viewBinding: VideoFeedPlayDetailActivityBinding
) {
    fun handleOperationDirect(operationBean: OperationBean) {
        buildAdLoadParam(operationBean) ?: return
        currentActivity() ?: return
        // Read before the ad starts, so the callback unlocks this chapter rather than whatever
        // page is current when the ad finishes.
        val chapterInfo = viewModel.currentPageItem?.data?.chapterInfo
        // 激励视频看完后确认解锁当前集
        AdManager.get()?.startRewardAd {
            viewModel.onUnlockConfirm(UnlockInfo().also { it.chapterInfo = chapterInfo })
        }
    }

    fun release() {
    }

    private fun currentActivity(): Activity? = viewModel.activity

    fun handleOperation(operationBean: OperationBean) {
        buildAdLoadParam(operationBean) ?: return
        currentActivity() ?: return
    }

    /**
     * Returns null when advertId is null or empty, which makes both callers stop. When the current
     * page has chapter info, it fills the book and chapter fields on both the param and the bean's
     * localCur fields; otherwise those stay unset.
     */
    private fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        // optId (= bean.id) would go into userTacticInfo; UserTacticInfoBean has no such field.
        val param = AdLoadParam(advertId)
        param.adPosition = bean.advertInfoVo?.locationId?.toString()
        param.userTacticsVo = bean.userTacticInfo
        param.loadTimeOut = 10000
        val pageItem = viewModel.currentPageItem
        pageItem?.data?.chapterInfo?.let { ch ->
            param.bookId = ch.bookId
            param.chapterId = ch.chapterId
            param.chapterName = ch.chapterName
            param.chapterIndex = ch.index
            bean.localCurBookId = ch.bookId
            bean.localCurChapterId = ch.chapterId
            bean.localCurChapterName = ch.chapterName
            bean.localCurChapterIndex = ch.index
        }
        // 展示参数：开关关闭
        param.adShowParam = ToggleState().also { it.enabled = false }
        return param
    }
}

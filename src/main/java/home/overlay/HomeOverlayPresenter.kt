/*
 * Decides when marketing overlays and reward ads are shown for the home and reader pages. show
 * records the page and listener, then starts a reward ad when the operation has an advert id and
 * the page's activity is found. report keeps a source tag and priority in the companion, shared by
 * all instances. Clearing that priority triggers refreshOverlay, which fetches a home-page
 * overlay. The overlay goes to a dialog, or to the ReadingService when the reader activity is on
 * top.
 */
package home.overlay

import ad.AdManager
import app.elvotec.ElvoTecKvStore
import app.marketing.MarketingController
import app.marketing.OperationListener
import app.marketing.OperationModule
import app.marketing.UserStateStore
import query.QueryParamBuilder
import reader.ReaderState
import app.service3.ReadingService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.router.SchemeRouter
import android.app.Activity

class HomeOverlayPresenter : MarketingController {

    var pageId: String = ""
    var callback: OperationListener? = null

    override fun show(
        pageId: String,
        operationBean: OperationBean,
        callback: OperationListener?,
        level: Int,
        order: Int,
    ) {
        this.pageId = pageId
        this.callback = callback
        // A null result means the operation has no advert id, so no ad is started.
        val adLoadParam = buildAdLoadParam(operationBean)
        if (adLoadParam != null) {
            findActivityById(pageId)?.let {
                AdManager.get()?.startRewardAd()
            }
        }
    }

    fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.getAdvertInfoVo()?.getAdvertId()
        if (advertId.isNullOrEmpty()) return null
        // Writes the operation id into the bean's tactic info, so the caller's bean is changed
        // too.
        bean.getUserTacticInfo()?.optId = bean.getId()
        val loadParam = AdLoadParam(advertId)
        loadParam.adPosition = bean.getAdvertInfoVo()?.getLocationId()?.toString()
        loadParam.userTacticsVo = bean.getUserTacticInfo()
        // Load timeout in milliseconds, so 10 seconds.
        loadParam.loadTimeOut = 10_000L
        return loadParam
    }

    override val isVisible: Boolean
        get() = ElvoTecKvStore.freeReadPendantDisplayable

    override fun setLoading(loading: Boolean) {
        ElvoTecKvStore.freeReadPendantDisplayable = loading
    }

    override val duration: Long? get() = sourcePriority

    override fun report(shortPlayCode: String, level: Long?) {
        if (shortPlayCode.isNullOrEmpty()) return
        // The stored priority only counts for the same source tag
        var sourceBean = sourcePriority
        if (sourceTag != shortPlayCode) {
            sourceBean = null
        }
        // With tag "a" and priority 5 stored, a report of ("a", 3) returns here. A report of ("a",
        // 7) stores 7 and publishes 7. ("b", 3) resets the old value to null, so 3 is stored.
        if (level != null && sourceBean != null) {
            if (level < sourceBean) return
        }
        sourceTag = shortPlayCode
        sourcePriority = level
        // Only a move from a stored priority to null refreshes. For example, ("a", null) after 7
        // refreshes and publishes null.
        if (sourceBean != null && level == null) {
            refreshOverlay()
        }
        if (sourceBean != level) {
            // Published only when the value changes, so repeated equal reports do not notify
            // observers.
            UserStateStore.holder.get().timestamp.value = level
        }
    }

    fun refreshOverlay() {
        // Returns with no request unless a reader activity is on top; a null OperationModule also
        // ends the call.
        if (!isOnReaderPage()) return
        val nm = OperationModule.get() ?: return
        nm.showPopup(
            QueryParamBuilder().withHomePageOverlay(),
            callback = { result -> result?.let { showHomePageOverlay(this, it) } },
        )
    }

    override fun hide() {}

    fun isOnReaderPage(): Boolean {
        val currentActivity = ActivityStack.currentActivity() ?: return false
        val className = currentActivity.javaClass.name
        val readerService = ReadingService.HOLDER.getService()
        val hasLocalReader = className == readerService?.activityClassName
        // Matches the top activity's class name against the service's reader or the current reader
        // state's activity.
        return hasLocalReader || className == ReaderState.holder.getCurrent()?.getActivityName()
    }

    fun findActivityById(activityId: String): Activity? {
        return ActivityStack.findActivity(activityId)
    }

    fun showExpiredOverlay(bean: OperationBean) {
        val activity = ActivityStack.currentActivity() ?: return
        val className = activity.javaClass.name
        // When the top activity is not the service's reader, the overlay is shown as an operation
        // dialog with tracking source data. Otherwise it is handed to the service.
        if (className != ReadingService.HOLDER.getService()?.activityClassName) {
            val sourceNode = SourceNode()
            sourceNode.origin = "ydq"
            sourceNode.channelId = "reader_expo_expire"
            sourceNode.channelName = "\u9605\u8bfb\u5668\u6d6e\u5c42_\u5df2\u7528\u5b8c"
            sourceNode.columnId = ReaderState.holder.getCurrent()?.getColumnId() ?: ""
            sourceNode.columnName = ReaderState.holder.getCurrent()?.getColumnName() ?: ""
            sourceNode.contentType = SchemeRouter.getActionFromDeepLink(bean.getAction())
            MarketingDialogManager.showOperationDialog(ActivityStack.currentActivity(), bean, sourceNode)
            return
        }
        ReadingService.HOLDER.getService()?.dispatchOperation(bean)
    }

    companion object {
        var sourceTag: String? = null
        var sourcePriority: Long? = null

        private fun showHomePageOverlay(
            controller: HomeOverlayPresenter,
            bean: Opera1030Bean,
        ) {
            // Rechecked because the popup result comes back later and the user may have left the
            // reader.
            if (!controller.isOnReaderPage()) return
            val overlay = bean.getHomePageOverlay() ?: return
            controller.showExpiredOverlay(overlay)
        }
    }
}

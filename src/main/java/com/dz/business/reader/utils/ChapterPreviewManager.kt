/*
 * Tracks one previewed chapter for one reader page. open stores the bean, the chapter id and the
 * reader's uiId, then registers app-wide lifecycle callbacks. These callbacks flag the reader as
 * covered when another page stacks above it, and post a reloadChapter event when that reader
 * resumes covered. Destroying that reader calls clear, which resets the state and unregisters the
 * callbacks. shouldRefreshOrder compares a new bean with the stored one, and markClickTime with
 * isDoubleClick gives a one-second click guard.
 */
package com.dz.business.reader.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReloadChapterEventInfo
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.PBaseActivity
import login.LoginManager
import app.reader.event.ReaderEvents
import app.recharge5.RechargeProvider

/**
 * 章节预览管理工具
 * 负责管理章节预览相关逻辑，包括点击事件防抖、预览生命周期、订单变化检测等
 */
object ChapterPreviewManager {

    private const val TAG = "ChapterPreview"

    // 当前预览的章节与阅读页状态
    private var currentFid: String? = null
    /**
     * uiId of the reader that owns the preview; lifecycle events from any other reader are
     * ignored.
     */
    private var readerPageId: String? = null
    /**
     * Set when a non-exempt page opens above the reader; consumed on that reader's next resume.
     */
    private var covered: Boolean = false
    private var lastClickTime = 0L
    private var currentLoadBean: LoadOneChapterBean? = null

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.d(TAG, "onActivityCreated ${ActivityStack.getStackInfo()}")
            val index = ActivityStack.getSize()
            if (index >= 2) {
                val prev = ActivityStack.getActivity(index - 1)
                val prevPrev = ActivityStack.getActivity(index - 2)
                val firstIsReader = prevPrev is ReaderActivity
                // A page directly above the reader marks it covered, unless that page is the
                // catalog or its class name matches the recharge pay page or the login page.
                if (firstIsReader && prev is PBaseActivity && prev !is ReaderCatalogActivity) {
                    val needOpenAgain = (prev.javaClass.name == RechargeProvider.instance?.getPayTitle())
                            || (prev.javaClass.name == LoginManager.instance?.getPageClassName())
                    if (!needOpenAgain) {
                        covered = true
                    }
                }

                // Two levels up, the reader is covered unless the middle page is the pay page; for
                // example, a stack of [Reader, Pay, X] stays uncovered.
                if (index >= 3) {
                    val first = ActivityStack.getActivity(index - 3)
                    if (first is ReaderActivity) {
                        val needOpenAgain =
                            (prevPrev?.javaClass?.name == RechargeProvider.instance?.getPayTitle())
                        if (!needOpenAgain) {
                            covered = true
                        }
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            Logger.d(TAG, "onResume activity=$activity")
            if (activity is ReaderActivity && TextUtils.equals(readerPageId, activity.uiId)) {
                Logger.d(TAG, "onResume covered=${covered}")
                if (covered) {
                    postReloadChapter()
                }
                // Cleared on every resume of the owning reader, so a stacked page triggers at most
                // one reload.
                covered = false
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            Logger.d(TAG, "onActivityDestroyed activity=$activity")
            // Only the reader that opened the preview ends it here.
            if (activity is ReaderActivity && TextUtils.equals(readerPageId, activity.uiId)) {
                clear()
            }
        }
    }

    /**
     * 判断是否需要刷新订单页
     * @param [loadBean] 加载一章bean
     * @return [Boolean]
     */
    fun shouldRefreshOrder(loadBean: LoadOneChapterBean): Boolean {
        Logger.d(
            "ChapterOrderRefreshCheckUtil",
            "needToRefreshOrderUI:${loadBean.orderPageVo?.refreshRequest}"
        )
        // 拿到订单缓存信息和最新信息
        val hasOrderChanged = loadBean.orderPageVo?.refreshRequest ?: false
        val currentChapterId = loadBean.orderPageVo?.chapterId
        val cacheChapterId = currentLoadBean?.orderPageVo?.chapterId
        // 请求刷新且与缓存为同一章节时，再比较订单数据
        if (hasOrderChanged && currentChapterId == cacheChapterId) {
            // 订单并无变化时，无需刷新
            val isChanged = isOrderChanged(loadBean)
            // With refreshRequest true and the same chapter id, false is returned only when
            // isOrderChanged finds no difference.
            if (!isChanged) {
                return false
            } else {
                // 清除遗留数据
                ReaderEvents.instance.playEvent.setValueInternal(null)
            }
        }
        // Reached when no refresh was requested, when the chapter ids differ, or when the order
        // changed.
        return true
    }

    /**
     * 清除
     */
    fun clear() {
        Logger.d(TAG, "clear ")
        resetState()
        unregisterCallbacks()
    }

    fun resetState() {
        currentLoadBean = null
        currentFid = null
        readerPageId = null
        covered = false
    }

    fun markClickTime() {
        lastClickTime = SystemClock.elapsedRealtime()
    }

    fun postReloadChapter() {
        ReaderEvents.instance.reloadChapter
            .setValueInternal(ReloadChapterEventInfo().apply { chapterId = currentFid })
    }

    fun isDoubleClick(): Boolean {
        // A check within 1000 ms of markClickTime counts as a repeat. For example, a mark at 5000
        // and a check at 5400 return true. Zeroing lastClickTime makes the next check false.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            lastClickTime = 0
            return true
        }
        return false
    }

    fun open(loadBean: LoadOneChapterBean, currentFid: String, readerActivityPageId: String) {
        // Drops the previous preview's bean, flag and ids before the new ones are stored.
        resetState()
        currentLoadBean = loadBean
        this.currentFid = currentFid
        this.readerPageId = readerActivityPageId
        registerCallbacks()
    }

    fun unregisterCallbacks() {
        AppModule.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun registerCallbacks() {
        // Unregistering first keeps the callback from being registered twice when open runs again.
        unregisterCallbacks()
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun isOrderChanged(bean: LoadOneChapterBean): Boolean {
        // Gears are compared by position; a different gear count (null counts as empty) is a
        // change. Status and amounts are always compared.
        val gearList = bean.orderPageVo?.cgeInfo?.gearList
        val cacheGearList = currentLoadBean?.orderPageVo?.cgeInfo?.gearList
        if ((gearList?.size ?: 0) != (cacheGearList?.size ?: 0)) {
            return true
        }
        if (!gearList.isNullOrEmpty() && !cacheGearList.isNullOrEmpty()) {
            // Equal sizes mean zip pairs every gear; for example, three new gears against none
            // cached already returned true above.
            val zippedGear = gearList.zip(cacheGearList)
            zippedGear.forEach { (new, old) ->
                if (new.id != old.id || new.optimalStuck?.mon != old.optimalStuck?.mon) {
                    return true
                }
            }
        }
        // With no cached bean, each field is compared against null.
        return bean.status != currentLoadBean?.status
                || bean.orderPageVo?.totalAmount != currentLoadBean?.orderPageVo?.totalAmount
                || bean.orderPageVo?.bookAmount != currentLoadBean?.orderPageVo?.bookAmount
    }


}

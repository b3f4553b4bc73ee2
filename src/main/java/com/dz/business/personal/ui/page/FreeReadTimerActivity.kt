/*
 * Shows a free-reading-time page with a live countdown, two action buttons and tabs of recommended
 * books. The view model's loadReadData fills getReadData. The observer stores that result in
 * freeReadData, which both buttons and the token observer read later, and it builds the tabs. The
 * countdown runs on a single TaskHandle in timerTask. stopTimer is called before each new schedule
 * and on destroy, so at most one timer updates the text. The countdown starts from the marketing
 * controller's duration and restarts whenever the observed userId value changes.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.data.PersonalRecommendBookVo
import com.dz.business.personal.databinding.PersonalActivityFreeReadTimerBinding
import com.dz.business.personal.network.FreeReadRep1704
import com.dz.business.personal.ui.component.FreeReadTimerBookComp
import com.dz.business.personal.view.FreeReadTimerTabView
import com.dz.business.personal.vm.FreeReadTimerVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpFloat
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.router.SchemeRouter
import app.common.ComponentListUtils.buildItemList as buildItems
import app.common.NullSafeUtils.toNonNullString
import app.marketing.MarketingController
import app.marketing.OperationListener
import app.marketing.OperationModule
import app.marketing.UserStateStore
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import app.track.source.SourceTracker
import track.buildTrackPropertiesDefaults

class FreeReadTimerActivity :
    BaseActivity<PersonalActivityFreeReadTimerBinding, FreeReadTimerVM>() {

    private var timerTask: TaskHandle? = null
    private var freeReadData: FreeReadRep1704? = null

    /**
     * The lazy delegate caches its first result, null included. If the holder is missing on first
     * access, the controller stays null for the life of the activity.
     */
    private val getService by lazy { obtainService() }

    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.compStatus
    }

    private fun obtainService(): MarketingController? {
        return OperationModule.holder?.controller
    }

    override fun setupStatusBar() {
        getImmersionBar().transparentBar()
            .statusBarDarkFont(!DeviceUtils.isNightMode(this)).init()
    }

    override fun initData() {
        setTitle("免费时长")
        mViewModel.loadReadData()
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvOpenVip) {
            it.buildTrackPropertiesDefaults(content = "开通会员")
            // Nothing happens until data with a recharge action has loaded. The source node is
            // recorded before routing, and its content type comes from the deep link's action.
            this.freeReadData?.rechargeButtonAction?.let { url ->
                val node = SourceNode().apply {
                    origin = "mfhy"
                    channelId = "free_read_time"
                    channelName = "免费会员"
                    contentType = SchemeRouter.getActionFromDeepLink(url)
                }
                SourceTracker.record(node)
                SchemeRouter.routeUrl(url)
            }
        }
        setClickListener(mViewBinding.tvWatchAd) {
            it.buildTrackPropertiesDefaults(content = "看视频续时长")
            val pageId = getActivityPageId()
            // If no overlay has loaded yet, the tap is ignored. The listener is an empty
            // implementation, so nothing reacts to the overlay's events.
            freeReadData?.homePageOverlay?.let { ad ->
                getService?.show(pageId, ad, object : OperationListener {}, 0, 1)
            }
        }
        setClickListener(mViewBinding.ivBack) {
            finish()
        }
    }

    override fun initView() {
        mViewBinding.rv.setItemAnimator(null)

        // The controller's duration is passed as an absolute end time in milliseconds, not as a
        // length of time.
        startCountdown(getService?.duration)
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        super.subscribeEvent(owner, tag)
        // Each emitted userId value restarts the countdown and is used as the end time.
        UserStateStore.get().userId?.observeForeverNamed(
            tag,
            Observer { uid -> startCountdown(uid) })
        UserStateStore.get().token?.observeForeverNamed(
            tag,
            Observer { token ->
                this.freeReadData?.homePageOverlay?.apply {
                    key = token
                }
            })
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.getReadData().observe(owner, {
            this.freeReadData = it
            it.title?.let { title ->
                mViewBinding.tvFreeReadTitle.text = title
            }
            it.subTitle?.let { subTitle ->
                mViewBinding.tvFreeReadDesc.text = subTitle
            }
            it.rechargeButtonText?.let { openVip ->
                mViewBinding.tvOpenVip.text = openVip
            }
            it.advertButtonText?.let { watchAd ->
                mViewBinding.tvWatchAd.text = watchAd
            }
            // The tabs are rebuilt and the first group is shown at position 0. With an empty list
            // the tab bar has no items and the book list is left as it was.
            it.recommendBookVoList?.let { list ->
                setupTabs(list)
                list.firstOrNull()?.let { first ->
                    showRecommendBooks(0, first)
                }
            }
        })
    }

    /**
     * Example: an end time 5500 ms ahead gives a delay of 5500, which starts the timer. A null end
     * time, or one less than a second away, stops any timer and shows zeros.
     */
    fun startCountdown(endTimeMs: Long?) {
        endTimeMs?.let {
            val delay = it - System.currentTimeMillis()
            if (delay >= 1000) {
                startTimer(delay, it)
                return
            }
        }
        stopTimer()
        resetTimerText()
    }

    fun startTimer(delayMs: Long, endTimeMs: Long) {
        stopTimer()
        // One tick per remaining second, plus one to reach zero
        val times = (delayMs / 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() + 1
        timerTask = TaskManager.schedule(times, 0L, 1000L) {
            // The remaining time is worked out from the clock on each tick instead of counting
            // down, so a late tick does not throw the display off.
            updateTimerText(endTimeMs - System.currentTimeMillis())
        }
    }

    fun updateTimerText(delayMs: Long) {
        // On the last tick less than a second remains, so the timer text settles on zeros.
        if (delayMs < 1000) {
            resetTimerText()
            return
        }
        // Example: 3725000 ms is 3725 s, which shows as 01:02:05. Hours are not wrapped at 24, so
        // 90000 s shows as 25:00:00.
        val totalSeconds = delayMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        mViewBinding.tvFreeReadTimer.text =
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun stopTimer() {
        timerTask?.cancel()
        timerTask = null
    }

    fun resetTimerText() {
        mViewBinding.tvFreeReadTimer.text = "00:00:00"
    }

    private fun setupTabs(data: List<PersonalRecommendBookVo>) {
        val navigator = CommonNavigator(this).apply {
            isFollowTouch = false
            isEnablePivotScroll = true
            tabLayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 24.dp).also {
                    it.rightMargin = 8.dp
                    it.gravity = Gravity.CENTER
                }
        }
        navigator.adapter = TabAdapter(data, this)
        mViewBinding.tabBar.navigator = navigator
    }

    fun showRecommendBooks(pos: Int, data: PersonalRecommendBookVo) {
        // Old cells are cleared and the list scrolls to the top before the new group is added. A
        // group with a null book list leaves the list empty.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.scrollToPosition(0)
        data.bookList?.let {
            // Each built item records the group's rank id, title and tab position as its source
            // column.
            val cells = buildItems(FreeReadTimerBookComp::class.java, it) { _, info ->
                info.sourceColumnId = data.rankId.toNonNullString()
                info.sourceColumnName = data.title
                info.sourceColumnPos = pos.toString()
            }
            mViewBinding.rv.addCells(cells)
        }
    }

    private class TabAdapter(
        private val list: List<PersonalRecommendBookVo>,
        private val activity: FreeReadTimerActivity
    ) : NavigatorAdapter() {
        override fun getCount(): Int = list.size

        override fun getTitleView(context: Context, index: Int): TabItem {
            return FreeReadTimerTabView(context).apply {
                buildTrackPropertiesDefaults(ignoreAutoTrack = true)
                text = list.getOrNull(index)?.title ?: ""
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.dpFloat)
                activity.setClickListener(this) {
                    // The tap moves the tab bar's selection by hand and swaps the book list. An
                    // index outside the list only moves the selection.
                    activity.mViewBinding.tabBar.onPageSelected(index)
                    list.getOrNull(index)?.let { data ->
                        activity.showRecommendBooks(index, data)
                    }
                }
            }
        }

        /**
         * No indicator is drawn under the selected tab.
         */
        override fun getIndicator(context: Context): TabIndicator? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay is hidden and the timer cancelled so that no tick writes to the bindings
        // after the page is destroyed.
        getService?.hide()
        stopTimer()
    }
}

/*
 * Activity center screen: each update of the view model's activity list replaces all recycler
 * cells, and pull-to-refresh reloads the list. Each cell carries its list index and a listener.
 * Exposures are tracked once per activity id. Clicks, throttled to one per 500 ms, are tracked,
 * recorded as a source node and routed through their action URL.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import app.res2.ColorRes
import app.res2.StringRes
import app.service3.ReadingService
import app.track.TrackEvents
import app.track.source.SourceTracker
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBinding
import com.dz.business.personal.ui.component.ActivityCenterItemComp
import com.dz.business.personal.vm.ActivityCenterActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils

/**
 * 活动中心
 */
class ActivityCenterActivity :
    BaseActivity<PersonalActivityCenterActivityBinding, ActivityCenterActivityVM>() {

    /**
     * Shared by every cell's click listener. A click is acted on only if more than clickInterval
     * ms have passed since the last accepted one; clicks at 1000 and 1400 ms keep only the first,
     * and one at 1600 ms passes.
     */
    var lastClickTime: Long = 0
    val clickInterval = 500

    /** 已曝光的活动 ID，防止同一活动重复上报曝光 */
    private val exposedIds = LinkedHashSet<String?>()

    /**
     * 根据活动列表构建 Cell 列表
     */
    private fun buildCells(items: List<Activity>): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        items.forEachIndexed { index, activity ->
            activity.columnPosition = "$index"
            cells.add(createCell(activity))
        }
        return cells
    }

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this).bellow(mViewBinding.tvTitle)
            .background(ColorRes.common_FFF8F8F8)
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.activitiesLiveData.observe(owner) { data ->
            if (data.isNullOrEmpty()) {
                mViewBinding.rv.removeAllCells()
                mViewModel.statusComponent.showEmpty()
                    .setText(resources.getString(StringRes.personal_no_more_events))
                    .submit()
                mViewBinding.refreshLayout.finishDzRefresh()
            } else {
                mViewBinding.rv.removeAllCells()
                mViewBinding.rv.addCells(buildCells(data))
                mViewBinding.refreshLayout.finishDzRefresh(false)
            }
        }
        // An error toasts the message only when it is non-null, then stops the refresh; the
        // current cells are left as they are.
        mViewModel.errorMessageLiveData.observe(owner) { message ->
            message?.let { ToastUtils.showNonEmpty(it) }
            mViewBinding.refreshLayout.finishDzRefresh()
        }
    }

    override fun initData() {
        mViewModel.loadActivities(false)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadActivities(true)
        }
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
    }

    /**
     * 跳转 Deeplink 前上报来源节点
     */
    private fun reportSourceNode(data: Activity?) {
        // The page node is resolved from the launching intent, and the origin falls back to "grzx"
        // when none is found. A null activity records nothing, and a null id, title or action
        // becomes an empty string.
        val pageNode = mViewModel.intent?.let { TraceNodeResolver.resolve(it) }
        if (data != null) SourceTracker.record(SourceNode().apply {
            origin = pageNode?.origin ?: "grzx"
            channelId = "activity_center"
            channelName = "活动中心页"
            columnId = data.activityId ?: ""
            columnName = data.title ?: ""
            columnPos = data.columnPosition
            contentType = SchemeRouter.extractAction(data.action ?: "") ?: ""
        })
    }

    /**
     * 创建活动列表 Cell
     */
    private fun createCell(item: Activity?): RecyclerCell<*> {
        return RecyclerCell<Activity>().apply {
            cellClass = ActivityCenterItemComp::class.java
            data = item
            actionListener2 =
                object : ActivityCenterItemComp.ActivityActionListener {
                    override fun onItemExpose(activity: Activity?) {
                        trackExpose(activity)
                    }

                    override fun onItemClick(activity: Activity?) {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime > clickInterval) {
                            lastClickTime = now
                            trackClick(activity)
                            reportSourceNode(activity)
                            SchemeRouter.routeUrl(activity?.action)
                        }
                    }
                }
        }
    }

    // ===== 打点埋点 =====

    /** 活动曝光打点 */
    private fun trackExpose(activity: Activity?) {
        // markExposed runs before the null check, so a null activity still adds a null id to the
        // set; later null exposures then return early.
        if (!markExposed(activity?.activityId) || activity == null) return
        trackActivity(activity, 1)
    }

    /** 活动点击打点 */
    private fun trackClick(activity: Activity?) {
        if (activity == null) return
        trackActivity(activity, 2)
    }

    /**
     * 将活动曝光 ID 记录到 exposedIds 集合。
     *
     * @return 首次曝光返回 true，已曝光过返回 false
     */
    private fun markExposed(activityId: String?): Boolean {
        // Returns false for an id already in the set, including a repeated null. Otherwise it adds
        // the id and returns true, so each id is reported once per page instance.
        if (exposedIds.isNotEmpty() && exposedIds.contains(activityId)) {
            return false
        }
        exposedIds.add(activityId)
        return true
    }

    /**
     * actionType is 1 from trackExpose and 2 from trackClick. The progress record then receives 1
     * for exposure and 0 for click, and it is skipped when ReadingService.instance() returns null.
     */
    private fun trackActivity(activity: Activity, actionType: Int) {
        TrackEvents.pushAction()
            .positionAction()
            .setAction(actionType)
            .setActivityId(activity.activityId)
            .setOtypeId(activity.otypeId)
            .applyTactic(activity.userTacticVo)
            .setTitle(activity?.title)
            .parseUri(activity?.action)
            .track()
        ReadingService.instance()
            ?.recordProgress(
                activity.otypeId,
                activity.activityId,
                if (actionType == 1) 1 else 0
            )

    }
}

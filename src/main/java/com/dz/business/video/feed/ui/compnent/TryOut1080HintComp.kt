/*
 * Shows a "1080P" trial hint bar on a video page to non-VIP users and keeps the trial's progress
 * in `localStatus` on the page item's `tryOut1080Info`, not in the component. A definition change
 * enters through `onDefinitionSelected`, then `refreshWithDefinition`, then `updateLocalStatus`.
 * That last call moves the status from 0 (not started) to 1 (trying) to 2 (ended) and shows the
 * matching toast. Afterwards the bar is shown or hidden from the new status. The bar is also
 * hidden when the page is unselected or a pay result arrives. A tap posts the video's load info
 * when hosted in `PlayDetailActivity`, and show events are tracked at most once per chapter.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.TryOut1080pInfo
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedCompTryOut1080HintBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.utils.IdentityUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.common.AppSession
import app.recharge5.PayResultSource
import app.drawables.VideoDetailService
import app.track.TrackEvents

/**
 * 1080清晰度提示
 */
class TryOut1080HintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedCompTryOut1080HintBinding, PageItem>(
    context,
    attrs,
    defStyleAttr
) {


    //页面选中
    private var pageSelected = false

    //上次展示埋点的章节Id
    private var lastChapterId: String? = null

    override fun initData() {
    }

    override fun initListener() {
        //全部区域点击
        registerClickAction(mViewBinding.llRoot) {
            // Posts the load info before the click event is sent. Both run on a tap anywhere in
            // `llRoot`.
            notifyPlayDetailInfo()
            trackClick()
        }
    }


    override fun initView() {
    }

    //在详情页中通知当前视频的加载信息
    private fun notifyPlayDetailInfo() {
        // Outside `PlayDetailActivity` nothing is posted. If `videoLoadInfo` is not a
        // `VideoLoadInfo`, the safe cast gives null and nothing is posted either.
        if (context is PlayDetailActivity) {
            (mData?.videoListShareData?.videoLoadInfo as? VideoLoadInfo)?.let {
                VideoDetailService.instance().loadInfo.setValue(it)
            }
        }
    }


    private fun hide() {
        visibility = GONE
        Logger.log("TryOut1080DefinitionComp", "hide ${IdentityUtils.identityString(this)}")
    }

    /**
     * 设置视图数据
     */
    private fun setViewData(tryOut1080pInfo: TryOut1080pInfo?) {
        mViewBinding.tvTitle.text = "1080P"
        // Status 1 (trial running) shows `tryReminderText`. Status 2, or any other status, shows
        // `reminderText`. A null info object sets the description to null text.
        if (tryOut1080pInfo != null && tryOut1080pInfo.localStatus == 1) {
            mViewBinding.tvDes.text = tryOut1080pInfo.tryReminderText
        } else {
            mViewBinding.tvDes.text = tryOut1080pInfo?.reminderText
        }
        mViewBinding.tvAction.text = "点击开通"
        // A width of 0 means `llRoot` has not been measured yet, for example right after being
        // GONE. Requesting layout makes the new texts get measured and drawn.
        if (mViewBinding.llRoot.width == 0) {
            Logger.log("TryOut1080HintComp", "width==0 重新绘制 visibility=${mViewBinding.llRoot.visibility} ${IdentityUtils.identityString(this)}")
            mViewBinding.llRoot.requestLayout()
        }
    }

    private fun show() {
        visibility = VISIBLE
        // Called on every show, but `trackShow` drops repeats for the same chapter.
        trackShow()

        Logger.log(
            "TryOut1080DefinitionComp",
            "show ${IdentityUtils.identityString(this)} chapterName=${mData?.data?.chapterInfo?.chapterName}"
        )
    }


    /**
     * 清晰度选择成功后，更新UI
     * @param pageItem PageItem?
     * @param definition String?
     */
    fun refreshWithDefinition(pageItem: PageItem?, definition: String?) {
        // The status must be updated before it is read below, so a transition made in this call
        // decides visibility now. Example: status 0, chapter 3 in range [2,5), definition "1080p"
        // gives status 1, and the bar is shown with the trial text.
        updateLocalStatus(pageItem, definition)
        val tryOut1080Info = pageItem?.videoListShareData?.tryOut1080Info
        // Both "trying" (1) and "ended" (2) keep the bar visible. Status 0 or missing info hides
        // it.
        val isLocalStatusTryOut = tryOut1080Info?.localStatus == 1 || tryOut1080Info?.localStatus == 2
        // A missing chapter info makes this false, so the bar hides.
        val canPlayFree = pageItem?.data?.chapterInfo?.watchCge == 0

        if (!AppSession.isVip() && isLocalStatusTryOut && canPlayFree) {
            setViewData(tryOut1080Info)
            show()
            return
        }
        hide()
    }

    fun updateLocalStatus(pageItem: PageItem?, definition: String?) {
        if (pageItem == null || pageItem.type != PageItem.PageType.VIDEO) {
            return
        }
        if (AppSession.isVip()) {
            return
        }
        // If the info, either range bound or the chapter index is missing, the call returns
        // without changing anything.
        val tryOut1080pInfo = pageItem.videoListShareData.tryOut1080Info ?: return
        val startChapterIndex = tryOut1080pInfo.startChapterIndex ?: return
        val endChapterIndex = tryOut1080pInfo.endChapterIndex ?: return
        val currentChapterIndex = pageItem.data?.chapterInfo?.index ?: return
        // The range is half-open: the start is inclusive and the end exclusive. With start 2 and
        // end 5, only indexes 2, 3 and 4 count as trial chapters.
        val currentChapterInTryOutRange = startChapterIndex <= currentChapterIndex && currentChapterIndex < endChapterIndex
        val currentChapterDefinition = pageItem.data?.chapterInfo?.videoUrlVo?.getSelectedDefinition()

        //判断并更新当前状态
        if (tryOut1080pInfo.localStatus == 0) {
            // Status 0 becomes 1 only for a chapter in range played at exactly "1080p". The string
            // match is exact and lowercase.
            if (currentChapterInTryOutRange && definition == "1080p") {
                val startToast = tryOut1080pInfo.startToast
                // A null or empty `startToast` falls back to the built-in text, shown for 3000 ms.
                ToastUtils.showWithDuration(startToast.takeUnless { it.isNullOrEmpty() } ?: "1080P清晰度试用中，快去体验吧！", 3000L)
                tryOut1080pInfo.localStatus = 1
            }
        } else if (tryOut1080pInfo.localStatus == 1) {
            // Leaving the range or choosing another definition ends the trial. Nothing here moves
            // status 2 back, so each trial toast appears at most once.
            if (!currentChapterInTryOutRange || definition != "1080p") {
                val endToast = tryOut1080pInfo.endToast.takeUnless { it.isNullOrEmpty() } ?: "1080P清晰度试用结束，开通会员即享高清体验哦~"
                // The end toast is skipped when `localUserHasSwitchedDefinition` is set, but the
                // status still moves to 2.
                if (!tryOut1080pInfo.localUserHasSwitchedDefinition) {
                    ToastUtils.showWithDuration(endToast, 3000L)
                }
                tryOut1080pInfo.localStatus = 2
            }
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, parent, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }



    fun onDefinitionSelected(definition: String?) {
        Logger.log("TryOut1080DefinitionComp", "onDefinitionSelected definition=$definition")
        // Uses the currently bound item, so it depends on `bindData` having run first.
        refreshWithDefinition(mData,definition)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any emission on the pay result flow hides the bar, for as long as `lifecycleOwner`
        // lives.
        PayResultSource.settings.resultFlow?.observeNamed(lifecycleOwner, lifecycleTag) {
            hide()
        }
    }

    var sourceNode: SourceNode? = null

    override fun bindData(data: PageItem?) {
        super.bindData(data)
    }

    fun onPageSelected(pageItem: PageItem) {
        this.pageSelected = true
    }

    fun onPageUnSelected() {
        this.pageSelected = false
        // Hides on leaving the page. The next `refreshWithDefinition` decides whether the bar
        // comes back.
        hide()
    }

    //点击
    fun trackClick() {
        TrackEvents.instance().componentClick().componentName("1080p试用组件").send()
    }

    //展示
    fun trackShow() {
        // A chapter that matches the last tracked one sends nothing. When the chapter id is null
        // and nothing has been tracked yet, null equals null, so no event is sent.
        if (lastChapterId == mData?.data?.chapterInfo?.chapterId) {
            return
        }
        TrackEvents.instance().componentShow().componentName("1080p试用组件").send()
        // Recorded only after sending, so a failed lookup never blocks a later chapter.
        lastChapterId = mData?.data?.chapterInfo?.chapterId
    }
}

/*
 * Shows a tappable operation hint for the selected video page, records its exposure and click,
 * routes to the hint's action on tap, and hides it when a countdown runs out. The hint comes from
 * the recHintOpera field of the shared VideoListShareInfo, and clearing that field is what stops
 * it from appearing on later selections. countDownJob holds the running countdown, and hide()
 * cancels it, whether called from onPageUnSelected or from clearRecHintOpera. The recycler and
 * exposure overrides all pass this view to RecyclerViewHelper.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import common.intOrZero
import app.common.nonNull
import app.drawables.DrawableRes
import app.drawables.VideoDetailService
import app.player.SourceNodeFactory
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedCompOperaHintBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.load
import com.dz.foundation.router.RouterCore
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFeedOperaHintComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedCompOperaHintBinding, VideoListShareInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * Set only when onPageSelected starts a countdown, and cancelled by hide(); null-safe when no
     * countdown was started.
     */
    private var countDownJob: Job? = null

    fun onPageSelected(videoListShareData: VideoListShareInfo, pageItem: PageItem) {
        if (videoListShareData.recHintOpera == null) return
        val recHintOpera = videoListShareData.recHintOpera ?: return
        mViewBinding.llGroupHint.visibility = View.VISIBLE
        // The flag lives on the bean itself, so selecting the same page again does not report the
        // exposure a second time.
        if (!recHintOpera.isLocalIntactExposure) {
            recHintOpera.isLocalIntactExposure = true
            MarketingDialogManager.onDialogShown(recHintOpera)
        }
        // 点击提示
        registerClickAction(mViewBinding.llGroupHint) {
            // Reporting happens before clearing, because clearing nulls the shared field and hides
            // the view, so this hint never shows again.
            reportOperaHint(recHintOpera, pageItem)
            clearRecHintOpera(videoListShareData)
            // 路由跳转handle
            val uri = Uri.parse(recHintOpera.action)
            val uriInfo: SchemeRouter.UriInfo = SchemeRouter.parseUriInfo(uri)
            // Only "play_detail" actions get special handling, and only when the intent carries a
            // non-empty playDetailHint; every other case goes to SchemeRouter.routeUrl.
            when (uriInfo.action) {
                "play_detail" -> {
                    val intent = RouterCore.getInstance().createIntent(uriInfo.action)
                        .withJsonParams(uriInfo.jsonParam)
                    // handle playDetailHint
                    if (intent is PlayDetailIntent && !intent.playDetailHint.isNullOrEmpty()) {
                        // Already inside the detail page, so no new activity is started: the
                        // current tracker node is stamped on the load info, which is then pushed
                        // into VideoDetailService. If videoLoadInfo is not a VideoLoadInfo, the
                        // tap does nothing further.
                        if (context is PlayDetailActivity) {
                            val loadInfo = videoListShareData.videoLoadInfo as? VideoLoadInfo
                            loadInfo?.let {
                                it.source = SourceTracker.getCurrentNodeJson()
                                VideoDetailService.getInstance().loadInfo.setValue(it)
                            }
                        } else {
                            // Outside the detail page, the intent is started with the book and
                            // chapter ids taken from the current page's chapterInfo.
                            intent.bookId =
                                pageItem.data?.chapterInfo?.bookId.nonNull()
                            intent.chapterId =
                                pageItem.data?.chapterInfo?.chapterId.nonNull()
                            intent.start()
                        }
                    } else {
                        SchemeRouter.routeUrl(recHintOpera.action)
                    }
                }

                else -> {
                    SchemeRouter.routeUrl(recHintOpera.action)
                }
            }
        }
        // 提示倒计时
        if (recHintOpera.countDown.intOrZero() > 0) {
            // 加载图标
            mViewBinding.ivIcon.load(
                recHintOpera.image,
                DrawableRes.bbase_app_default_pendant,
                DrawableRes.bbase_app_default_pendant,
                ImageRule.Type.ICON
            )
            // 处理动态数据
            recHintOpera.vipRemainStr?.let {
                // Replaces the placeholder text with the day count, e.g. placeholder "{d}" and
                // vipRemainDays 3 turn "left {d} days" into "left 3 days". The result is written
                // back to the bean, so later selections find no placeholder and leave the text
                // unchanged.
                recHintOpera.showText = recHintOpera.showText?.replace(it, "${recHintOpera.vipRemainDays}")
            }
            recHintOpera.vipExpiredStr?.let {
                recHintOpera.showText = recHintOpera.showText?.replace(it, "${recHintOpera.vipExpiredDays}")
            }
            mViewBinding.tvHint.text = recHintOpera.showText ?: ""
            // 倒计时
            countDownJob = getUILifecycleOwner()?.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    // countDown is kept on the bean, so progress survives page switches. With
                    // countDown 5 and the page resumed throughout, it hides after about 5 seconds;
                    // if the page is unselected after 2 ticks, reselecting resumes from 3.
                    delay(1000)
                    while (true) {
                        // 仅在页面处于前台时递减
                        if (getUILifecycleOwner()?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                            recHintOpera.countDown = recHintOpera.countDown.intOrZero() - 1
                        }
                        if (recHintOpera.countDown.intOrZero() <= 0) {
                            break
                        }
                        delay(1000)
                    }
                }
                // Reached only when the loop breaks at zero; a cancel from hide() throws out of
                // delay before this line.
                if (recHintOpera.countDown.intOrZero() <= 0) {
                    clearRecHintOpera(videoListShareData)
                }
            }
        }
    }

    /**
     * Nulling the shared field makes every later onPageSelected return at its first check.
     */
    private fun clearRecHintOpera(videoListShareData: VideoListShareInfo) {
        videoListShareData.recHintOpera = null
        hide()
    }

    private fun reportOperaHint(recHintOpera: OperationBean, pageItem: PageItem?) {
        SourceTracker.record(
            SourceNodeFactory.createSourceNode(
                pageItem,
                "播放器运营位hint",
                "",
                recHintOpera.action ?: ""
            )
        )
        // Click counterpart to the onDialogShown call made on first exposure.
        MarketingDialogManager.onDialogClick(recHintOpera)
    }

    /**
     * Hides without clearing the bean, so the hint and its remaining countdown come back when the
     * page is selected again.
     */
    fun onPageUnSelected() {
        hide()
    }

    private fun hide() {
        mViewBinding.llGroupHint.visibility = View.GONE
        countDownJob?.cancel()
    }

    /**
     * Left empty because all setup happens in onPageSelected, which needs the page data.
     */
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Each recycler override passes this view to the matching RecyclerViewHelper call and adds no
     * logic of its own.
     */
    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun getNestRecyclerView(parentView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?, item: View?
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, item)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    /**
     * Exposure state is passed to RecyclerViewHelper; hint exposure itself is reported in
     * onPageSelected.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

}

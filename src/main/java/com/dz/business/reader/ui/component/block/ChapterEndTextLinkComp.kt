/*
 * Shows one chapter-end text link: the title from a TextActionAct, tinted to match the reader's
 * color setting, with an arrow. bindData fills the text and applies the color scheme, and a TTS
 * event reapplies it. Showing the block (onBlockShow, type 1) and clicking the root (type 2) both
 * go through dispatchAction. That sends a position tracking event and records progress with
 * ReadingService, and for clicks it also records a SourceNode. A click then routes the action URL,
 * and every tracking step returns early while no data is bound.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.service3.ReadingService
import app.track.source.SourceTracker
import app.track.TrackEvents

class ChapterEndTextLinkComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderChapterEndTextLinkCompBinding, TextActionAct>(context, attrs, defStyle) {

    /**
     * Maps a color index to a two-element list, where [0] is the text color int and [1] is the
     * arrow drawable id; applyColorScheme reads it by position.
     */
    private val colorSchemes: MutableMap<Int, List<Int>> = mutableMapOf()

    init {
        // Five colors, one per scheme index 0 to 4, each paired below with the arrow drawable of
        // the same index.
        val colors = arrayOf(parseColor("#FF9F8242"), parseColor("#FF839179"), parseColor("#FF666C73"), parseColor("#FFB97484"), parseColor("#FFB59D65"))
        colorSchemes[0] = listOf(colors[0], DrawableRes.reader_ic_end_text_link_next_yellow)
        colorSchemes[1] = listOf(colors[1], DrawableRes.reader_ic_end_text_link_next_green)
        colorSchemes[2] = listOf(colors[2], DrawableRes.reader_ic_end_text_link_next_blue)
        colorSchemes[3] = listOf(colors[3], DrawableRes.reader_ic_end_text_link_next_pink)
        colorSchemes[4] = listOf(colors[4], DrawableRes.reader_ic_end_text_link_next_black)
    }

    /**
     * Builds a positionAction tracking event from the bound data, with clickType as its action;
     * nothing is sent before data is bound.
     */
    private fun reportClick(clickType: Int) {
        val data = mData ?: return
        TrackEvents.get().positionAction()
            .setAction(clickType)
            .setBookId(data.bookId)
            .setBookName(data.bookName)
            .setActivityId(data.activityId)
            .setOtypeId(data.id)
            .applyTactic(data.userTacticInfo)
            .setTitle(data.title)
            .parseUri(data.action)
            .track()
    }

    /**
     * Maps the click type to the value passed to recordProgress: type 2 from a click gives 0, and
     * any other type, such as 1 from onBlockShow, gives 1. A null id is sent as an empty string.
     */
    private fun reportDeepLinkAction(clickType: Int) {
        val data = mData ?: return
        if (clickType == 2) {
            ReadingService.holder.get()?.recordProgress(data.id.orEmpty(), data.activityId, 0)
        } else {
            ReadingService.holder.get()?.recordProgress(data.id.orEmpty(), data.activityId, 1)
        }
    }

    private fun applyColorScheme() {
        try {
            // Night mode always uses scheme 4. Otherwise the configured index is used, and an
            // index with no entry, say 7, falls back to the first inserted entry, scheme 0.
            val index = if (ReaderConfigHelper.isNightMode()) 4 else ReaderConfigHelper.getColorIndex()
            val colorList = colorSchemes[index] ?: colorSchemes.values.first()
            val textColor = colorList[0]
            val arrowResId = colorList[1]
            mViewBinding.tvContent.setTextColor(textColor)
            mViewBinding.ivNext.setImageResource(arrowResId)
        } catch (e: Exception) {
        }
    }

    private fun parseColor(colorString: String): Int {
        return Color.parseColor(colorString)
    }

    override fun initListener() {
        // Does nothing until data is bound. Otherwise it dispatches click type 2 and then opens
        // data.action through SchemeRouter.
        registerClickAction(mViewBinding.clRoot) {
            if (mData == null) {
                return@registerClickAction
            }
            dispatchAction(2)
            SchemeRouter.routeUrl(mData!!.action)
        }
    }

    private fun setViewData(act: TextActionAct) {
        mViewBinding.tvContent.text = act.title
        applyColorScheme()
    }

    fun trackSource(clickType: Int) {
        val data = mData ?: return
        // Only clicks (type 2) record a source node; its contentType is the action extracted from
        // the link URL.
        if (clickType == 2) {
            SourceTracker.record(
                SourceNode().apply {
                    origin = "ydq"
                    channelId = "zmwzl"
                    channelName = "章末文字链"
                    this.contentType = SchemeRouter.extractAction(data.action)
                }
            )
        }
    }

    /**
     * The order is fixed: tracking event, then progress record, then source node. Each step reads
     * mData itself and skips when it is null.
     */
    fun dispatchAction(clickType: Int) {
        reportClick(clickType)
        reportDeepLinkAction(clickType)
        trackSource(clickType)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Reapplies the color scheme on each TTS event, so the colors follow the config as it
        // stands at that event.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            applyColorScheme()
        }
    }

    override fun bindData(data: TextActionAct?) {
        super.bindData(data)
        // A null item leaves the previous text and colors on screen.
        data?.let {
            setViewData(it)
        }
    }

    /**
     * Exposure counts as click type 1, so it sends a tracking event and records progress value 1
     * but records no source node.
     */
    fun onBlockShow() {
        dispatchAction(1)
    }

    override fun initView() {}
    override fun initData() {}
    /**
     * Every recycler hook below passes this view to RecyclerViewHelper.
     */
    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView? = RecyclerViewHelper.findNestRecyclerView(this, view)
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)
    override fun nestExpose(rv: DzRecyclerView) = RecyclerViewHelper.nestExpose(this, rv)
    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, view: View) = RecyclerViewHelper.createLayoutParams(this, rv, view)
    override fun onExpose(visible: Boolean) = RecyclerViewHelper.exposeView(this, visible)
}

/*
 * Shows a chapter-switch seek bar with previous and next labels for the short-story reader menu,
 * and turns user input into callbacks on ActionListener2. Bound ProgressData sets the bar
 * position. A user drag sets the tracking flag, rewrites the same ProgressData's progress and
 * reports it on each change, then reports the stop and sends a page-click track event. Colours and
 * drawables are chosen by the night-theme check at view setup and again on every ttsEvent. The
 * recycler-related overrides only delegate to RecyclerViewHelper.
 */
package com.dz.business.reader.shortstory.ui.menu

import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.track.TrackEvents
import track.buildTrackPropertiesDefaults

/**
 * 书籍阅读器菜单章节切换进度组件
 */
class ShortMenuSwitchProgressComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuSwitchProgressCompBinding, ShortMenuSwitchProgressComp.ProgressData>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<ShortMenuSwitchProgressComp.ActionListener2> {
    /**
     * Mutable state shared between the binder and the listener: the seek handlers write progress
     * and startProgress into the same bound instance that they pass to the callbacks.
     */
    class ProgressData {
        var bookId: String? = null
        var chapterId: String? = null
        var maxProgress = 0
        var progress = 0

        /**
         * Bar position captured when a drag begins, so a listener can compare it with the final
         * progress.
         */
        var startProgress = 0
        var tracking = false
    }

    /**
     * Callbacks fired by the component: the two chapter actions on label taps, and seek progress
     * and seek stop during and after a drag.
     */
    interface ActionListener2 : ActionListener {
        fun onNextChapter()
        fun onPreviousChapter()
        fun onSeekProgress(progressData: ProgressData)
        fun onSeekStopped(progressData: ProgressData)
    }

    override var mActionListener: ActionListener2? = null
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; it separates user drags from
     * programmatic progress changes.
     */
    var tracking = false

    private fun applyLightStyle() {
        mViewBinding.sbSwitchChapter.progressDrawable =
            getDrawable(DrawableRes.reader_seekbar_switch_progress)
        mViewBinding.sbSwitchChapter.thumb = getDrawable(DrawableRes.reader_short_seekbar_switch_thumb)
        mViewBinding.tvPre.setTextColor(getColor(ColorRes.reader_FF1D242E))
        mViewBinding.tvNext.setTextColor(getColor(ColorRes.reader_FF1D242E))
    }

    /**
     * Resolves the theme at call time, so calling it again after a theme change restyles the bar
     * and both labels.
     */
    private fun applyStyle() {
        if (ReaderConfigHelper.isNightTheme()) {
            applyNightStyle()
        } else {
            applyLightStyle()
        }
    }

    private fun applyNightStyle() {
        mViewBinding.sbSwitchChapter.progressDrawable =
            getDrawable(DrawableRes.reader_seekbar_switch_progress_night)
        mViewBinding.sbSwitchChapter.thumb =
            getDrawable(DrawableRes.reader_short_seekbar_switch_thumb_night)
        mViewBinding.tvPre.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
        mViewBinding.tvNext.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
    }

    /**
     * Writes only the bar position; maxProgress from the data is not applied here.
     */
    private fun setProgressState(progressData: ProgressData) {
        Logger.d("getCurrentChapterProgress", "菜单显示进度 = ${progressData.progress}")
        mViewBinding.sbSwitchChapter.progress = progressData.progress
    }

    /**
     * The RecyclerView hooks below have no logic of their own and forward this component to
     * RecyclerViewHelper.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getActionListener(): ActionListener2? {
        return ActionListenerUtils.getActionListener(this) as ActionListener2?
    }

    override fun getNestRecyclerView(nestView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, nestView)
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

    override fun initData() {
    }

    /**
     * Each label tap fires its callback first and then attaches track properties to the tapped
     * view.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.tvPre) {
            mActionListener?.onPreviousChapter()
            it.buildTrackPropertiesDefaults(content = "上一篇", positionName = "短篇小说进度浮层")
        }

        registerClickAction(mViewBinding.tvNext) {
            mActionListener?.onNextChapter()
            it.buildTrackPropertiesDefaults(content = "下一篇", positionName = "短篇小说进度浮层")
        }
        mViewBinding.sbSwitchChapter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Guarded by tracking so that setProgressState in bindData does not echo back as
            // onSeekProgress. If a drag goes from 30 to 55, each step stores the new value in
            // mData and reports it.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (tracking) {
                    mData?.let {
                        it.progress = progress
                        mActionListener?.onSeekProgress(it)
                    }
                }
            }

            // Set the flag before any progress change arrives, so the first drag step is already
            // forwarded.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                tracking = true
                mData?.startProgress = seekBar.progress
            }

            // Clear the flag first, so later programmatic updates are ignored. With no bound data,
            // neither the callback nor the track event fires; after a drag that ends at 55, the
            // event content is "55".
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                tracking = false
                mData?.let {
                    mActionListener?.onSeekStopped(it)
                    //阅读菜单-短篇小说-滑动进度条
                    TrackEvents.get().pageClick().bookId(it.bookId).eleId(it.chapterId)
                        .title("滑动进度条").eleContent(it.progress.toString()).track()
                }
            }

        })
    }

    /**
     * Only styling happens here; the listeners are wired in initListener.
     */
    override fun initView() {
        applyStyle()


    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView?, child: View?): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, child)
    }

    override fun onExpose(recyclerViewScrolling: Boolean) {
        RecyclerViewHelper.exposeView(this, recyclerViewScrolling)
    }

    override fun setActionListener(t: ActionListener2?) {
        ActionListenerUtils.setActionListener(this, t)
    }

    /**
     * Every ttsEvent re-applies the theme, whatever its payload.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { t ->
            applyStyle()
        }
    }

    /**
     * Null data keeps the previous bar position; non-null data moves the bar to data.progress.
     */
    override fun bindData(data: ProgressData?) {
        super.bindData(data)
        if (data != null) {
            setProgressState(data)
        }
    }
}

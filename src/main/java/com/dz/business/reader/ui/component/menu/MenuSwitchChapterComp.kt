/*
 * A reader-menu panel with previous and next chapter buttons and a chapter seek bar. All user
 * input is passed to an ActionListener2 that the owner supplies. The seek bar reports only once a
 * drag is released, sending the final progress. The owner sets the bar's range and position
 * through setSeekBarProgress. Day or night drawables and text colours are applied in initView and
 * again after every ttsEvent.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuSwitchChapterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuSwitchChapterCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuSwitchChapterComp.ActionListener2> {

    /**
     * Null until the owner sets it. Every callback is called through ?., so input arriving before
     * then is dropped.
     */
    override var mActionListener: ActionListener2? = null
    /**
     * Set to true on the first released drag. Nothing in this class sets it back to false; it is
     * public so other code can read it.
     */
    var flagStopTrackingTouch = false

    override fun decideExposeView() {
        return super.decideExposeView()
    }

    override fun getNestRecyclerView(itemComp: View): DzRecyclerView? {
        return super.getNestRecyclerView(itemComp)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            tvPreChapter.registerClickAction {
                mActionListener?.onPreChapterClick()
            }
            tvNextChapter.registerClickAction {
                mActionListener?.onNextChapterClick()
            }
            // The change and start callbacks are empty, so positions passed through mid-drag
            // trigger no action.
            sbSwitchChapter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // A null seekBar skips both the flag and the callback.
                    seekBar?.let {
                        flagStopTrackingTouch = true
                        mActionListener?.onSeekProgress(it.progress)
                    }
                }
            })
        }
    }

    override fun initView() {
        updateTheme()
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        return super.nestExpose(nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        nestRecyclerView: DzRecyclerView?,
        itemComp: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(nestRecyclerView, itemComp)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun setActionListener(actionListener: ActionListener2?) {
        return super.setActionListener(actionListener)
    }

    override fun getActionListener(): ActionListener2? {
        return super.getActionListener()
    }

    /**
     * A max of 0 or below disables the bar. Max is set before progress, so the SeekBar clamps
     * progress to the new range. For example, (10, 12) leaves progress at 10, and (0, 0) shows an
     * empty, disabled bar.
     */
    fun setSeekBarProgress(max: Int, progress: Int) {
        mViewBinding.sbSwitchChapter.isEnabled = max > 0
        mViewBinding.sbSwitchChapter.max = max
        mViewBinding.sbSwitchChapter.progress = progress
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any ttsEvent value reapplies the theme; the payload is ignored. The observer is bound to
        // the given lifecycle owner and tag.
        ReaderEvents.instance.ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            updateTheme()
        }
    }

    /**
     * The background comes from the colour style in both modes. Only the seek bar drawables and
     * button text colours change between day and night.
     */
    private fun updateTheme() {
        val configHelper = ReaderConfigHelper
        setBackgroundColor(configHelper.getColorStyle().bgColor)
        if (configHelper.isNightMode()) {
            applyNightStyle()
        } else {
            applyDayStyle()
        }
    }

    /**
     * Day style: dark grey button text and the standard progress and thumb drawables.
     */
    private fun applyDayStyle() {
        mViewBinding.run {
            sbSwitchChapter.progressDrawable = 
                getDrawable(DrawableRes.reader_seekbar_switch_progress)
            sbSwitchChapter.thumb = getDrawable(DrawableRes.reader_short_seekbar_switch_thumb)
            tvPreChapter.setTextColor(getColor(ColorRes.common_FF2D2D2D))
            tvNextChapter.setTextColor(getColor(ColorRes.common_FF2D2D2D))
        }
    }

    /**
     * Night style: lighter grey button text and the night versions of both seek bar drawables.
     */
    private fun applyNightStyle() {
        mViewBinding.run {
            sbSwitchChapter.progressDrawable = 
                getDrawable(DrawableRes.reader_seekbar_switch_progress_night)
            sbSwitchChapter.thumb = 
                getDrawable(DrawableRes.reader_short_seekbar_switch_thumb_night)
            tvPreChapter.setTextColor(getColor(ColorRes.common_FF8A8A8A))
            tvNextChapter.setTextColor(getColor(ColorRes.common_FF8A8A8A))
        }
    }

    /**
     * Callbacks the owner implements. onSeekProgress receives the bar's progress after release,
     * within 0 to the max last set.
     */
    interface ActionListener2 : ActionListener {
        fun onPreChapterClick()
        fun onNextChapterClick()
        fun onSeekProgress(progress: Int)
    }
}

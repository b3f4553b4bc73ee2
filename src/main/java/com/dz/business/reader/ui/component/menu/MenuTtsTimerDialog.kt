/*
 * Shows a bottom-sheet list of text-to-speech sleep-timer choices and applies the chosen one to
 * the shared player's timer presenter. When the view is set up, each numeric option from the view
 * model becomes a gear cell, and the gear matching the presenter's current mode starts out
 * selected. Tapping a cell sets the selected flag on every gear again, records the mode, then
 * starts, cancels or chapter-bounds the timer, and closes the dialog. Colours come from
 * ReaderTtsIcons each time the theme is applied.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.ResAnim
import app.ui2.ShapeDrawables
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.audio.presenter.SleepTimerPresenter
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderTtsMenuTimerDialogCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.reader.vm.TimerDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.toast.ToastUtils

class MenuTtsTimerDialog(context: Context) :
    BaseDialogComp<ReaderTtsMenuTimerDialogCompBinding, TimerDialogVM>(
        context
    ) {

    /**
     * Only sets colours and backgrounds on views that already exist, so it must run after the
     * cells are added; the final notifyDataSetChanged redraws those cells with the current theme.
     */
    private fun applyTheme() {
        mViewBinding.tvTitle.setTextColor(getColor(ReaderTtsIcons.getTtsSecondaryColor()))

        mViewBinding.ivClose.setImageDrawable(getDrawable(ReaderTtsIcons.getDialogCloseIcon()))

        mViewBinding.menuBottom.background = ShapeDrawables.createGradientDrawable(
            topLeftCorner = DimenUtils.dpToPxValue(16f),
            topRightCorner = DimenUtils.dpToPxValue(16f),
            color = getColor(ReaderTtsIcons.getTtsTitleColor())
        )

        mViewBinding.divider1.setBackgroundColor(getColor(ReaderTtsIcons.getTtsDividerColor()))

        mViewBinding.rvTts.notifyDataSetChanged()
    }

    /**
     * Wraps one gear in a MenuTtsTimerItemComp cell whose click callback drives the whole
     * selection flow.
     */
    fun createGearCell(gear: TtsTimerGear) = RecyclerCell<TtsTimerGear>().apply {
        setCellClass(MenuTtsTimerItemComp::class.java)
        setData(gear)
        setActionListener(object :
            MenuTtsTimerItemComp.ItemSelectListener {
            override fun onGearSelected(selectGear: TtsTimerGear) {
                // Selection is decided by timer value, so every gear with the same value as the
                // tapped one ends up selected and all others are cleared.
                mViewBinding.rvTts.getAllCells().forEach { cell ->
                    (cell.data as? TtsTimerGear)?.let { item ->
                        item.selected = item.timer == selectGear.timer
                    }
                }
                mViewBinding.rvTts.notifyDataSetChanged()

                // 设置定时模式
                timePresenter.setMode(selectGear.timer)

                // 根据档位启动定时器
                when {
                    selectGear.timer > 0 -> {
                        ToastUtils.showNonEmpty("${selectGear.timer}分钟后退出语音朗读模式")
                        timePresenter.startTimer(selectGear.timer)
                    }
                    selectGear.timer == -1 -> {
                        ToastUtils.showNonEmpty("您已关闭定时模式")
                        timePresenter.cancelTimer(true)
                    }
                    selectGear.timer == -2 -> {
                        ToastUtils.showNonEmpty("听完本章后退出语音朗读模式")
                        timePresenter.finishChapter()
                    }
                }
                dismiss()
            }
        })
    }

    fun buildGearCells(): List<RecyclerCell<*>> =
        mViewModel.timerOptions.map { rawValue ->
            val value = rawValue.toInt()
            createGearCell(
                TtsTimerGear().apply {
                    timer = value
                    // Labels follow the same codes: -2 reads as "finish this chapter", -1 as
                    // "off", and 15 becomes "15分钟".
                    name = when (value) {
                        -2 -> "听完本章"
                        -1 -> "不开启"
                        else -> "${value}分钟"
                    }
                    // Highlights the gear matching the presenter's current mode, so reopening the
                    // dialog shows the last choice.
                    selected = value == timePresenter.getMode()
                }
            )
        }

    /**
     * Read from TtsPlayer.instance on every access rather than stored, so calls always reach the
     * presenter the player holds at that moment.
     */
    val timePresenter: SleepTimerPresenter
        get() = TtsPlayer.instance.controlPresenter

    override fun initData() {
        // Lets a touch outside the sheet close it, like the close icon.
        dialogSetting.setCancelOnOutside(true)
    }

    override fun initListener() {
        mViewBinding.ivClose.registerClickAction {
            dismiss()
        }
    }

    override fun initView() {
        // Cells are added first so applyTheme's refresh covers them.
        mViewBinding.rvTts.addCells(buildGearCells())
        applyTheme()
    }

    /**
     * These list hooks all delegate to RecyclerViewHelper with this component.
     */
    override fun getRecyclerViewItemPosition() = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerViewHelper.getRecyclerView(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, view)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, child: View): RecyclerView.LayoutParams =
        RecyclerViewHelper.createLayoutParams(this, parent, child)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun onExpose(isExpose: Boolean) = RecyclerViewHelper.exposeView(this, isExpose)

    override fun nestExpose(parent: DzRecyclerView) = RecyclerViewHelper.nestExpose(this, parent)

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
    }

    /**
     * Enter and exit use the common bottom in and out animation resources.
     */
    override fun getEnterAnim(): Int {
        return ResAnim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return ResAnim.common_bottom_out
    }
}

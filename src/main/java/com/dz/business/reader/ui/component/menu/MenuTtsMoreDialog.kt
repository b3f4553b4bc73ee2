/*
 * Shows a bottom dialog with extra TTS options: the book cover and name from the view model's
 * ttsMoreIntent, and a switch for auto-playing the next item. initView fills the views and reads
 * the switch's starting state from ReaderKv.audioAutoPlayNext, and initListener writes each switch
 * change back to that key, so the stored setting and the switch stay matched. Colors and icons
 * come from ReaderTtsIcons, and the recycler overrides delegate to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.business.reader.ui.view.ReaderSwitchView
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.DrawableRes
import app.reader.event.ResAnim
import app.ui2.ShapeDrawables
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.databinding.ReaderMenuTtsMoreDialogCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.reader.vm.TtsMoreDialogVM
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import reader.ReaderKv

class MenuTtsMoreDialog(context: Context) :
    BaseDialogComp<ReaderMenuTtsMoreDialogCompBinding, TtsMoreDialogVM>(context) {

    /**
     * Both animations use the bottom pair: common_bottom_in on show and common_bottom_out on
     * dismiss.
     */
    override fun getExitAnim(): Int = ResAnim.common_bottom_out
    override fun getEnterAnim(): Int = ResAnim.common_bottom_in

    override fun initData() {
    }

    override fun initView() {
        // ttsMoreIntent may be null, so the cover and name passed on may be null too. The same
        // default shelf drawable is given as both placeholder and error image, with a 2 dp corner
        // radius.
        mViewBinding.ivBook.load(
            mViewModel.ttsMoreIntent?.bookCover,
            radius = 2.dp,
            errorDrawableId = DrawableRes.dz_default_book_shelf,
            placeHolderDrawableId = DrawableRes.dz_default_book_shelf,
        )
        mViewBinding.tvTitle.text = mViewModel.ttsMoreIntent?.bookName
        mViewBinding.switchView.initOpenStatus(ReaderKv.audioAutoPlayNext)
        applyThemeColors()

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Every color and icon here comes from a ReaderTtsIcons getter, so the dialog follows whatever
     * those return when initView runs.
     */
    private fun applyThemeColors() {
        mViewBinding.tvTitle.apply {
            setTextColor(getColor(ReaderTtsIcons.getTtsSecondaryColor()))
        }
        mViewBinding.tvAutoPlayNext.apply {
            setTextColor(getColor(ReaderTtsIcons.getTtsTextColor()))
        }

        mViewBinding.ivClose.apply {
            setImageDrawable(getDrawable(ReaderTtsIcons.getTtsMoreCloseIcon()))
        }

        mViewBinding.ivPlay.apply {
            setImageDrawable(getDrawable(ReaderTtsIcons.getAutoPlayIcon()))
        }


        mViewBinding.menuBottom.apply {
            // Only the top-right and bottom-right corners are given a 16 dp radius here.
            background = ShapeDrawables.createGradientDrawable(
                topRightCorner = 16f.dp,
                bottomRightCorner = 16f.dp,
                color = getColor(ReaderTtsIcons.getTtsTitleColor()),
            )
        }

    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { view -> onCloseClick(view) }
        // Each status change is written straight to ReaderKv.audioAutoPlayNext, the same key
        // initView reads, with no confirm step.
        mViewBinding.switchView.statusListener = ReaderSwitchView.StatusListener {
            ReaderKv.audioAutoPlayNext = it
        }
    }





    // ================================= 自定义事件分发机制的组件, 需要以下代码 ================================

    override fun decideExposeView() {
        // This and the overrides below pass this dialog to the matching RecyclerViewHelper call.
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
        recyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }
}

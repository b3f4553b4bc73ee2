/*
 * Shows a book's description in a dialog with its own enter and exit animations, taking the text
 * and an optional text colour from the route intent held by the view model. initView fills and
 * styles the views, choosing the background and close icon by night mode, and initListener wires
 * the close button to dismiss the dialog. The recycler and exposure overrides hold no logic of
 * their own: each forwards to RecyclerViewHelper with this dialog as the first argument.
 */
package com.dz.business.reader.ui.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.databinding.ReaderDialogBookCoverDesBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderBookCoverDesVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper

import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ResAnim
import app.ui.shape.applyShapeBackground
import reader.xo.config.ReaderConfigs

/**
 * DESC：书籍封面详情弹窗
 */
class ReaderBookCoverDesDialog : BaseDialogComp<ReaderDialogBookCoverDesBinding, ReaderBookCoverDesVM> {

    constructor(context: Context) : super(context) {}

    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? =
        RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun onCreateRecyclerViewItem(
        rvParent: DzRecyclerView,
        view: View,
    ): RecyclerView.LayoutParams? = RecyclerViewHelper.createLayoutParams(this, rvParent, view)

    override fun nestExpose(child: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, child)
    }

    override fun onExpose(bindExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, bindExpose)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(targetChild: View): DzRecyclerView? = RecyclerViewHelper.findNestRecyclerView(this, targetChild)

    override fun getEnterAnim(): Int {
        return ResAnim.translate_cover_desc_enter
    }

    override fun getExitAnim(): Int {
        return ResAnim.translate_cover_desc_exit
    }

    override fun initView() {
        // If the route intent or its description is missing, the content text is set to null, so
        // the body shows empty rather than failing.
        mViewBinding.tvContent.text = mViewModel.getRouteIntent()?.desc
        // The day background uses the reader's current colour style and rounds only the two bottom
        // corners by 16dp. In night mode the branch below repaints it, so this call must stay
        // before that check for the night colour to win.
        mViewBinding.vBg.applyShapeBackground(
            ReaderConfigs.colorStyle.bgColor,
            leftBottomRadius = DimenUtils.dp2px(16f),
            rightBottomRadius = DimenUtils.dp2px(16f),
        )
        // The colour arrives as a Number and is narrowed with toInt before use as a colour int.
        // When it is absent, the title and content keep their layout colours.
        val textColor: Number? = mViewModel.getRouteIntent()?.textColor
        if (textColor != null) {
            mViewBinding.tvTitle.setTextColor(textColor.toInt())
            mViewBinding.tvContent.setTextColor(textColor.toInt())
        }
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.vBg.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_color_242424),
                leftBottomRadius = DimenUtils.dp2px(16f),
                rightBottomRadius = DimenUtils.dp2px(16f),
            )
            mViewBinding.ivClose.setImageResource(DrawableRes.reader_cover_des_close_night)
        } else {
            mViewBinding.ivClose.setImageResource(DrawableRes.reader_cover_des_close)
        }
    }

    /**
     * Left empty because initView already fills every view from the route intent.
     */
    override fun initData() {
    }

    override fun initListener() {
        // The close icon is the only control wired here; tapping it dismisses the dialog.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

}

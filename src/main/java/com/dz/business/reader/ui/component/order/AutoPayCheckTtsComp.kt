/*
 * Text-to-speech variant of the auto-pay checkbox, with no agreement gate and no night-mode logic.
 * bindData sets the box straight from the bound Boolean, with null counted as false, and each tap
 * on the row flips it. The title color comes from ReaderTtsIcons once, during view setup. Callers
 * read the choice through isAutoPayChecked, which reads the checkbox view, and RecyclerView
 * exposure and layout params are delegated to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.databinding.ReaderAutoPayCheckTtsCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 有声自动购买复选框组件
 */
class AutoPayCheckTtsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderAutoPayCheckTtsCompBinding, Boolean>(
    context, attrs, defStyleAttr
) {

    /**
     * Set from the checkbox after each bind and toggle, and starts true before any bind.
     */
    private var checked: Boolean = true

    override fun initListener() {
        registerClickAction(mViewBinding.llCheck) { toggleChecked() }
    }

    override fun initData() {
    }

    override fun initView() {
        // The text color is set once here, not on each bind.
        applyTextColor()
    }

    private fun applyTextColor() {
        mViewBinding.tvTitle.setTextColor(
            getColor(ReaderTtsIcons.getTtsSubtextColor())
        )
    }

    fun isAutoPayChecked(): Boolean {
        return mViewBinding.cbAutoPay.isChecked
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // Unlike AutoPayCheckComp, there is no clickability gate: true checks the box, while false
        // or null unchecks it.
        mViewBinding.cbAutoPay.isChecked = data == true
        checked = mViewBinding.cbAutoPay.isChecked
    }

    // ---- 点击 ----

    private fun toggleChecked() {
        // Toggles unconditionally, so every tap on llCheck flips the state.
        mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
        checked = mViewBinding.cbAutoPay.isChecked
    }

    // ---- RecyclerView 曝光委托 ----

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(isNest: Boolean) {
        RecyclerViewHelper.exposeView(this, isNest)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }
}

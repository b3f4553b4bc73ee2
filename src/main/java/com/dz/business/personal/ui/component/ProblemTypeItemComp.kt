/*
 * Renders one toggleable problem-type chip inside the ProblemTypeComp list. A click flips the text
 * view's selected state and copies it into the bound ProblemTypeItemData. It then tells the
 * listener and repaints the chip's text and border. bindData paints the chip from the stored flag,
 * so a recycled view shows the state kept in its data.
 */
package com.dz.business.personal.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.model.ProblemTypeItemData
import app.res2.ColorRes
import app.ui.shape.applyShapeBackground
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBinding
import com.dz.business.personal.util.ThemeStyleDelegate
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ProblemTypeItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<PersonalFbkProblemTypeItemCompBinding, ProblemTypeItemData>(context, attrs, defStyleAttr),
    ActionListenerOwner<ProblemTypeItemComp.ProblemTypeItemActionListener> {

    interface ProblemTypeItemActionListener : ActionListener2 {
        /**
         * Receives the bound data after its isSelected flag already holds the new state.
         */
        fun onItemChanged(data: ProblemTypeItemData?)
    }

    private fun onItemClick(comp: ProblemTypeItemComp, view: View) {

        with(comp) {
            // Toggles from the view's current selected state, and the data flag is then copied
            // from the view.
            mViewBinding.tvType.isSelected = !mViewBinding.tvType.isSelected
            mData?.apply {
                isSelected = mViewBinding.tvType.isSelected
            }
            // Runs after mData is updated, so the listener reads the new selection.
            mActionListener?.onItemChanged(mData)
            // Repaints from the data flag, which was just set equal to the view state.
            setTextViewBg(mData!!.isSelected)
        }

    }

    private fun setTextViewBg(isSelect: Boolean) {
        if (isSelect) {
            // When ThemeStyleDelegate.problemTypeSelectedColor is non-null, it is used for both text and
            // stroke; otherwise one fixed resource serves both.
            ThemeStyleDelegate.problemTypeSelectedColor?.let { gradientColorPair ->
                applyColors(gradientColorPair,gradientColorPair)
            }?: run {
                val color = ColorRes.common_FFDF6144_FFB45244
                applyColors(color,color)
            }

        } else {
            // The unselected state uses separate resources for text and stroke. The selected state
            // uses one colour for both.
            applyColors(ColorRes.common_FF555555_FF8A8A8A,ColorRes.common_FFF8F8F8_FF2E2E2E)
        }

    }

    @SuppressLint("ResourceType")
    fun applyColors(textColor: Int,strokeColor: Int) {
        mViewBinding.tvType.setTextColor(
            Color.parseColor(
                context.resources.getString(textColor)
            )
        )

        mViewBinding.tvType.applyShapeBackground(
            solidColor = Color.parseColor(
                context.resources.getString(ColorRes.common_FFF2F2F2_FF2E2E2E)
            ),
            radius = DimenUtils.dpToPxValue(6f),
            strokeWidth = DimenUtils.dpToPxValue(1f),
            strokeColor = Color.parseColor(
                context.resources.getString(strokeColor)
            )
        )

    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override var mActionListener: ProblemTypeItemActionListener? = null

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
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

    override fun initData() {

    }

    override fun initListener() {

        // Passes this component itself to onItemClick, so the toggle acts on this chip's own
        // binding and data.
        registerClickAction(this) { view: View ->
            onItemClick(this, view)
        }
    }

    @SuppressLint("ResourceType")
    override fun initView() {

    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?,
        cell: View?
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, view, cell)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun setActionListener(actionListener: ProblemTypeItemActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun bindData(data: ProblemTypeItemData?) {
        super.bindData(data)
        mViewBinding.tvType.text = mData?.content
        // Throws if the bound data is null, because the selected flag is force-unwrapped.
        setTextViewBg(mData?.isSelected!!)
    }
}

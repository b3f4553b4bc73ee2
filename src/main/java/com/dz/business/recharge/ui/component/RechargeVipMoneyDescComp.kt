/*
 * Shows a text description that collapses to two lines and offers an expand/collapse toggle when
 * the text runs longer. bindData hides the component for null or empty text. Otherwise it sets the
 * text and posts updateExpandVisibility, which reads the rendered line count to show or hide the
 * toggle and its cover, then resets to collapsed. Taps on the toggle, or on the text while the
 * toggle is visible, flip `expanded` through setExpandStatus, which sets maxLines, the toggle
 * label and a tinted arrow.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.recharge.ColorResources
import app.recharge.DrawableIds
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipMoneyDescComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyDescCompBinding, String>(context, attrs, defStyleAttr) {
    /**
     * Current collapse state. It is written only by setExpandStatus, and the click handlers read
     * it to request the opposite state.
     */
    @JvmField
    var expanded = false

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvExpand, 50L) {
            setExpandStatus(expanded.not())
        }
        registerClickAction(mViewBinding.tvMoneyDes, 50L) {
            // Tapping the text only toggles when the expand button is shown
            if (mViewBinding.tvExpand.isVisible) {
                setExpandStatus(expanded.not())
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        mViewBinding.tvMoneyDes.text = data
        // Posting defers the check until the TextView has laid out the new text; before layout,
        // lineCount is 0, so the toggle would stay hidden.
        mViewBinding.tvMoneyDes.post { updateExpandVisibility() }
    }

    private fun updateExpandVisibility() {
        val lineCount = mViewBinding.tvMoneyDes.lineCount
        // For example, 3 lines shows the toggle and cover, while 1 or 2 lines hides both, since
        // two lines already fit collapsed.
        if (lineCount > 2) {
            mViewBinding.tvExpand.visibility = VISIBLE
            mViewBinding.vCover.visibility = VISIBLE
        } else {
            mViewBinding.tvExpand.visibility = GONE
            mViewBinding.vCover.visibility = GONE
        }
        // Every bind ends collapsed, so an expanded state from earlier text does not carry over to
        // new text.
        setExpandStatus(false)
    }

    private fun setExpandStatus(isExpand: Boolean) {
        expanded = isExpand
        if (expanded) {
            mViewBinding.tvMoneyDes.maxLines = Int.MAX_VALUE
            mViewBinding.tvExpand.text = "收起"
            mViewBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getTintedDrawable(DrawableIds.recharge_money_desc_arrow_up),
                null
            )
        } else {
            mViewBinding.tvMoneyDes.maxLines = 2
            mViewBinding.tvExpand.text = "展开"
            mViewBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getTintedDrawable(DrawableIds.recharge_money_desc_arrow_down),
                null
            )
        }
    }

    /**
     * mutate() gives this drawable its own state, so setTint does not recolor other users of the
     * same resource. The result is null if the resource cannot be loaded.
     */
    fun getTintedDrawable(vectorRef: Int): Drawable? {
        val originDrawable = ContextCompat.getDrawable(context, vectorRef)
        val wrapDrawable = originDrawable?.mutate()
        val color = getColor(ColorResources.common_FF989AA4_FF8A8A8A)
        wrapDrawable?.setTint(color)
        return wrapDrawable
    }

    override fun onExpose(isVisibleToUser: Boolean) {
        super.onExpose(isVisibleToUser)
    }

}

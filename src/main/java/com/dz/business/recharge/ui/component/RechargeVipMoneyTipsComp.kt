/*
 * Shows a tip string whose marker tokens become styled HTML spans. bindData hides the view for
 * null or empty text; otherwise it shows the output of formatTips. setVipChannelTipsBg is separate
 * from binding and gives the tip text a rounded solid background when a caller invokes it.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.recharge.ColorResources
import app.ui2.ShapeDrawables
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipMoneyTipsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyTipsCompBinding, String>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A hidden view still takes no space (GONE), so an empty tip collapses the layout around
        // it.
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        mViewBinding.tvMoneyTips.text = formatTips(data)
    }

    /**
     * FnS1/FnE1 become font and bold tags, with the color inserted as the integer returned by
     * ContextCompat.getColor. FnS2/FnE2 become del tags for strike-through. For example,
     * "FnS2¥30FnE2" renders as a struck "¥30". Any other HTML already in tips is parsed as well,
     * because the whole string goes through fromHtml.
     */
    private fun formatTips(tips: String): Spanned {
        val formatText = tips.replace(
            "FnS1", "<font color='${
                ContextCompat.getColor(
                    context, ColorResources.common_FFFF4B00
                )
            }'><b>"
        ).replace("FnE1", "</font></b>").replace("FnS2", "<del>").replace("FnE2", "</del>")

        return HtmlCompat.fromHtml(formatText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Builds the background through ShapeDrawables from an 8dp value, four zero values and a theme
     * color. bindData never calls this.
     */
    fun setVipChannelTipsBg() {
        mViewBinding.tvMoneyTips.background = ShapeDrawables.createGradientDrawable(
            DimenUtils.dpToPxValue(8F),
            0F,
            0F,
            0F,
            0F,
            getColor(ColorResources.common_FFFFFFFF_FF454545)
        )
    }
}

/*
 * Shows a tip string with the same marker-to-HTML formatting as RechargeVipMoneyTipsComp, but
 * bound to its own layout and without a background setter. Null or empty text hides the view;
 * otherwise the formatted text is shown.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.recharge.ColorResources
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipMoneyTipsCompB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyTipsCompBBinding, String>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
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
        mViewBinding.tvMoneyTips.text = formatTips(data)
    }

    /**
     * FnS1…FnE1 become colored bold text, and FnS2…FnE2 become struck-through text. For example,
     * "FnS1 20FnE1" renders " 20" in the highlight color, in bold.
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
}

/*
 * Fills one recharge amount card from a RechargeMoneyBean: amount, description, corner tag, bottom
 * description with margins that depend on selection, and colours. bindItem sets texts and
 * visibility and calls applySelectedStyle. It then may overwrite the corner tag and always
 * overwrites the amount with the price after deduction. A null bean leaves the views untouched.
 */
package recharge.binding

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.recharge.ColorResources
import app.recharge.DrawableIds
import app.recharge4.MoneyFormatter
import app.ui.shape.applyShapeBackground
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.ui.component.RechargeMoneyCardViews
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.TextUtil

object RechargeItemBinder {

    @JvmStatic
    fun bindItem(
        cardViews: RechargeMoneyCardViews,
        mViewBinding: RechargeMoneyCardViews.ViewHolder,
        bean: RechargeMoneyBean?,
    ) {
        if (bean != null) {
            // Temporary value; the formatted price after deduction at the end of bindItem always
            // replaces it.
            mViewBinding.tvMoney.text = bean.monText + bean.monUnit
            // gearLx为1或middleDesc为空时展示desc
            if (bean.gearLx == 1 || TextUtils.isEmpty(bean.middleDesc)) {
                mViewBinding.tvMoneyDesc.text = bean.desc
            } else {
                mViewBinding.tvMoneyDesc.text = bean.middleDesc
            }
            // Shown only for a non-empty cornerMark. The gearTopLabel step further down can still
            // make it visible with different text.
            if (!TextUtil.StringUtilsHelper.isEmpty(bean.cornerMark)) {
                mViewBinding.tvCorner.visibility = View.VISIBLE
                mViewBinding.tvCorner.text = bean.cornerMark
            } else {
                mViewBinding.tvCorner.visibility = View.GONE
            }
            if (!TextUtil.StringUtilsHelper.isEmpty(bean.bottomDesc)) {
                // A null gearLx counts as not 1, so the bottom description shows for it. Both an
                // empty bottomDesc and a gearLx of 1 hide the view.
                if (bean.gearLx == null || bean.gearLx != 1) {
                    // gearLx !=1 才展示底部描述
                    mViewBinding.tvBottomDesc.let { bottomView ->
                        bottomView.visibility = View.VISIBLE
                        bottomView.text = bean.bottomDesc
                        // Example: selected gives 1.5dp left, right and bottom margins, unselected
                        // gives 0.5dp, and the top is always 0. The cast requires the view's
                        // layout params to be ConstraintLayout.LayoutParams.
                        if (bean.gearStyle == null || bean.gearStyle != 1) {
                            // 按选中状态设置底部描述的边距
                            bottomView.layoutParams.apply {
                                (this as ConstraintLayout.LayoutParams).setMargins(
                                    DimenUtils.dpToPxValue(if (bean.isSelected) 1.5f else 0.5f)
                                        .toInt(),
                                    0,
                                    DimenUtils.dpToPxValue(if (bean.isSelected) 1.5f else 0.5f)
                                        .toInt(),
                                    DimenUtils.dpToPxValue(if (bean.isSelected) 1.5f else 0.5f)
                                        .toInt(),
                                )
                            }
                        }
                    }
                } else {
                    mViewBinding.tvBottomDesc.visibility = View.GONE
                }
            } else {
                mViewBinding.tvBottomDesc.visibility = View.GONE
            }

            mViewBinding.tvBottomDesc.isSelected = bean.isSelected
            mViewBinding.clRoot.isSelected = bean.isSelected

            // applySelectedStyle sets the same style whatever the selection state; only the
            // isSelected flags set just above tell selected and unselected cards apart.
            applySelectedStyle(cardViews, mViewBinding, bean.isSupportSelectedPay, bean)

            //顶部标签中的S替换为useStuckMon
            if (!TextUtils.isEmpty(bean.gearTopLabel) && bean.useStuckMon > 0) {
                // Needs a non-empty gearTopLabel and a useStuckMon above 0. The replacement is
                // case-sensitive and changes every uppercase S. For example, "save S" with
                // useStuckMon 3.5 becomes "save " followed by the two-decimal form of 3.5.
                mViewBinding.tvCorner.visibility = View.VISIBLE
                mViewBinding.tvCorner.text = bean.gearTopLabel?.replace(
                    "S",
                    MoneyFormatter.formatTwoDecimals(bean.useStuckMon),
                    false
                )
            }

            //扣除useStuckMon后的金额
            val originPrice = (bean.mon ?: 0.0) - bean.useStuckMon
            // A null mon counts as 0. For example, mon 30.0 and useStuckMon 5.0 show the
            // two-decimal form of 25.0 plus monUnit. With a null mon and a positive deduction, the
            // shown amount is negative.
            mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(originPrice) + bean.monUnit
        }
    }

    /**
     * Applies fixed resources to every card: the select background on the root, a gradient corner
     * tag with 8dp radius on its right corners only, and fixed text colours. Only bean.gearStyle
     * changes the result.
     */
    @JvmStatic
    fun applySelectedStyle(
        cardViews: RechargeMoneyCardViews,
        mViewBinding: RechargeMoneyCardViews.ViewHolder,
        supportSelectedPay: Boolean,
        bean: RechargeMoneyBean,
    ) {
        mViewBinding.clRoot.setBackgroundResource(DrawableIds.recharge_money_item_select_bg)

        mViewBinding.tvCorner.applyShapeBackground(
            leftTopRadius = 0f,
            rightTopRadius = DimenUtils.dpToPxValue(8f),
            rightBottomRadius = DimenUtils.dpToPxValue(8f),
            leftBottomRadius = 0f,
            gradientOrientation = 0,
            startColor = ContextCompat.getColor(
                mViewBinding.tvCorner.context,
                ColorResources.common_FFFF6600
            ),
            endColor = ContextCompat.getColor(
                mViewBinding.tvCorner.context,
                ColorResources.common_FFFA3123
            )
        )
        mViewBinding.tvCorner.setTextColor(
            ContextCompat.getColor(
                mViewBinding.tvCorner.context,
                ColorResources.common_FFFFFF_FFFFFF
            )
        )
        mViewBinding.tvMoney.setTextColor(
            ContextCompat.getColor(
                mViewBinding.tvMoney.context,
                ColorResources.common_FF222222
            )
        )
        mViewBinding.tvMoneyDesc.setTextColor(
            ContextCompat.getColor(
                mViewBinding.tvMoneyDesc.context,
                ColorResources.common_FF7A7B7F
            )
        )
        mViewBinding.tvBottomDesc.setTextColor(
            ContextCompat.getColor(
                mViewBinding.tvBottomDesc.context,
                if (bean.gearStyle == null || bean.gearStyle != 1) {
                    ColorResources.common_E55749_B45244
                } else {
                    //gearStyle为1时底部描述为灰色
                    ColorResources.common_FF7A7B7F
                }
            )
        )
    }
}

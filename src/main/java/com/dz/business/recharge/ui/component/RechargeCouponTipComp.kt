/*
 * Shows one tip line at the end of a coupon list, or in its place, choosing text and padding from
 * an integer code passed to bindData. Any positive code gives the no-more-coupons message with
 * 20dp padding on every side. -1 and every other non-positive value give one of two no-coupons
 * messages, pushed down by 64dp of top padding. The recycler hooks all pass this view to
 * RecyclerViewHelper, so position lookup, layout params and exposure follow that helper's rules.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.recharge.databinding.RechargeCouponTipCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeCouponTipComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponTipCompBinding, Int>(
    context, attrs, defStyleAttr
) {
    override fun initView() {

    }

    override fun initData() {
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        // A null code returns before touching the view, so text and padding stay as the previous
        // bind of a recycled item left them.
        if (data == null) return
        // Any positive value, e.g. 3, means real coupons were listed above: the end-of-list text
        // gets 20dp of padding on all four sides.
        if (data > 0) {
            mViewBinding.tvCouponTip.text = "～没有更多优惠券啦～"
            mViewBinding.tvCouponTip.setPadding(
                DimenUtils.dpToPxValue(20F).toInt(),
                DimenUtils.dpToPxValue(20F).toInt(),
                DimenUtils.dpToPxValue(20F).toInt(),
                DimenUtils.dpToPxValue(20F).toInt()
            )
        } else if (data == -1) {
            mViewBinding.tvCouponTip.text = "～抱歉，您暂无可用优惠券～"
            mViewBinding.tvCouponTip.setPadding(
                0, DimenUtils.dpToPxValue(64F).toInt(), 0, 0
            )
        } else {
            // Reached for 0 and for negatives other than -1, e.g. -2, which show the message about
            // having no unusable coupons.
            mViewBinding.tvCouponTip.text = "～抱歉，您暂无不可用优惠券～"
            mViewBinding.tvCouponTip.setPadding(
                0, DimenUtils.dpToPxValue(64F).toInt(), 0, 0
            )
        }
    }

    override fun initListener() {

    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this,
            dzRecyclerView,
            view
        )
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}

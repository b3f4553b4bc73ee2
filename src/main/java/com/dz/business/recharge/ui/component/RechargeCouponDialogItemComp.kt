/*
 * Renders one coupon entry in a coupon dialog list and reports taps on usable entries. bindData
 * fills the title, an optional use-scene line, expiry, amount and limit text, and switches between
 * a selectable look for couponType 0 and a greyed look otherwise. initView saves the right panel's
 * layout background so it can be put back when a reused cell shows a type-0 coupon again. Taps go
 * to the DialogItemListener held in mActionListener, together with the cell position from
 * RecyclerViewHelper.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import action.ActionListener
import app.action.ActionListenerOwner
import app.recharge.ColorResources
import app.recharge.DrawableIds
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeCouponDialogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponDialogItemCompBinding, RechargeCouponItemBean?>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeCouponDialogItemComp.DialogItemListener> {

    private var listener: DialogItemListener? = null

    /**
     * Holds the background the layout gave the right panel; the non-zero-type branch replaces it
     * with a resource.
     */
    private var rightRootBg: Drawable? = null

    interface DialogItemListener : ActionListener {
        fun onItemClick(position: Int, bean: RechargeCouponItemBean)
    }

    /**
     * Stored in the private listener field.
     */
    override var mActionListener: DialogItemListener?
        get() = this.listener
        set(actionListener) {
            this.listener = actionListener
        }

    override fun initData() {}

    /**
     * A null bean changes no view, so a reused cell keeps its earlier content.
     */
    override fun bindData(bean: RechargeCouponItemBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvTitle.text = it.name
            // isEmpty treats null and "" alike, and in both cases the description line collapses
            // with GONE.
            if (!TextUtils.isEmpty(it.useScene)){
                mViewBinding.tvDec.text = it.useScene
                mViewBinding.tvDec.visibility = View.VISIBLE
            }else{
                mViewBinding.tvDec.visibility = View.GONE
            }
            mViewBinding.tvTime.text = it.getExpireDaysDesc()
            mViewBinding.tvMoney.text = it.getMonText()
            mViewBinding.tvMoneyDes.text = it.limitDesc
            // Both branches set the amount color, both selected states and the right background,
            // so a reused cell never keeps the other type's look. Type 0 follows it.isSelected and
            // restores rightRootBg.
            if (it.couponType == 0){
                mViewBinding.tvMoney.setTextColor(getColor(ColorResources.common_FFFA3123_FFE55749))
                mViewBinding.tvCouponLeftRoot.isSelected = it.isSelected
                mViewBinding.tvCouponRightRoot.background = rightRootBg
                mViewBinding.tvCouponRightRoot.isSelected = it.isSelected
            }else{
                mViewBinding.tvCouponLeftRoot.isSelected = false
                mViewBinding.tvCouponRightRoot.isSelected = false
                mViewBinding.tvCouponRightRoot.setBackgroundResource(DrawableIds.recharge_coupon_dialog_item_right_default_bg)
                mViewBinding.tvMoney.setTextColor(getColor(ColorResources.common_FFB2B2B2))
            }

        }
    }

    override fun initView() {
        // Captured before any bindData, while the background is still the one from the layout.
        rightRootBg = mViewBinding.tvCouponRightRoot.background
    }

    override fun initListener() {
        registerClickAction(this) {
            // A tap with no bean is ignored, and only couponType 0 entries reach onItemClick;
            // other types accept the click but report nothing.
            val bean = mData?:return@registerClickAction
            if (bean.couponType == 0){
                mActionListener?.onItemClick(recyclerViewItemPosition,bean)
            }
        }
    }

    /**
     * The remaining overrides pass layout, position and exposure handling to RecyclerViewHelper
     * with this component as the cell.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, item: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, item)
    }

    override fun onExpose(isOwnerExposed: Boolean) {
        RecyclerViewHelper.exposeView(this, isOwnerExposed)
    }

    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getNestRecyclerView(nestChildRoot: View) =
        RecyclerViewHelper.findNestRecyclerView(this, nestChildRoot)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

}

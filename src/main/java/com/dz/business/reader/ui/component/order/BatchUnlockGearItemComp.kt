/*
 * Shows one recharge gear: its price, its struck-through original price, its chapter count and its
 * selected state. A tap anywhere on the component is forwarded to the listener with the bound
 * gear. The selected state comes only from the gear data; the item never toggles itself.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchUnlockGearItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockGearItemCompBinding, BatchUnlockGear>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<BatchUnlockGearItemComp.GearItemActionListener> {

    private var actionListener: GearItemActionListener? = null

    override fun initData() {}

    override fun initListener() {
        // Taps before any data is bound are ignored.
        registerClickAction(this) {
            mData?.let { data ->
                mActionListener?.onGearSelected(data)
            }
        }
    }

    override fun initView() {}

    override fun bindData(data: BatchUnlockGear?) {
        // The super call runs first so that mData is set for the click handler. Binding null
        // leaves the previous texts on screen.
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }

    override var mActionListener: GearItemActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    private fun setViewData(gear: BatchUnlockGear) {
        mViewBinding.tvMoney.text = gear.priceText
        mViewBinding.tvOriginPriceValue.text = gear.srcPriceText

        // OR-ing keeps the existing paint flags, so binding again does not stack or drop the
        // strike-through.
        mViewBinding.tvOriginPriceValue.paintFlags =
            mViewBinding.tvOriginPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The selected state drives clRoot's drawable state.
        mViewBinding.clRoot.isSelected = gear.isSelected
        mViewBinding.tvChapterNum.text = gear.unlockNum.toString()
    }

    interface GearItemActionListener : ActionListener2 {
        fun onGearSelected(gear: BatchUnlockGear)
    }
}

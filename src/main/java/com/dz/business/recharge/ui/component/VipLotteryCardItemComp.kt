/*
 * Renders one day's card in a vip lottery list and forwards taps on it to a listener. bindData
 * sets the day label and the card's look from CardInfo.status. The same status gates clicks: only
 * a card whose status is 1 reaches ActionListener2.onCardClick. The RecyclerView and exposure
 * hooks are all passed on to RecyclerViewHelper.
 */
package com.dz.business.recharge.ui.component

import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.CardInfo
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.or0

class VipLotteryCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardItemBinding, CardInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<VipLotteryCardItemComp.ActionListener2> {
    /**
     * Backing field for mActionListener. The click path reads the listener from here.
     * getActionListener and setActionListener go through ActionListenerUtils instead.
     */
    private var actionListener: ActionListener2? = null

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getActionListener(): ActionListener2? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun getNestRecyclerView(nestRecyclerParent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, nestRecyclerParent)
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
        // The tap is registered on the card image only, with 1000 passed to registerClickAction.
        // The handler reads the current data at tap time, not at registration time.
        mViewBinding.ivCard.registerClickAction(1000) {
            handleCardClick(this, it)
        }
    }

    /**
     * Nothing is sent when no data is bound or status is not 1. When it is sent, ivCard goes along
     * as the shared view so the receiver can animate from the card's on-screen spot.
     */
    private fun handleCardClick(lotteryCardComp: VipLotteryCardItemComp, it: View) {
        lotteryCardComp.mData?.takeIf {
            it.status == 1
        }?.let {
            lotteryCardComp.mActionListener?.onCardClick(lotteryCardComp.mViewBinding.ivCard, it)
        }
    }

    override fun initView() {
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        return RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        // Each cell wraps its content in both directions, so the binding's layout sets the cell
        // size.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(exposeView: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeView)
    }

    override fun setActionListener(listener: ActionListener2?) {
        ActionListenerUtils.setActionListener(this, listener)
    }

    /**
     * Returns early on null data, so a null bind leaves the previous label and styling in place.
     */
    override fun bindData(data: CardInfo?) {
        super.bindData(data)
        data ?: return
        // The day label is one-based: cardPos 0 shows 第1天 and cardPos 2 shows 第3天.
        mViewBinding.tvDayLabel.text = "第${data.cardPos.or0 + 1}天"
        // Statuses 2 and 1 both keep the card fully opaque. Only status 2 shows tvStatus. Any
        // other status, including null, dims the card to half alpha and hides tvStatus.
        when (data.status) {
            2 -> {
                mViewBinding.ivCard.alpha = 1f
                mViewBinding.tvStatus.visibility = View.VISIBLE
            }
            1 -> {
                mViewBinding.ivCard.alpha = 1f
                mViewBinding.tvStatus.visibility = View.GONE
            }
            else -> {
                mViewBinding.tvStatus.visibility = View.GONE
                mViewBinding.ivCard.alpha = 0.50f
            }
        }

    }

    override var mActionListener: ActionListener2?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    /**
     * The card's info is passed with the view, so the receiver needs no position lookup.
     */
    interface ActionListener2 : ActionListener {
        fun onCardClick(sharedView: View, data: CardInfo)
    }
}

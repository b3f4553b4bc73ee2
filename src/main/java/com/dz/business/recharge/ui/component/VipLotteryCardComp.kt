package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.data.CardInfo
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardBinding
import com.dz.business.recharge.vm.VipLotteryCardVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.or
import common.or0
import viewext.findActivity
import viewmodelfactory.ViewModelFactory

/**
 * VIP lottery card strip (VIP success page, personal tab): the amount won so far, the target, and
 * one card per day. Opening a card that can be opened (status 1) draws on the server (1528);
 * the win flies from the card to the amount and is added to it.
 */
class VipLotteryCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardBinding, VipLotteryAward>(context, attrs, defStyleAttr),
    VipLotteryCardItemComp.ActionListener2 {

    private var viewModel: VipLotteryCardVM? = null

    /** The card being opened, so the win can fly from it. */
    private var openingCard: View? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = ViewModelFactory.get(this, VipLotteryCardVM::class.java)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: VipLotteryAward?) {
        super.bindData(data)
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvSubTitle.text = data.subTitle
        mViewBinding.tvAmount.text = data.amount.or()
        mViewBinding.tvAmountUnit.text = data.amountUnit
        mViewBinding.tvTargetAmount.text = data.targetAmount
        mViewBinding.drv.removeAllCells()
        mViewBinding.drv.addCells((data.cardList ?: emptyList()).map {
            RecyclerCell<CardInfo>().setData(it)
                .setCellClass(VipLotteryCardItemComp::class.java)
                .setActionListener(this)
        })
    }

    override fun onCardClick(sharedView: View, data: CardInfo) {
        openingCard = sharedView
        viewModel?.loadLottery()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.getResponseLiveData()?.observe(lifecycleOwner) { response ->
            response ?: return@observe
            showReward(response.amount)
        }
    }

    /** Flies the win from the opened card to the amount, then adds it to the amount shown. */
    private fun showReward(amount: Int?) {
        val from = openingCard ?: return
        val decor = findActivity()?.window?.decorView as? FrameLayout ?: return
        val start = IntArray(2).also { from.getLocationOnScreen(it) }
        val end = IntArray(2).also { mViewBinding.flAmount.getLocationOnScreen(it) }
        val rewardComp = VipLotteryCardRewardComp(context)
        rewardComp.animatorExitListener = { won ->
            val total = (mData?.amount.or0) + won
            mData?.amount = total
            mViewBinding.tvAmount.text = total.or()
            rewardComp.dismiss()
            decor.removeView(rewardComp)
            // The cards' states come from the server: the page reloads them on its next visit.
        }
        decor.addView(
            rewardComp,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        rewardComp.bindData(
            VipLotteryCardRewardComp.CardRewardBean(
                start[0].toFloat(), start[1].toFloat(), end[0].toFloat(), end[1].toFloat(), amount
            )
        )
    }
}

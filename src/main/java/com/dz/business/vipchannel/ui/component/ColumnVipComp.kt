/*
 * Shows a VIP recharge panel: it takes a VipColumnData, passes it to a ColumnVipVM, and draws the
 * VM's LiveData as a countdown, coupon picker, agreement row, money-gear list, pay-way list and
 * pay button. initData gets the VM and starts the observers. bindData then feeds column data into
 * the VM, and each vipData emission rebuilds the lists through initViewData. Taps on gears and pay
 * ways go to the VM, and price updates come back through toastMessage to rewrite the pay button.
 * The user's agreement choice and the expanded pay-way state are written into mData, so a rebuild
 * keeps them.
 */
package com.dz.business.vipchannel.ui.component

import action.ActionListener
import app.action.ActionListenerOwner
import app.recharge6.PayCallback
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.recharge.data.RechargeCountdownBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.ui.component.RechargeCouponCompB
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.business.vipchannel.databinding.VipchannelColumnVipCompBinding
import com.dz.business.vipchannel.vm.ColumnVipVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.recharge4.MoneyFormatter
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import track.trackProperties
import viewmodel.ViewModelFactory

/**
 * Acts as the money-list and pay-way-list listener, so the cells built with `this` report taps
 * back here.
 */
class ColumnVipComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VipchannelColumnVipCompBinding, VipColumnData>(
    context, attrs, defStyleAttr
), RechargeMoneyListener, RechargePayWayListener,
    ActionListenerOwner<ColumnVipComp.ActionListener2> {

    /**
     * Set only in initData; lateinit throws if observeData, bindData or a click handler reaches it
     * first.
     */
    private lateinit var mViewModel: ColumnVipVM

    /**
     * Receives onPayButtonTextChanged each time the price observer rewrites the pay button.
     */
    override var mActionListener: ActionListener2? = null

    /**
     * Rebuilds every section from the VM's current state, and runs on each non-null vipData
     * emission.
     */
    private fun initViewData() {
        mViewBinding.llBottomRoot.visibility = View.VISIBLE

        val data = mViewModel.vipData.value
        // Pay ways show only when forcGear is exactly 1; for example, forcGear 0 hides both
        // rvPayWay and the "more" button.
        var isShowPayWay = data?.forcGear == 1 && data != null

        mViewModel.vipData.value?.let { data ->
            mViewBinding.clCountdown.bindData(
                RechargeCountdownBean().apply {
                    showCountdown = data.showCountdown
                    countdownExpireTime = data.countdownExpireTime
                    countdownDesc = data.countdownDesc
                }
            )

            // A null or any value other than 1 hides these sections.
            mViewBinding.vipCouponComp.isGone = data.showStuck != 1
            mViewBinding.compVipAgreementRoot.isGone = data.showAgreement != 1

            mViewBinding.rvPayWay.isVisible = isShowPayWay

            mViewBinding.userHeaderInfoComp.bindData(data)
            // A null or empty iapText hides the description instead of showing blank text.
            if (data.iapText.isNullOrEmpty()) {
                mViewBinding.tvIapDesc.visibility = View.GONE
            } else {
                mViewBinding.tvIapDesc.text = data.iapText
                mViewBinding.tvIapDesc.visibility = View.VISIBLE
            }
        }

        // 初始化金额列表并设置到 RecyclerView
        mViewBinding.rvMoney.removeAllCells()
        // The cells were cleared just before this, so a repeated emission replaces the gear list
        // instead of appending duplicates.
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyItems(
                source = RechargeMoneySource.VIP_B,
                actionListener = this
            )
        )

        mViewBinding.moneyDescComp.visibility = View.GONE
        mViewBinding.moneyTipsComp.visibility = View.GONE
        mViewBinding.vipRightsCompC.bindData(mViewModel.vipBenefitStyleInfo)
        mViewBinding.vipRightsComp.bindData(mViewModel.equityInfo)

        // Cleared on every rebuild, so the branch below decides the full set of pay-way cells
        // afresh.
        mViewBinding.rvPayWay.removeAllCells()
        if (!isShowPayWay) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
        } else {
            // All pay ways show if the user already expanded them, zcNum is zero or less, or zcNum
            // covers the whole list. Example: with 5 ways and zcNum 2, only 2 show, plus the
            // "more" button; with zcNum 5, all 5 show.
            if (mData?.userShowAllPayWay == true || mViewModel.zcNum <= 0 || mViewModel.zcNum >= (mViewModel.payWayList?.size
                    ?: 0)
            ) {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayItems(
                        mViewModel.payWayList,
                        this,
                        RechargePayWayBlockComp::class.java
                    )
                )
                mViewBinding.tvPayWayMore.visibility = View.GONE
            } else {
                // 只添加前 zcNum 个支付方式，其余通过“更多”展开
                val firstPartItems = mViewModel.payWayList?.take(mViewModel.zcNum)

                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayItems(
                        firstPartItems,
                        this,
                        RechargePayWayBlockComp::class.java
                    )
                )

                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = mViewModel.zcText
            }
        }
        // Restores the description and tips of the gear that is still selected, when there is one.
        val selectedMoney = mViewModel.selectedMoney
        if (selectedMoney != null) {
            mViewBinding.moneyDescComp.bindData(selectedMoney.introWords)
            mViewBinding.moneyTipsComp.bindData(selectedMoney.gearShowWords)
        }

        // Passes false, which unlike the tap path in onMoneyClick leaves out the default argument,
        // to bring the selected gear into view.
        mViewBinding.rvMoney.scrollToItem(mViewModel.selectedMoneyIndex, false)
    }


    /**
     * Writes the height and requests layout only when it changes; it does nothing if no layout
     * params are attached yet.
     */
    private fun setItemHeight(height: Int) {
        layoutParams?.run {
            val newHeight = height
            if (this.height != newHeight) {
                this.height = newHeight
                requestLayout()
            }
        }
    }

    override fun initView() {
        clipChildren = false
        // Item animations are turned off on rvMoney, so calls such as updateCell and
        // removeAllCells on it run without item animations.
        mViewBinding.rvMoney.itemAnimator = null
    }

    /**
     * Each observer is bound to the owner's lifecycle, so the updates stop when that owner is
     * destroyed.
     */
    fun observeData(owner: LifecycleOwner) {
        mViewModel.vipData.observe(owner) { data ->
            data?.run {
                initViewData()
            }
        }
        mViewModel.toastMessage.observe(owner) {
            it?.let { price ->
                mViewBinding.rvMoney.updateCell(mViewModel.selectedMoneyIndex, mViewModel.selectedMoney)
                val newPrice = MoneyFormatter.formatTwoDecimals(price.toDouble())

                // The template's "Q" is replaced by the formatted price, so "Pay Q" with 30
                // becomes "Pay " plus the formatted 30. Every "Q" is replaced, and a null or empty
                // template falls back to the fixed default text.
                val buttonText = mViewModel.buttonText
                if (buttonText.isNullOrEmpty()) {
                    mViewBinding.tvDoPay.text = "立即充值：${newPrice} 元"
                } else {
                    mViewBinding.tvDoPay.text = buttonText.replace("Q", newPrice)
                }

                // 通知外部支付按钮文本变化
                mActionListener?.onPayButtonTextChanged(mViewBinding.tvDoPay.text.toString())
            }
        }

        // Sends the chosen coupon, which may be null, together with the selected gear's cycle,
        // type, amount and best coupon.
        mViewModel.couponList.observe(owner) { it: RechargeCouponItemBean? ->
            mViewBinding.vipCouponComp.setBindData(
                couponStatus = mViewModel.vipData.value?.hasStuck,
                cycleUnit = mViewModel.selectedMoney?.cycleUnit,
                gearType = mViewModel.selectedMoney?.gearLx,
                money = mViewModel.selectedMoney?.mon,
                bean = it,
                optimalCoupon = mViewModel.selectedMoney?.optimalStuck
            )
        }

        mViewModel.agreement.observe(owner) { data ->
            data?.let {
                // A choice the user already made overrides the server's checkAgreement: a stored 0
                // leaves the box unchecked even if the server sent 1.
                if (mData?.userCheckAgreement != null) {
                    data.checkAgreement = mData?.userCheckAgreement?.toInt() ?: 0
                }
                mViewBinding.compVipAgreementRoot.bindData(data)
            }
        }

        mViewModel.payResult.observe(owner) { data ->
            data?.let {
                ToastUtils.show(it.message)
            }
        }
    }

    override fun initData() {
        mViewModel =
            ViewModelFactory.getViewModel(this, ColumnVipVM::class.java) ?: ColumnVipVM()
        // With no lifecycle owner, nothing is observed, so the panel never fills from vipData.
        observeData(getUILifecycleOwner() ?: return)
    }

    override fun initListener() {
        mViewBinding.vipCouponComp.setSelectCouponListener(object :
            RechargeCouponCompB.SelectCouponListener {
            override fun onCouponSelected(couponItem: RechargeCouponItemBean?) {
                // Setting the LiveData value also fires the couponList observer in observeData,
                // which rebinds the coupon view.
                mViewModel.couponList.value = couponItem
                mViewModel.onCouponChanged()
            }
        })

        mViewBinding.compVipAgreementRoot.setActionListener(object : PayCallback {
            override fun setPayEnabled(enable: Boolean) {
                // Stores the agreement state in mData, so the agreement observer restores it on
                // later bindings.
                mData?.userCheckAgreement = if (enable) 1 else 0
            }
        })

        // Taps within 2000 ms of the last one are ignored.
        registerClickAction(mViewBinding.tvDoPay, debounceTime = 2000) {
            it.trackProperties(content = mViewBinding.tvDoPay.text.toString())
            val data: RechargeVipBean? = mViewModel.vipData.value
            // Payment is blocked only when the agreement row is shown and not ticked; in every
            // other case it goes straight to initPayment.
            if (data != null && data.showAgreement == 1 && !mViewBinding.compVipAgreementRoot.getAgreementSelect()) {
                val pop = mViewModel.pop
                // With pop 1, a policy dialog opens, and confirming it ticks the agreement,
                // records 1 in mData and starts payment. Any other pop value only shows the
                // agreement text as a toast.
                if (pop == 1) {
                    val intentPolicyTip = ElvoTecMR.get().policyTips()
                    intentPolicyTip.pType = "mainvip"
                    intentPolicyTip.policyType = 4
                    intentPolicyTip.gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                    intentPolicyTip.sureListener = {
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        mData?.userCheckAgreement = 1
                        mViewModel.initPayment(context)
                    }
                    intentPolicyTip.start()
                } else {
                    ToastUtils.show(mViewBinding.compVipAgreementRoot.getAgreementText())
                }
            } else {
                mViewModel.initPayment(context)
            }
        }

        // Marks the list as expanded and appends the hidden pay ways. The childCount check stops
        // them from being added twice. Example: with 5 ways, zcNum 2 and 2 children, items 2 to 4
        // are appended.
        registerClickAction(mViewBinding.tvPayWayMore) {
            mData?.userShowAllPayWay = true
            mViewBinding.tvPayWayMore.visibility = View.GONE

            val data = mViewModel.payWayList
            if (data != null && data.size > mViewModel.zcNum && mViewBinding.rvPayWay.childCount <= mViewModel.zcNum) {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayItems(
                        data.subList(mViewModel.zcNum, data.size),
                        this,
                        RechargePayWayBlockComp::class.java
                    )
                )

                mViewBinding.rvPayWay.notifyDataSetChanged()
                mViewBinding.rvPayWay.requestLayout()
            }
        }
    }

    /**
     * The text panels update right away, and the VM is given both lists so it can change the
     * selection in them.
     */
    override fun onMoneyClick(i: Int, item: RechargeMoneyBean) {
        mViewBinding.moneyDescComp.bindData(item.introWords)
        mViewBinding.moneyTipsComp.bindData(item.gearShowWords)
        mViewModel.onMoneyItemClick(
            mViewBinding.rvMoney, mViewBinding.rvPayWay, i, item
        )
        mViewBinding.rvMoney.scrollToItem(i)
    }

    /**
     * The VM is given both lists, as in onMoneyClick.
     */
    override fun onPayWayClick(i: Int, item: RechargePayWayBean) {
        mViewModel.onPayWayItemClick(
            mViewBinding.rvMoney, mViewBinding.rvPayWay, i, item
        )
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
    }

    /**
     * Valid data goes to the VM and the panel wraps its content. Null or invalid data shows only
     * the header over a placeholder, at a fixed height of 150 dp.
     */
    override fun bindData(data: VipColumnData?) {
        super.bindData(data)
        if (data != null && data.isValid) {
            mViewModel.bindColumnData(data)
            mViewBinding.clContent.isVisible = true
            mViewBinding.vNoGearTop.isVisible = false
            setItemHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            mViewBinding.userHeaderInfoComp.bindData(data)

            mViewBinding.clContent.isVisible = false
            mViewBinding.vNoGearTop.isVisible = true
            setItemHeight(DimenUtils.dpToPxInt(150))
        }
    }

    /**
     * Adds a callback for pay button text changes on top of the base listener.
     */
    interface ActionListener2 : ActionListener {
        // 通知支付按钮文本变化
        fun onPayButtonTextChanged(buttonText: String)
    }
}

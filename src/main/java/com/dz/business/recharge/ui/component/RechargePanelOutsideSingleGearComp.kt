/*
 * Shows a recharge panel with one row of money options and one row of pay ways, and keeps its
 * selection state in a RechargePanelVM fetched in initAttrs. bindData only passes the bean to the
 * view model. The lists are rebuilt in bindMoneyAndPayWay, which runs only when the view model's
 * data result LiveData emits, so subscribeObserver must be called for the panel to fill. Clicks
 * report the choice to mCallback and then let the view model update both recycler views.
 * getPayRequestParam reads the current selections back out of the view model to build a payment
 * request.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearCompBinding
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.scrollToPosition
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge4.MoneyFormatter
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import app.recharge6.RechargeView
import store.UserStore
import viewmodel.getViewModel

class RechargePanelOutsideSingleGearComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargePanelOutsideSingleGearCompBinding, RechargeDataBean>(
    context,
    attrs,
    defStyle
), RechargeMoneyListener, RechargePayWayListener, RechargeView {

    /**
     * Set when a coupon update rebinds the panel. The toast observer uses it once to turn on
     * executeAnimator for a selected money that has currentStuck, and then clears it.
     */
    private var needStuckAnimation = false

    private var vm: RechargePanelVM? = null
    override var mCallback: RechargeView.RechargeCallback? = null


    override fun initView() {
        // With no item animator, the updateCell calls used below redraw cells without the default
        // change animation.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initData() {}

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        vm = getViewModel(RechargePanelVM::class.java)
    }

    override fun initListener() {
    }


    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        vm?.applyRechargeData(data)
    }

    private fun bindMoneyAndPayWay(data: RechargeDataBean?) {
        if (data != null) {
            //money
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(
                vm?.buildMoneyOptions(
                    sourceLabel = RechargeMoneySource.SINGLE_GEAR,
                    list = vm?.getMoneyList(),
                    listener = this
                )
            )
            // getPageMode() also serves as the cell index in the updateCell calls, so the list is
            // scrolled to that position, or to 0 when there is no view model.
            scrollToPosition(mViewBinding.rvMoney, vm?.getPageMode() ?: 0, false)
            vm?.selectedMoney?.let {
                mCallback?.onMoneySelected(it)
            }

            //pay way
            mViewBinding.rvPayWay.visibility = View.VISIBLE
            mViewBinding.rvPayWay.removeAllCells()
            vm?.let {
                val couponResult = it.getPayWayList()
                // This changes the style of the pay ways in the view model's list in place
                // before the options are built from them.
                couponResult?.forEach { item -> item.style = 1 }
                // When the view model returns no pay way options, the pay way list stays empty
                // after removeAllCells.
                val buildPayWayOptions = it.buildPayWayOptions(couponResult, this) ?: return@let
                // When exactly one pay way option is built, that option alone gets span count 2.
                if (buildPayWayOptions.size == 1) buildPayWayOptions[0].setSpanCount(2)
                mViewBinding.rvPayWay.addCells(buildPayWayOptions)
            }
        }
        // This runs outside the null check, so the selected pay way is reported even when data is
        // null.
        vm?.getSelectedPayWay()?.let {
            mCallback?.onPayWaySelected(it)
        }
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        //已经处于选中状态不响应
        if (bean.isSelected) return

        // The callback is told about the new money before the view model updates the selection in
        // both lists.
        mCallback?.onMoneySelected(bean)

        vm?.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)

        scrollToPosition(mViewBinding.rvMoney, position)
    }

    override fun onPayWayClick(post: Int, bean: RechargePayWayBean) {
        // Pay ways that do not support the selected money ignore the click entirely. For the
        // others, the callback fires only when the pay way was not already selected, but the view
        // model always gets the click.
        if (bean.isSupportSelectedMoney.not()) return
        if (bean.isSelected.not()) mCallback?.onPayWaySelected(bean)
        vm?.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, post, bean)

    }

    /**
     * Missing values fall back to empty strings or 0, while sourceExtend may stay null. preId and
     * stuckInfo are filled only when the selected pay way carries stuckData.
     */
    override fun getPayRequestParam(): RechargePayInfo {
        val payInfo = RechargePayInfo()
        payInfo.id = vm?.selectedMoney?.id ?: ""
        payInfo.descId = vm?.getSelectedPayWay()?.descId ?: ""
        payInfo.yhqId = vm?.getCouponList()?.value?.id ?: ""
        payInfo.verifyParam = vm?.selectedMoney?.verifyParam ?: ""
        payInfo.source = vm?.getSource()?.toJson() ?: ""
        payInfo.sourceInfo = vm?.getSourceInfo() ?: ""
        payInfo.sourceType = vm?.getSourceType() ?: 0
        payInfo.sourceExtend = vm?.getExtraParams()
        vm?.getSelectedPayWay()?.stuckData?.let {
            payInfo.preId = it.preId ?: ""
            payInfo.stuckInfo = it.stuckInfo ?: ""
        }
        return payInfo
    }

    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        return vm?.selectedMoney
    }

    override fun getCouponShowText(): String {
        return ""
    }

    override fun setRechargePageRequestData(
        source: SourceNode?,
        sourceExtend: Map<String, Any>?,
        sourceInfo: String,
        sourceType: Int
    ) {
        vm?.setSource(source)
        vm?.setSourceExtend(sourceExtend)
        vm?.setSourceInfo(sourceInfo)
        vm?.setSourceType(sourceType)
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        mCallback?.onMoneyPosSelected(moneyPosArray)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        UserStore.get().couponBean?.observeNamed(lifecycleOwner, lifecycleTag) { bean ->
            bean ?: return@observeNamed
            // Only coupon beans from this position with a non-empty gear list change mData.
            // Flagging the stuck animation before bindData lets the next toast emission start it.
            if (bean.localFormPosition == "from_pos_single_order_vip") {
                val currentDiscount = bean.rcgGearVoList?.takeIf { it.isNotEmpty() } ?: return@observeNamed
                mData?.gearList = currentDiscount
                mData?.showStuck = bean.showStuck
                mData?.hasStuck = bean.hasStuck
                needStuckAnimation = true
                bindData(mData)
            }
        }
        // Every user flags emission marks the selected money for the underline animation with
        // gearAni 1, then redraws only that cell at the getPageMode() position.
        UserStore.get().userFlags?.observeNamed(lifecycleOwner, lifecycleTag) {
            vm?.let { model ->
                model.selectedMoney?.executeAnimatorByUnderLine = true
                model.selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(model.getPageMode(), model.selectedMoney)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        vm?.getDataResult()?.observe(lifecycleOwner) { data ->
            bindMoneyAndPayWay(data)
        }
        vm?.getToastMessage()?.observe(lifecycleOwner) {
            if (it == null) return@observe
            vm?.let { model ->
                //判断刚获取到数据 且当前展示支付方式中有可拼接的项目则执行打底拼接到的金额动画
                if (needStuckAnimation && model.selectedMoney?.currentStuck != null) {
                    model.selectedMoney?.executeAnimator = true
                    needStuckAnimation = false
                }
                mViewBinding.rvMoney.updateCell(model.getPageMode(), model.selectedMoney)
            }

            // The message is parsed as a number, formatted to two decimals and passed to
            // onRechargeError.
            mCallback?.onRechargeError(MoneyFormatter.formatTwoDecimals(it.toDouble()))
        }

        vm?.isLogin()?.observe(lifecycleOwner) {
            if (it) {
                // The pay way list is redrawn only when the login state becomes true; a false
                // value changes nothing.
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

}

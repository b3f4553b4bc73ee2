package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.marketing.UserStateStore
import app.recharge4.MoneyFormatter
import app.recharge6.RechargeView
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.data.OperationCouponBean
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.recharge.databinding.RechargePanelOutsideCompBinding
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewmodel.ViewModelFactory
import java.util.Objects
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener

class RechargePanelOutsideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePanelOutsideCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
), RechargeMoneyListener, RechargePayWayListener, RechargeView {

    override var mCallback: RechargeView.RechargeCallback? = null

    override fun onMoneyClick(position: Int, money: RechargeMoneyBean) {
        // Tapping the gear that is already selected does nothing, so the callback and the view
        // model are not notified twice.
        if (money.isSelected) return

        // The callback hears of the new gear before the view model processes the click.
        mCallback?.onMoneySelected(money)

        viewModel?.onMoneyClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            money
        )

        mViewBinding.rvMoney.scrollToItem(position)
    }

    override fun onPayWayClick(position: Int, payWay: RechargePayWayBean) {
        // Pay ways that cannot be used with the selected gear ignore taps. For the others, the
        // callback fires only on a change, but the view model is always told.
        if (payWay.isSupportSelectedMoney()) {
            if (!payWay.isSelected) {
                mCallback?.onPayWaySelected(payWay)
            }

            viewModel?.onPayWayClick(
                mViewBinding.rvMoney,
                mViewBinding.rvPayWay,
                position,
                payWay
            )
        }
    }

    override fun setRechargePageRequestData(
        node: SourceNode?,
        map: Map<String, Any>?,
        sourceInfo: String,
        sourceType: Int
    ) {
        viewModel?.setSource(node)
        viewModel?.setSourceExtend(map)
        viewModel?.setSourceInfo(sourceInfo)
        viewModel?.setSourceType(sourceType)
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        mCallback?.onMoneyPosSelected(moneyPosArray)
    }

    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? = viewModel?.getSelectedMoney()

    override fun getPayRequestParam(): RechargePayInfo =

        RechargePayInfo().apply {
            // Missing selections become empty strings or 0, while sourceExtend may stay null.
            id = viewModel?.getSelectedMoney()?.id ?: ""
            descId = viewModel?.getSelectedPayWay()?.descId ?: ""
            yhqId = viewModel?.getCouponList()?.value?.id ?: ""
            verifyParam = viewModel?.getSelectedMoney()?.verifyParam ?: ""
            source = viewModel?.getSource()?.toJson() ?: ""
            sourceInfo = viewModel?.getSourceInfo() ?: ""
            sourceType = viewModel?.getSourceType() ?: 0
            sourceExtend = viewModel?.getExtraParams()

            // preId and stuckInfo are set only when the selected pay way carries stuckData;
            // otherwise RechargePayInfo keeps its own values.
            viewModel?.getSelectedPayWay()?.stuckData?.let {
                preId = it.preId ?: ""
                stuckInfo = it.stuckInfo ?: ""
            }
        }

    override fun getCouponShowText(): String {

        return mViewBinding.compCoupon.getCouponText()
    }


    private val vipIntentCallback: RechargeVipIntent.VipCallback =
        object : RechargeVipIntent.VipCallback {
            override fun onVipPaid() {
                mCallback?.onRechargeCompleted()
            }
        }


    /**
     * Created in initAttrs, so every use below is null-safe.
     */
    private var viewModel: RechargePanelVM? = null
    private var pendingStuckAnimation = false

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = ViewModelFactory.create(this, RechargePanelVM::class.java)
    }

    override fun initView() {
        // Default change animations are off, so updateCell and notifyDataSetChanged redraw rows in
        // place.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.SelectCouponListener {
            override fun onCouponSelected(couponInfo: RechargeCouponItemBean?) {
                // The coupon goes through the LiveData, so onCouponChanged does the redraw and
                // informs the callback.
                viewModel?.getCouponList()?.setValue(couponInfo)
                viewModel?.hideLoading()
            }
        })

        registerClickAction(mViewBinding.tvMore) { onMoreClick(it) }
        registerClickAction(mViewBinding.imgArrow) { onArrowClick(it) }
        registerClickAction(mViewBinding.tvPayWayMore) { onPayWayMoreClick(it) }
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        UserStateStore.get().couponBean?.observeNamed(owner, tag) { couponBean ->
            couponBean?.let { onCouponBeanReceived(it) }
        }
        UserStateStore.get().userFlags?.observeNamed(owner, tag) { obj ->
            obj?.let { onMoneyRefresh(it) }
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        viewModel?.getDataResult()?.observe(owner) { data ->
            onRechargeDataChanged(data)
        }
        viewModel?.getToastMessage()?.observe(owner) { priceText ->
            onPriceChanged(priceText)
        }
        viewModel?.getCouponList()?.observe(owner) { coupon ->
            onCouponChanged(coupon)
        }
        viewModel?.isLogin()?.observe(owner) { afterPayChooseStyle ->
            onPayWaysUpdated(afterPayChooseStyle)
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // Drawing is done by renderPanel, which runs from the getDataResult observer rather than
        // here.
        viewModel?.applyRechargeData(data)
    }

    private fun onRechargeDataChanged(data: RechargeDataBean?) {
        renderPanel(data)
    }

    private fun onPriceChanged(priceText: String?) {
        priceText?.let {
            viewModel?.let { vm ->
                if (pendingStuckAnimation && vm.getSelectedMoney()?.currentStuck != null) {
                    vm.getSelectedMoney()?.executeAnimator = true
                    pendingStuckAnimation = false
                }
                mViewBinding.rvMoney.updateCell(
                    vm.getPageMode(),
                    vm.getSelectedMoney()
                )
            }
            val textPrice = MoneyFormatter.formatTwoDecimals(it.toDouble())
            mCallback?.onRechargeError(textPrice)
        }


    }

    private fun onCouponChanged(couponInfo: RechargeCouponItemBean?) {
        mViewBinding.compCoupon.apply {
            setBindData(
                viewModel?.getDataResult()?.value?.hasStuck,
                viewModel?.getSelectedMoney()?.cycleUnit,
                viewModel?.getSelectedMoney()?.gearLx,
                viewModel?.getSelectedMoney()?.mon,
                couponInfo,
                viewModel?.getSelectedMoney()?.optimalStuck
            )
        }

        couponInfo?.let { mCallback?.onCouponSelected(it) }
    }

    private fun onPayWaysUpdated(afterPayChooseStyle: Boolean?) {
        if (afterPayChooseStyle == true) {
            mViewBinding.rvPayWay.notifyDataSetChanged()
        }
    }

    private fun onCouponBeanReceived(couponBean: OperationCouponBean) {
        // Only coupons from this position touch the panel. A null or empty gear list is ignored,
        // so the current gears stay.
        if (couponBean.localFormPosition == "from_pos_single_order_vip") {
            val gearList = couponBean.rcgGearVoList?.takeIf { it.isNotEmpty() }
            gearList?.let {
                // mData is changed in place and then rebound. If mData is null, these assignments
                // are skipped, but bindData(null) still runs and the flag is still set.
                mData?.gearList = it
                mData?.showStuck = couponBean.showStuck
                mData?.hasStuck = couponBean.hasStuck
                pendingStuckAnimation = true
                bindData(mData)
            }
        }
    }

    private fun onMoreClick(view: View) {
        onOpenVip()
    }
    /**
     * The emitted value is unused. Any userFlags emission marks the selected gear for its
     * underline animation and redraws only that cell.
     */
    private fun onMoneyRefresh(obj: Objects) {
        viewModel?.let { vm ->
            vm.getSelectedMoney()?.executeAnimatorByUnderLine = true
            vm.getSelectedMoney()?.gearAni = 1
            mViewBinding.rvMoney.updateCell(
                vm.getPageMode(),
                vm.getSelectedMoney()
            )
        }
    }
    private fun onArrowClick(view: View) {
        onOpenVip()
    }

    private fun onPayWayMoreClick(view: View) {
        // The button is hidden before the guards, so it stays hidden even when nothing is
        // appended.
        mViewBinding.tvPayWayMore.visibility = GONE

        val vm = viewModel ?: return
        val payWays = vm.getPayWayList() ?: return

        // Nothing is added when there are no pay ways beyond the first getZcNum(). Nothing is
        // added either when more than getZcNum() rows already exist, so a second click cannot
        // append duplicates.
        if (payWays.size <= vm.getZcNum() ||
            mViewBinding.rvPayWay.childCount > vm.getZcNum()
        ) return

        mViewBinding.rvPayWay.addCells(
            vm.buildPayWayOptions(
                payWays.subList(vm.getZcNum(), payWays.size),
                this
            )
        )

        mViewBinding.rvPayWay.requestLayout()
    }

    fun renderPanel(data: RechargeDataBean?) {
        data?.let {

            // Cells are cleared first so repeated renders do not stack duplicate rows.
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(
                viewModel?.buildMoneyOptions(
                    RechargeMoneySource.COLD_START_CASHIER,
                    viewModel?.getMoneyList(),
                    this
                )
            )
            // Jumps to the selected gear without animation, falling back to 0 when there is no
            // view model.
            mViewBinding.rvMoney.scrollToItem(viewModel?.getPageMode() ?: 0, false)

            viewModel?.getSelectedMoney()?.let {
                mCallback?.onMoneySelected(it)
            }
            if (!TextUtils2.isEmpty(data.subtitle)) {
                mViewBinding.tvMore.text = data.subtitle
                mViewBinding.llMore.visibility = VISIBLE
                mViewBinding.dzLine.visibility = GONE
            } else {
                mViewBinding.llMore.visibility = GONE
                mViewBinding.dzLine.visibility = VISIBLE
            }


            mViewBinding.clCompCoupon.visibility = if (data.showStuck == 1) VISIBLE else GONE

            if (data.forcGear != 1) {
                mViewBinding.rvPayWay.visibility = GONE
                mViewBinding.tvPayWayMore.visibility = GONE
            } else {
                mViewBinding.rvPayWay.visibility = VISIBLE
                mViewBinding.rvPayWay.removeAllCells()
                viewModel?.let { vm ->
                    if (vm.getZcNum() > 0 && vm.getZcNum() < (vm.getPayWayList()?.size
                            ?: 0)
                    ) {
                        // Show collapsed
                        mViewBinding.rvPayWay.addCells(
                            vm.buildPayWayOptions(
                                vm.getPayWayList()?.take(vm.getZcNum()),
                                this
                            )
                        )
                        mViewBinding.tvPayWayMore.visibility = VISIBLE
                        mViewBinding.tvPayWayMore.text = vm.getZcText()
                    } else {
                        // Show all items
                        mViewBinding.rvPayWay.addCells(
                            vm.buildPayWayOptions(
                                vm.getPayWayList(),
                                this
                            )
                        )
                        mViewBinding.tvPayWayMore.visibility = GONE
                    }
                }
            }
        }

        // This also runs when data is null, so the callback is told the selected pay way on every
        // render.
        viewModel?.let { vm ->
            vm.getSelectedPayWay()?.let {
                mCallback?.onPayWaySelected(it)
            }
        }
    }

    private fun onOpenVip() {
        mCallback?.onRechargeClosed()
        // The source is copied with contentType "open_vip". If parsing yields null, nothing is
        // pushed.
        SourceNode.parse(viewModel?.getSource()?.toJson())?.apply {
            contentType = "open_vip"
        }?.let {
            SourceTracker.record(it)
        }
        val vipIntent = RechargeMR.instance().openVip().apply {
            sourceExtend = viewModel?.getExtraParams()
            sourceInfo = viewModel?.getSourceInfo() ?: ""
            sourceType = viewModel?.getSourceType() ?: 0
            // Payment on the VIP page is reported back to mCallback as completion through
            // vipIntentCallback.
            setCallback(uiId, vipIntentCallback)
        }
        vipIntent.start()
    }

}

/*
 * Shows a recharge panel with money options, pay ways and a coupon picker, with all its state held
 * in a view model obtained in initAttrs. Data passed to bindData goes to the view model, and its
 * rechargeData LiveData comes back through onDataChanged, which sets section visibility and
 * rebuilds the cells in refreshCells. Clicks on money and pay-way cells go both to mCallback and
 * to the view model. Coupon events from UserStateStore rewrite the gear list and rebind. The host
 * sets source data through setRechargePageRequestData, then reads the choice back with
 * getPayRequestParam or opens the full page with goRecharge.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.business.base.elvotec.data.OperationCouponBean
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBinding
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.AvailableToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.marketing.UserStateStore
import app.recharge4.MoneyFormatter
import app.recharge6.RechargeView
import app.track.source.SourceTracker
import viewmodelfactory.ViewModelFactory
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener

/**
 * 书籍购买里的充值组件，用于外部调用的充值功能
 */
class RechargeAvailableToOutsideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeAvailableToOutsideCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
), RechargeView, RechargeMoneyListener, RechargePayWayListener {
    /**
     * Host callback; every notification to the host is skipped while this is null.
     */
    override var mCallback: RechargeView.RechargeCallback? = null
    var viewModel: AvailableToOutsideCompVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Every later method reaches state through this view model with safe calls, so while it is
        // null they do nothing.
        viewModel = ViewModelFactory.get(this, AvailableToOutsideCompVM::class.java)
    }

    override fun initData() {}

    override fun initListener() {
        // Writing the chosen coupon into rechargeCouponItem fires the observer, which then runs
        // onCouponChanged.
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.SelectCouponListener {
            override fun onCouponSelected(couponItemBean: RechargeCouponItemBean?) {
                viewModel?.rechargeCouponItem?.value = couponItemBean
                viewModel?.hideLoading()
            }
        })
        registerClickAction(mViewBinding.tvMore) { onMoreClick(it) }
        registerClickAction(mViewBinding.imgArrow) { onArrowClick(it) }
        registerClickAction(mViewBinding.tvPayWayMore) { onPayWayMoreClick(it) }
    }

    override fun initView() {
        // Builds cells from whatever lists the view model holds before any data is bound.
        refreshCells()
        //禁用支付方式列表的动画
        mViewBinding.rvPayWay.itemAnimator = null
    }

    /**
     * The view is not updated here; updates arrive later through the rechargeData observer.
     */
    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        viewModel?.onRechargeDataLoaded(data)
    }

    private fun initViewData() {
        viewModel?.rechargeData?.value?.let {
            // Only the value 1 shows these sections; any other value hides them.
            val isShowCouponAndGive = it.showStuck == 1
            mViewBinding.compCoupon.visibility =
                if (isShowCouponAndGive) View.VISIBLE else View.GONE
            val isShowPayWay = it.forcGear == 1
            mViewBinding.rvPayWay.visibility = if (isShowPayWay) View.VISIBLE else View.GONE
            // When subtitle is empty, tvMore keeps its old text but it is hidden together with the
            // arrow.
            val isShowMore = !TextUtils2.isEmpty(it.subtitle)
            if (isShowMore) {
                mViewBinding.tvMore.text = it.subtitle
            }
            mViewBinding.tvMore.visibility = if (isShowMore) View.VISIBLE else View.GONE
            mViewBinding.imgArrow.visibility = if (isShowMore) View.VISIBLE else View.GONE
        }
        // Runs even when rechargeData has no value, so the cells are always rebuilt.
        refreshCells()
    }

    /**
     * 更新金额和支付方式
     */
    fun refreshCells() {
        // All cells are removed before new ones are added, so repeated calls do not duplicate
        // items.
        viewModel?.apply {
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(
                createMoneyItems(RechargeMoneySource.READER_ORDER, moneyList, this@RechargeAvailableToOutsideComp)
            )
            mViewBinding.rvPayWay.removeAllCells()
            // Example: with zcNum 2 and 5 pay ways, the first 2 are shown and tvPayWayMore shows
            // zcText. With zcNum 0 or at least 5, all pay ways are shown and the label is hidden.
            if (zcNum > 0 && zcNum < (payWayList?.size ?: 0)) {
                mViewBinding.rvPayWay.addCells(
                    createPayWayItems(payWayList?.take(zcNum), this@RechargeAvailableToOutsideComp)
                )
                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = zcText
            } else {
                mViewBinding.rvPayWay.addCells(createPayWayItems(payWayList, this@RechargeAvailableToOutsideComp))
                mViewBinding.tvPayWayMore.visibility = View.GONE
            }
        }
    }

    fun goRecharge() {
        // The source node is rebuilt from the view model's source JSON and tagged with a content
        // type before it is recorded. If either value is null, nothing is recorded.
        mCallback?.onRechargeClosed()
        SourceNode.fromJson(viewModel?.source?.toJson())?.apply {
            contentType = "recharge"
        }?.let {
            SourceTracker.record(it)
        }
        // The recharge intent carries payOrderId as sourceInfo and currentMoneyIndex as
        // sourceType. Completion is reported through intentListener.
        RechargeMR.get().recharge().apply {
            sourceExtend = viewModel?.extraParams
            sourceInfo = viewModel?.payOrderId ?: ""
            sourceType = viewModel?.currentMoneyIndex ?: 0
            setCallback(uiId, intentListener)
        }.start()
    }

    /**
     * Passes completion of the recharge intent on to the host as onRechargeCompleted.
     */
    val intentListener = object : RechargeIntent.RechargeCallback {
        override fun onIntentComplete() {
            mCallback?.onRechargeCompleted()
        }
    }

    private fun onMoreClick(view: View) {
        goRecharge()
    }

    private fun onArrowClick(view: View) {
        goRecharge()
    }

    /**
     * 支付方式更多点击事件
     * @param view View
     */
    private fun onPayWayMoreClick(view: View) {
        // The label is hidden before the check, even if nothing gets appended.
        mViewBinding.tvPayWayMore.visibility = View.GONE
        viewModel?.apply {
            var restPayWays: MutableList<RechargePayWayBean>? = null
            // Appends only when there are more pay ways than zcNum and no more than zcNum children
            // are shown, so the rest are added once. Example: zcNum 2, 5 ways and 2 children gives
            // subList(2, 5), which adds 3 cells.
            if (payWayList != null && payWayList!!.size > zcNum && mViewBinding.rvPayWay.childCount <= zcNum) {
                restPayWays = payWayList!!.subList(zcNum, payWayList!!.size)
            }
            if (restPayWays != null) {
                mViewBinding.rvPayWay.addCells(createPayWayItems(restPayWays, this@RechargeAvailableToOutsideComp))
                mViewBinding.rvPayWay.requestLayout()

            }
        }
    }

    /**
     * 卡券操作信息处理，只处理单本订购充值位置的数据
     * @param bean OperationCouponBean
     */
    private fun applyOperationCoupon(bean: OperationCouponBean) {
        // Coupon events from any other position are ignored.
        if (bean.localFormPosition == "from_pos_single_order_recharge") {
            val rcgGearVoList: List<RechargeMoneyBean>? =
                if (bean.rcgGearVoList?.isNotEmpty() == true) bean.rcgGearVoList else null
            // A null or empty gear list leaves the current data unchanged.
            if (rcgGearVoList == null) return
            // 关闭动画
            mViewBinding.rvMoney.itemAnimator = null
            mData?.gearList = rcgGearVoList
            mData?.showStuck = bean.showStuck
            mData?.hasStuck = bean.hasStuck
            // Rebinding passes the edited mData to the view model, whose observer then refreshes
            // the view.
            bindData(mData)
        }
    }

    /**
     * After refreshing, the current default selections are sent to the host so it matches the view
     * model.
     */
    private fun onDataChanged(data: RechargeDataBean?) {
        data?.let {
            initViewData()
            viewModel?.selectedMoney?.let {
                mCallback?.onMoneySelected(it)
            }
            viewModel?.selectedPayWay?.let {
                mCallback?.onPayWaySelected(it)
            }
        }
    }

    private fun onPriceChanged(price: String?) {
        if (price == null) return
        viewModel?.let {
            // The selected money cell is redrawn, then the price is formatted to two decimals and
            // passed to the host through onRechargeError.
            mViewBinding.rvMoney.updateCell(it.pageMode, it.selectedMoney)
        }
        val money = MoneyFormatter.formatTwoDecimals(price.toDouble()).toString()
        mCallback?.onRechargeError(money)
    }

    /**
     * The coupon view is redrawn against the selected money's fields; the host hears only about
     * non-null coupons.
     */
    private fun onCouponChanged(couponItemBean: RechargeCouponItemBean?) {
        mViewBinding.compCoupon.setBindData(
            couponStatus = viewModel?.rechargeData?.value?.hasStuck,
            cycleUnit = viewModel?.selectedMoney?.cycleUnit,
            gearType = viewModel?.selectedMoney?.gearLx,
            money = viewModel?.selectedMoney?.mon,
            bean = couponItemBean,
            optimalCoupon = viewModel?.selectedMoney?.optimalStuck
        )
        couponItemBean?.let { mCallback?.onCouponSelected(it) }
    }

    private fun onPayWayRefresh(refresh: Boolean?) {
        // Only true triggers a redraw; false or null do nothing.
        if (refresh == true) mViewBinding.rvPayWay.notifyDataSetChanged()
    }

    /**
     * Clicks on the item that is already selected are ignored. A grid layout scrolls the clicked
     * position into view with a 100 dp offset when the position is not negative.
     */
    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        if (!bean.isSelected) {
            mCallback?.onMoneySelected(bean)
            if (mViewBinding.rvMoney.itemAnimator == null) {
                mViewBinding.rvMoney.itemAnimator = DefaultItemAnimator()
            }
            if (position > -1 && mViewBinding.rvMoney.layoutManager is GridLayoutManager) {
                (mViewBinding.rvMoney.layoutManager as GridLayoutManager)
                    .scrollToPositionWithOffset(position, DimenUtils.dp2px(100))
            }
            viewModel?.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        }
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        // Pay ways that don't support the selected money ignore clicks. For the others, the view
        // model hears about every click, even on the selected item, while the host hears only
        // about new selections.
        if (bean.isSupportSelectedMoney()) {
            if (!bean.isSelected) {
                mCallback?.onPayWaySelected(bean)
            }
            viewModel?.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The shared coupon bean is observed under the given lifecycle tag, and null values are
        // skipped.
        UserStateStore.get().couponBean
            ?.observeNamed(lifecycleOwner, lifecycleTag) { it?.let { bean -> applyOperationCoupon(bean) } }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // These four view model streams are the only path by which data, price, coupon and loading
        // changes reach the view.
        viewModel?.rechargeData?.observe(lifecycleOwner) { onDataChanged(it) }
        viewModel?.rechargeToastMessage?.observe(lifecycleOwner) { onPriceChanged(it) }
        viewModel?.rechargeCouponItem?.observe(lifecycleOwner) { it: RechargeCouponItemBean? -> onCouponChanged(it) }
        viewModel?.rechargeLoading?.observe(lifecycleOwner) { onPayWayRefresh(it) }
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
    }

    override fun setRechargePageRequestData(
        sourceNode: SourceNode?, extraParams: Map<String, Any>?, sourceInfo: String, currentStep: Int
    ) {
        // These stored values are read later by goRecharge and getPayRequestParam.
        viewModel?.setSourceNode(sourceNode)
        viewModel?.setExtraParams(extraParams)
        viewModel?.payOrderId = sourceInfo
        viewModel?.currentMoneyIndex = currentStep
    }

    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        return viewModel?.selectedMoney
    }

    /**
     * Builds a new RechargePayInfo on each call. Missing strings become "", sourceType defaults to
     * 0, and yhqId is "" when no coupon is chosen.
     */
    override fun getPayRequestParam(): RechargePayInfo {
        val payRequestParam = RechargePayInfo()
        payRequestParam.id = viewModel?.selectedMoney?.id ?: ""
        payRequestParam.descId = viewModel?.selectedPayWay?.descId ?: ""
        payRequestParam.yhqId =
            if (viewModel?.rechargeCouponItem?.value == null) "" else viewModel?.rechargeCouponItem?.value?.id
                ?: ""
        payRequestParam.verifyParam = viewModel?.selectedMoney?.verifyParam ?: ""
        payRequestParam.source = viewModel?.source?.toJson() ?: ""
        payRequestParam.sourceInfo = viewModel?.sourceInfo ?: ""
        payRequestParam.sourceType = viewModel?.currentMoneyIndex ?: 0
        payRequestParam.sourceExtend = viewModel?.extraParams
        // preId and stuckInfo are set only when the selected pay way carries stuckData.
        viewModel?.selectedPayWay?.stuckData?.let {
            payRequestParam.preId = it.preId ?: ""
            payRequestParam.stuckInfo = it.stuckInfo ?: ""
        }
        return payRequestParam
    }

    /**
     * Returns the text currently shown by the coupon component.
     */
    override fun getCouponShowText(): String = mViewBinding.compCoupon.getCouponText()
}

/*
 * Shows the amount gears and payment methods for the single-gear retain offer, and reports the
 * user's picks through mCallback. RechargePanelVM holds the selection state and builds the list
 * cells. bindData passes the bean to the VM; when the VM's data result emits, renderData rebuilds
 * both lists and reports the current selections. A matching coupon event from UserStateStore
 * replaces the gears and badge flags on mData, then rebinds. It also sets stuckAnimPending, so the
 * next non-null value from getToastMessage can play the badge animation once. Every VM call is a
 * safe call, so if initAttrs leaves viewModel null, all panel behaviour is skipped.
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
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearComp2Binding
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.marketing.UserStateStore
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import app.recharge4.MoneyFormatter
import app.recharge6.RechargeView
import viewmodel.ViewModelFactory

/**
 * 充值面板：挽留单档（IAA_RETAIN_SINGLE_GEAR）的档位与支付方式展示，
 * 支付方式使用 RechargePayWayBlockOnlyLightComp 作为 Cell
 */
class RechargePanelOutsideSingleGearComp2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePanelOutsideSingleGearComp2Binding, RechargeDataBean>(
    context, attrs, defStyleAttr
), RechargeView, RechargeMoneyListener, RechargePayWayListener {

    /** 面板 VM，在 initAttrs 中获取 */
    private var viewModel: RechargePanelVM? = null

    /** ============ RechargeView 代理接口 ============ */
    override var mCallback: RechargeView.RechargeCallback? = null

    /**
     * 标记是否需要在下次价格变化时触发角标动画
     * 收到新的挽留档位数据时设为 true，收到新价格后触发动画并重置
     */
    private var stuckAnimPending = false

    override fun initView() {
        // With the item animators set to null, updateCell and removeAllCells/addCells redraw cells
        // without RecyclerView's default change animations.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = ViewModelFactory.get(parent = this, clazz = RechargePanelVM::class.java)
    }

    override fun initListener() {}

    override fun initData() {}

    override fun bindData(bean: RechargeDataBean?) {
        super.bindData(bean)
        // Nothing is drawn here; drawing happens only when getDataResult emits, which
        // subscribeObserver observes.
        viewModel?.applyRechargeData(bean)
    }

    override fun setRechargePageRequestData(
        sourceNode: SourceNode?, map: Map<String, Any>?, sourceInfo: String, type: Int
    ) {
        viewModel?.setSource(sourceNode)
        viewModel?.setSourceExtend(map)
        viewModel?.setSourceInfo(sourceInfo)
        viewModel?.setSourceType(type)
    }

    /** ============ 事件订阅 ============ */

    /**
     * 订阅事件
     *
     * - 运营券事件：来自单档位置时，更新档位列表与角标数据并重新绑定
     * - 档位动画事件：标记选中档位执行动画并刷新该档位
     *
     * @param lifecycleOwner 生命周期所有者
     * @param lifecycleTag 生命周期标识
     */
    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner, lifecycleTag: String
    ) {
        UserStateStore.get().couponBean?.observeNamed(lifecycleOwner, lifecycleTag) { operationCouponBean ->
            operationCouponBean ?: return@observeNamed
            // Coupon events with any other localFormPosition, or with a null or empty
            // rcgGearVoList, leave the panel unchanged.
            if (operationCouponBean.localFormPosition != "from_pos_single_order_vip") return@observeNamed

            val rcgGearVoList = operationCouponBean.rcgGearVoList?.takeIf { it.isNotEmpty() }
                ?: return@observeNamed

            // If mData is null, these assignments are skipped, but the flag is still set and
            // bindData(null) still reaches applyRechargeData.
            mData?.gearList = rcgGearVoList
            mData?.showStuck = operationCouponBean.showStuck
            mData?.hasStuck = operationCouponBean.hasStuck

            // The flag is set before rebinding, so the next price value seen in subscribeObserver
            // can start the badge animation.
            stuckAnimPending = true

            bindData(mData)
        }

        UserStateStore.get().userFlags?.observeNamed(lifecycleOwner, lifecycleTag) {
            viewModel?.apply {
                // Marks the selected gear for the underline animation with gearAni 1 and redraws
                // only that cell, not the whole gear list.
                selectedMoney?.executeAnimatorByUnderLine = true
                selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(getPageMode(), selectedMoney)
            }
        }
    }

    /**
     * 订阅 VM 数据变化
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.getDataResult()?.observe(lifecycleOwner) { rechargeDataBean ->
            renderData(rechargeDataBean)
        }

        viewModel?.getToastMessage()?.observe(lifecycleOwner) { price ->
            price?.let { currentPrice ->
                // 收到新的挽留档位数据后触发角标动画
                viewModel?.apply {
                    // The flag is cleared only when the selected gear has currentStuck; otherwise
                    // it stays pending for a later price value.
                    if (stuckAnimPending && selectedMoney?.currentStuck != null) {
                        selectedMoney?.executeAnimator = true
                        stuckAnimPending = false
                    }

                    mViewBinding.rvMoney.updateCell(getPageMode(), selectedMoney)
                }

                // Each non-null value is turned into a double and formatted to two decimals before
                // it is handed to onRechargeError.
                val formatPrice = MoneyFormatter.formatTwoDecimals(currentPrice.toDouble())
                mCallback?.onRechargeError(formatPrice)
            }
        }

        viewModel?.isLogin()?.observe(lifecycleOwner) { refresh ->
            if (refresh) {
                // Only a true value redraws the payment-method list; false does nothing.
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    /**
     * With a null bean, both lists are left as they are, but the selected payment method is still
     * reported to the callback.
     */
    private fun renderData(rechargeDataBean: RechargeDataBean?) {
        //刷新档位
        rechargeDataBean?.let {
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(
                viewModel?.buildMoneyOptions(
                    sourceLabel = RechargeMoneySource.IAA_RETAIN_SINGLE_GEAR,
                    list = viewModel?.getMoneyList(),
                    listener = this@RechargePanelOutsideSingleGearComp2
                )
            )

            // Scrolls to the index that getPageMode returns, or 0 when there is no VM.
            mViewBinding.rvMoney.scrollToItem(viewModel?.getPageMode() ?: 0, false)

            viewModel?.selectedMoney?.let {
                mCallback?.onMoneySelected(it)
            }

            //刷新支付方式
            mViewBinding.rvPayWay.setVisibility(View.VISIBLE)

            // The old cells are cleared first, so if the builder returns null the payment-method
            // list is left empty.
            mViewBinding.rvPayWay.removeAllCells()

            viewModel?.buildPayWayOptionsWithType(
                list = viewModel?.getPayWayList(),
                listener = this@RechargePanelOutsideSingleGearComp2,
                itemClass = RechargePayWayBlockOnlyLightComp::class.java
            )?.let {

                mViewBinding.rvPayWay.addCells(
                    it
                )
            }
        }

        viewModel?.getSelectedPayWay()?.let {
            mCallback?.onPayWaySelected(it)
        }
    }

    /**
     * 支付方式点击回调
     */
    override fun onPayWayClick(
        position: Int, bean: RechargePayWayBean
    ) {
        // A click on a payment method that doesn't support the selected amount is ignored
        // entirely. The callback fires only when the user switches methods, but the VM handles
        // re-clicks as well.
        if (!bean.isSupportSelectedMoney) return
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }

        viewModel?.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    /**
     * 档位点击回调
     */
    override fun onMoneyClick(
        position: Int, bean: RechargeMoneyBean
    ) {
        // Clicking the gear that is already selected does nothing. For a new gear, the callback
        // gets the clicked bean before the VM updates the selection, and the list then scrolls to
        // that gear.
        if (bean.isSelected) return

        mCallback?.onMoneySelected(bean)

        viewModel?.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        mViewBinding.rvMoney.scrollToItem(position)
    }

    /**
     * 将档位位置交给回调执行动画
     */
    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        // Passes the gear positions to the callback unchanged; the callback runs the animation.
        mCallback?.onMoneyPosSelected(moneyPosArray)
    }

    /**
     * 无需提供自定义 Show 文案
     */
    override fun getCouponShowText(): String = ""

    /**
     * 构建支付请求参数
     *
     * @return RechargePayInfo 充值支付请求参数对象，缺失的字段使用空字符串或 0
     */
    override fun getPayRequestParam(): RechargePayInfo {
        return RechargePayInfo().also {
            // Missing ids and source strings become empty strings and sourceType becomes 0.
            // sourceExtend may stay null.
            it.id = viewModel?.selectedMoney?.id.orEmpty()
            it.descId = viewModel?.getSelectedPayWay()?.descId.orEmpty()
            it.yhqId = viewModel?.getCouponList()?.value?.id.orEmpty()
            it.verifyParam = viewModel?.selectedMoney?.verifyParam.orEmpty()

            it.source = viewModel?.getSource()?.toJson().orEmpty()
            it.sourceInfo = viewModel?.getSourceInfo().orEmpty()
            it.sourceType = viewModel?.getSourceType() ?: 0
            it.sourceExtend = viewModel?.getExtraParams()

            // preId and stuckInfo are filled only when the selected payment method carries
            // stuckData; otherwise they keep RechargePayInfo's own values.
            viewModel?.getSelectedPayWay()?.let { bean ->
                bean.stuckData?.let { s ->
                    it.preId = s.preId.orEmpty()
                    it.stuckInfo = s.stuckInfo.orEmpty()
                }
            }
        }
    }

    /**
     * 获取选中的档位
     */
    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        // Returns null when there is no VM or no gear is selected.
        return viewModel?.selectedMoney
    }
}

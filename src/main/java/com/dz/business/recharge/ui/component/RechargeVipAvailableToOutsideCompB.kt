/*
 * A recharge panel that shows price gears, payment methods and a coupon picker, reports each
 * choice to a RechargeView.RechargeCallback and builds the pay request from the current selection.
 * All selection state lives in AvailableVipToOutsideCompVM. bindData hands the RechargeDataBean to
 * the view model, and the rechargeData observer then rebuilds both lists through initViewData and
 * refreshMoneyAndPayWays. Gear and pay-way clicks notify the callback and then let the view model
 * update the recycler cells. UserStateStore events can replace the gear list and arm a one-shot
 * gear animation, which the toastMessage observer then uses up.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBBinding
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.AvailableVipToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge4.MoneyFormatter
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import app.marketing.UserStateStore
import app.recharge6.RechargeView
import app.track.source.SourceTracker
import viewmodel.getVM

/**
 * 外部入口充值面板的自定义组件
 */
class RechargeVipAvailableToOutsideCompB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<RechargeVipAvailableToOutsideCompBBinding, RechargeDataBean>(
    context, attrs, defStyle
), RechargeView, RechargeMoneyListener, RechargePayWayListener {
    /**
     * Every use goes through vm?., so until initAttrs assigns it, getters return null or empty
     * values and click or observer handlers do nothing.
     */
    private var vm: AvailableVipToOutsideCompVM? = null

    override var mCallback: RechargeView.RechargeCallback? = null

    /**
     * Returns whichever gear the view model marks as selected, or null when there is no view model
     * or no selection.
     */
    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        return vm?.selectedMoney
    }

    override fun getCouponShowText(): String {
        return mViewBinding.compCoupon.getCouponText()
    }

    /** 档位数据更新后待执行一次档位动画 */
    private var animPending = false

    /**
     * The view model is fetched here and read by every other member, so nothing else in the
     * component has state until this has run.
     */
    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        vm = getVM<AvailableVipToOutsideCompVM>(
            this, AvailableVipToOutsideCompVM::class.java
        )
    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponCompB.SelectCouponListener {
            // Writing the coupon into couponList fires the couponList observer in
            // subscribeObserver, which rebinds the coupon component and reports the coupon to the
            // callback.
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                vm?.couponList?.value = bean
                vm?.hideLoading()
            }
        })
        // 跳转到开通会员页面
        registerClickAction(mViewBinding.tvMore) {
            openVipPage()
        }
        registerClickAction(mViewBinding.imgArrow) {
            openVipPage()
        }

        // 展开所有支付方式
        registerClickAction(mViewBinding.tvPayWayMore) {
            // The button hides itself before the checks below, so it disappears even when nothing
            // is appended.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            val model = vm ?: return@registerClickAction
            val allPayWays = model.payWayList ?: return@registerClickAction
            // zcNum is how many pay ways stay visible while folded; with 5 pay ways and zcNum 2,
            // subList(2, 5) appends the last 3.
            val foldCount = model.zcNum
            // 全部支付方式不多于折叠数量时无需追加
            if (allPayWays.size <= foldCount) return@registerClickAction
            // 防重入：仅尚未展开时才追加
            if (mViewBinding.rvPayWay.childCount > foldCount) return@registerClickAction
            mViewBinding.rvPayWay.addCells(
                model.createPayWayItems(
                    allPayWays.subList(foldCount, allPayWays.size), this
                )
            )
            mViewBinding.rvPayWay.requestLayout()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // The lists are built from whatever the view model already holds; they are built again
        // each time rechargeData emits.
        refreshMoneyAndPayWays()
        // Setting the item animators to null turns off the default change animations, so
        // updateCell redraws a cell without them.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
        mViewBinding.tvMore.paint.isUnderlineText = true
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 单笔订单 VIP 场景下发新档位时，刷新数据并标记待执行动画
        val userStateStore = UserStateStore.get()
        userStateStore.couponBean?.observeNamed(lifecycleOwner, lifecycleTag) {
            it ?: return@observeNamed
            if (it.localFormPosition == "from_pos_single_order_vip") {
                // An empty rcgGearVoList counts as absent, so the current gears stay and no
                // animation is armed.
                val optimalList = it.rcgGearVoList?.takeIf { list -> list.isNotEmpty() }
                if (optimalList != null) {
                    // If mData is null these writes are skipped, but animPending is still set and
                    // bindData still runs.
                    mData?.gearList = optimalList
                    mData?.showStuck = it.showStuck
                    mData?.hasStuck = it.hasStuck
                    animPending = true
                    // animPending stays true until the toastMessage observer finds a selected gear
                    // that has a currentStuck.
                    bindData(mData)
                }
            }
        }

        // 标记当前档位的动画状态并刷新档位
        userStateStore.userFlags?.observeNamed(lifecycleOwner, lifecycleTag) {
            val model = vm ?: return@observeNamed
            // Both flags go on the selected gear object itself, and updateCell then redraws that
            // gear with them.
            model.selectedMoney?.executeAnimatorByUnderLine = true
            model.selectedMoney?.gearAni = 1
            mViewBinding.rvMoney.updateCell(model.pageMode, model.selectedMoney)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        vm?.apply {
            rechargeData?.observe(lifecycleOwner) { data ->
                data ?: return@observe
                // The lists are rebuilt first, and only then are the selected gear's texts bound
                // and the selected gear and pay way reported to the callback.
                initViewData()
                val model = vm ?: return@observe
                model.selectedMoney?.let { money ->
                    mViewBinding.moneyDescComp.bindData(money.introWords)
                    mViewBinding.moneyTipsComp.bindData(money.gearShowWords)
                    mCallback?.onMoneySelected(money)
                }
                model.selectedPayWay?.let { payWay ->
                    mCallback?.onPayWaySelected(payWay)
                }
            }
            toastMessage?.observe(lifecycleOwner) { text ->
                text ?: return@observe
                vm?.let { model ->
                    // 有待执行动画且当前档位有卡点时执行一次动画
                    if (animPending && model.selectedMoney?.currentStuck != null) {
                        model.selectedMoney?.executeAnimator = true
                        animPending = false
                    }
                    mViewBinding.rvMoney.updateCell(model.pageMode, model.selectedMoney)
                }
                mCallback?.onRechargeError(MoneyFormatter.formatTwoDecimals(text.toDouble()))
            }
            couponList?.observe(lifecycleOwner) {
                // The stuck flag comes from rechargeData and the cycle, type and amount fields
                // from the selected gear; a null coupon is passed through unchanged.
                mViewBinding.compCoupon.setBindData(
                    vm?.rechargeData?.value?.hasStuck,
                    vm?.selectedMoney?.cycleUnit,
                    vm?.selectedMoney?.gearLx,
                    vm?.selectedMoney?.mon,
                    it,
                    vm?.selectedMoney?.optimalStuck,
                )
                mCallback?.onCouponSelected(it)
            }
            isLogin().observe(lifecycleOwner) {
                // After login only the pay-way cells are rebound, in place; nothing happens on
                // logout.
                if (it) {
                    mViewBinding.rvPayWay.notifyDataSetChanged()
                }
            }
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        vm?.updateRechargeData(data)
        mViewBinding.vipRightsCompC.bindData(data?.vipBenefitStyleInfo)
        mViewBinding.vipRightsComp.bindData(data?.equityInfo)
        // A null or empty iapText hides tvIapDesc; any other text is shown.
        if (data?.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.visibility = View.GONE
        } else {
            mViewBinding.tvIapDesc.text = data?.iapText
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
        }
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        // Tapping the gear that is already selected returns here, so the callback is not told
        // about the same gear twice.
        if (bean.isSelected) return
        mViewBinding.moneyDescComp.bindData(bean.introWords)
        mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        mCallback?.onMoneySelected(bean)
        // Both recyclers are handed to the view model so it can redraw either list after the
        // selection changes.
        vm?.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        mViewBinding.rvMoney.scrollToItem(position)
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        // A pay way that does not support the selected gear ignores the click; tapping the pay way
        // that is already selected skips the callback but still reaches the view model.
        if (!bean.isSupportSelectedMoney) return
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }
        vm?.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        mCallback?.onMoneyPosSelected(moneyPosArray)
    }

    override fun getPayRequestParam(): RechargePayInfo {
        // Missing values become empty strings, and a missing index becomes 0.
        val rechargeInfo = RechargePayInfo().apply {
            id = vm?.selectedMoney?.id.orEmpty()
            descId = vm?.selectedPayWay?.descId.orEmpty()
            yhqId = vm?.couponList?.value?.id.orEmpty()

            verifyParam = vm?.selectedMoney?.verifyParam.orEmpty()

            source = vm?.source?.toJson().orEmpty()
            sourceInfo = vm?.orderId.orEmpty()
            // selectedMoneyIndex holds the position last passed to setRechargePageRequestData.
            sourceType = vm?.selectedMoneyIndex ?: 0

            sourceExtend = vm?.extraParams
        }
        // preId and stuckInfo are set only when the selected pay way carries stuckData.
        vm?.selectedPayWay?.stuckData?.let { stuckData ->
            rechargeInfo.preId = stuckData.preId.orEmpty()
            rechargeInfo.stuckInfo = stuckData.stuckInfo.orEmpty()
        }
        return rechargeInfo
    }

    override fun setRechargePageRequestData(
        source: SourceNode?, sourceExtend: Map<String, Any>?, sourceInfo: String, position: Int
    ) {
        // These values are kept in the view model and read later by getPayRequestParam and
        // openVipPage.
        this.vm?.setSource(source)
        this.vm?.setExtraParams(sourceExtend)
        this.vm?.orderId = sourceInfo
        this.vm?.selectedMoneyIndex = position
    }

    /**
     * 开通会员页面的结果回调
     */
    private val intentCallback = object : RechargeVipIntent.Callback {
        override fun onComplete() {
            // Completion on the VIP page is reported to the host as a finished recharge.
            mCallback?.onRechargeCompleted()
        }
    }

    private fun openVipPage() {
        // The panel reports itself closed before the VIP page opens.
        mCallback?.onRechargeClosed()
        // A copy of the source, tagged with contentType "open_vip", is recorded only when parsing
        // yields a node.
        SourceNode.parse(vm?.source?.toJson())?.apply {
            this.contentType = "open_vip"
        }?.let {
            SourceTracker.record(it)
        }
        RechargeMR.get().openVip().apply {
            setSourceExtend(vm?.extraParams)
            setSourceInfo(vm?.orderId.orEmpty())
            setSourceType(vm?.selectedMoneyIndex ?: 0)
            // The callback is registered under this component's uiId.
            setCallback(this@RechargeVipAvailableToOutsideCompB.uiId, intentCallback)
        }.start()
    }

    // 刷新档位与支付方式列表
    private fun refreshMoneyAndPayWays() {
        // The gear list is always cleared and rebuilt in full; the description and tips stay
        // hidden until the rechargeData observer or a gear click binds them.
        val model = vm ?: return

        // 档位：清空后重建
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            model.createMoneyItems(
                RechargeMoneySource.VIP_B, model.moneyList, this
            )
        )
        mViewBinding.moneyDescComp.visibility = View.GONE
        mViewBinding.moneyTipsComp.visibility = View.GONE

        // 支付方式：清空后按折叠数量重建
        mViewBinding.rvPayWay.removeAllCells()

        val foldCount = model.zcNum
        val allPayWays = model.payWayList
        // Pay ways fold only when zcNum is positive and below the list size; with 4 pay ways and
        // zcNum 2, two cells and the more button are shown, while zcNum 0 or 4 shows all four with
        // the button hidden.
        if (foldCount > 0 && foldCount < (allPayWays?.size ?: 0)) {
            // 折叠状态：仅构建折叠数量，显示更多按钮
            mViewBinding.rvPayWay.addCells(
                model.createPayWayItems(
                    allPayWays?.take(foldCount), this
                )
            )
            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
            mViewBinding.tvPayWayMore.text = model.zcText
        } else {
            mViewBinding.rvPayWay.addCells(model.createPayWayItems(allPayWays, this))
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }
    }

    private fun initViewData() {
        vm?.rechargeData?.value?.let { data ->
            mViewBinding.clCompCoupon.visibility =
                if (data.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility =
                if (data.forcGear == 1) View.VISIBLE else View.GONE

            // An empty subtitle hides the whole link row, including its arrow.
            if (!TextUtils2.isEmpty(data.subtitle)) {
                mViewBinding.tvMore.text = data.subtitle
                mViewBinding.llMore.visibility = View.VISIBLE
            } else {
                mViewBinding.llMore.visibility = View.GONE
            }
        }
        refreshMoneyAndPayWays()

        // Jumps without animation to the position given by pageMode, or 0 when there is no view
        // model.
        mViewBinding.rvMoney.scrollToItem(
            position = vm?.pageMode ?: 0, smooth = false
        )
    }
}

/*
 * Drives a recharge screen through an interface whose default methods hold the logic, while
 * implementers supply all state through the abstract getters, setters and hooks. Money tiers and
 * pay ways are chosen by flipping each bean's isSelected flag, recording a position and calling
 * onMoneyChanged or onPayWayChanged. Coupon ("stuck") data is read from StuckRepository's cache or
 * fetched through StuckApi, then attached to one pay way, and observers are told through
 * getStuckRefresh. pay validates the current selection and hands a PayInfo to PayManager.
 * selectDefaultMoney should run before selectDefaultPayWay, because pay-way support is judged
 * against getSelectedMoney.
 */
package com.dz.business.recharge.utils

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.utils.ConfigUtil
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyLongBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneySingleGearBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp2
import com.dz.business.recharge.ui.component.RechargePayWayMainVipBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.RequestHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItem
import com.dz.platform.common.toast.ToastUtils
import livedata.LiveValue
import payment.PayCallback
import rechargeaction.MoneyActionListener
import stuckapi.StuckApi

/**
 * The default methods keep no fields of their own, so every read and write goes through the
 * abstract members below.
 */
interface RechargePresenter {

    // ─── livedata ────────────────────────────────────────────

    fun getPayAmount(): LiveValue<String>
    fun getStuckRefresh(): LiveValue<Boolean>
    fun getPayResult(): LiveValue<RechargePayResultBean>
    fun getAgreementLiveData(): LiveValue<RechargeAgreementBean?>

    // ─── state ───────────────────────────────────────────────

    fun getMoneyList(): ArrayList<RechargeMoneyBean>?
    fun setSelectedMoneyPosition(pos: Int)
    fun getSelectedMoneyPosition(): Int
    fun getPayWayList(): ArrayList<RechargePayWayBean>?
    fun setSelectedPayWayPosition(pos: Int)
    fun getSelectedPayWayPosition(): Int
    fun getSelectedMoney(): RechargeMoneyBean?
    fun getSelectedPayWay(): RechargePayWayBean?
    fun getSelectedCoupon(): LiveValue<RechargeCouponItemBean>
    fun getAgreement(): RechargeAgreementBean?
    fun getCountdownStartTime(): Int
    fun getCheckedPayWay(): RechargePayWayBean?
    fun getSourceType(): Int
    fun getSourceInfo(): String?
    fun getSource(): SourceNode?
    fun getSourceExtend(): Map<String, Any?>?

    // ─── helpers ─────────────────────────────────────────────

    fun getStuckRepository(): StuckRepository

    fun onMoneyChanged(money: RechargeMoneyBean?)
    fun onPayWayChanged(payWay: RechargePayWayBean)
    fun onPayWayTapped(payWay: RechargePayWayBean)
    fun refreshPayWays()
    fun selectPayWay(payWay: RechargePayWayBean)
    fun resetStuckState()
    fun applyStuck(stuckData: StuckData, descId: String)
    fun refreshStuck(id: String?, mon: Double?, descId: String)
    fun requestStuckData(id: String?, mon: Double?, descId: String)

    // ─── default business logic ──────────────────────────────

    fun pay(context: Context) {
        // The checks run in a fixed order: network, money, pay way, then login. The first one that
        // fails shows a toast or opens login and returns without paying.
        if (!NetworkUtils.instance.isConnected(context)) {
            ToastUtils.show("网络异常，请稍后重试")
            return
        }
        if (getSelectedMoney() == null) {
            ToastUtils.show("请您选择充值金额")
            return
        }
        if (getSelectedPayWay() == null) {
            ToastUtils.show("请您选择支付方式")
            return
        }
        if (ConfigUtil.instance.needLogin()) {
            PersonalMR.getModule().login().start()
            return
        }
        val payInfo = PayInfo()
        // The !! calls rely on the getters above returning the same non-null beans here as they
        // did during the checks.
        payInfo.id = getSelectedMoney()!!.id
        payInfo.descId = getSelectedPayWay()!!.descId
        payInfo.verifyParam = getSelectedMoney()!!.verifyParam ?: ""
        // With no coupon selected, an empty id is sent.
        payInfo.yhqId = getSelectedCoupon().getData()?.id ?: ""
        payInfo.source = getSource()?.toJson() ?: ""
        payInfo.sourceExtend = getSourceExtend()
        payInfo.sourceInfo = getSourceInfo()
        payInfo.sourceType = getSourceType()
        // Only the selected pay way's stuck data is sent; applyStuckToPayWays attaches it to the
        // pay way with the matching descId.
        getSelectedPayWay()?.stuckData?.let {
            payInfo.preId = it.preId ?: ""
            payInfo.stuckInfo = it.stuckInfo ?: ""
        }
        // The result arrives in the callback and is published through getPayResult for observers.
        PayManager.instance.pay(context, payInfo, object : PayCallback {
            override fun onResult(result: RechargePayResultBean) {
                getPayResult().setData(result)
                AppLogger.instance.log("king_pay", "-----------onResult getResultMsg ${result.getMessage()}")
            }
        })
    }

    fun onMoneyClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, pos: Int, currentClickMoney: RechargeMoneyBean) {
        // Tapping the tier that is already selected does nothing.
        if (currentClickMoney.isSelected) return
        // The old position is read and its cell redrawn before setSelectedMoneyPosition overwrites
        // it.
        getSelectedMoney()?.let {
            val oldPos = getSelectedMoneyPosition()
            it.isSelected = false
            rvMoney.updateCell(oldPos, it)
        }

        currentClickMoney.isSelected = true
        rvMoney.updateCell(pos, currentClickMoney)
        setSelectedMoneyPosition(pos)

        onMoneyChanged(currentClickMoney)

        // Switching tiers resets the coupon to the new tier's optimal stuck and drops any earlier
        // coupon choice.
        val stuck = currentClickMoney.getOptimalStuck()
        getSelectedCoupon().setData(stuck)
        getAgreementLiveData().setData(getAgreement())

        refreshPayWays()

        // The whole pay-way list is redrawn because refreshPayWays may change the selected or
        // supported state of many rows.
        rvPayWay.notifyDataSetChanged()
    }

    /** 已有缓存的卡劵数据时直接使用，否则请求。 */
    fun applyStuckOrRequest(id: String?, mon: Double?, descId: String) {
        // The cache is keyed by money id and coupon amount.
        val stuckData = getStuckRepository().findStuckData(id, mon)
        if (stuckData == null) {
            // Stuck state is cleared before the network request so nothing left over from an
            // earlier selection stays on screen while it loads.
            resetStuckState()
            requestStuckData(id, mon, descId)
        } else {
            applyStuck(stuckData, descId)
        }
    }

    fun clearStuckInfo() {
        // Every pay way loses its stuck data, and a refresh is signalled even when the list is
        // null.
        getPayWayList()?.forEach {
            it.stuckData = null
        }
        getStuckRefresh().setData(true)
    }

    fun refreshStuckSelection() {
        // The payable amount is the tier amount minus the coupon amount, with 0.0 used for either
        // when it is missing. For example, 30.0 and 5.0 give "25.0", and 30.0 with no coupon gives
        // "30.0".
        val mMon = getSelectedMoney()?.mon ?: 0.0
        val coupon = getSelectedCoupon().getData()
        val mStuckMon = coupon?.mon ?: 0.0
        getSelectedMoney()?.let {
            it.onSelectUseStuckMon = mStuckMon
            it.onSelectUseStuckLimitTime = getSelectedCoupon().getData()?.deadline
            it.onStuckCountdownStartTime = getCountdownStartTime()
        }
        getPayAmount().setData("${mMon - mStuckMon}")
        //根据 资金卡id 和 金额 判断此资金卡是否有支付方式绑定卡劵
        val descId = getSelectedMoney()?.stuckDescId
        // A tier with no stuckDescId has no pay way bound to a coupon, so stuck state is reset
        // instead of refreshed.
        if (descId.isNullOrEmpty()) {
            resetStuckState()
        } else {
            // The coupon amount may be null here; it is passed on as it is.
            refreshStuck(getSelectedMoney()?.id, getSelectedCoupon().getData()?.mon, descId)
        }
    }

    fun onPayWayClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, pos: Int, currentClickPay: RechargePayWayBean) {
        // Tapping the selected pay way still reaches onPayWayTapped but skips reselection and
        // onPayWayChanged.
        if (currentClickPay.isSelected) {
            onPayWayTapped(currentClickPay)
            return
        }
        // Pay ways that selectDefaultPayWay marked as unsupported for the current tier ignore
        // taps.
        if (!currentClickPay.isSupportSelectedMoney) {
            return
        }
        getSelectedPayWay()?.let {
            val oldSelectedPosition = getSelectedPayWayPosition()
            it.isSelected = false
            rvPayWay.updateCell(oldSelectedPosition, it)
        }
        currentClickPay.isSelected = true
        rvPayWay.updateCell(pos, currentClickPay)
        setSelectedPayWayPosition(pos)
        // Hooks fire as tapped, then changed, and the agreement is republished afterwards.
        onPayWayTapped(currentClickPay)
        onPayWayChanged(currentClickPay)
        getAgreementLiveData().setData(getAgreement())
    }

    fun selectDefaultMoney() {
        // Each tier with check == 1 is selected and reported. If several match, the stored
        // position ends on the last one.
        getMoneyList()?.forEachIndexed { index, mRechargeAgencyMoneyBean ->
            if (mRechargeAgencyMoneyBean.check == 1) {
                mRechargeAgencyMoneyBean.isSelected = true
                onMoneyChanged(mRechargeAgencyMoneyBean)
                setSelectedMoneyPosition(index)
            } else {
                mRechargeAgencyMoneyBean.isSelected = false
            }
        }
        val moneySize = getMoneyList()?.size ?: 0
        // If no tier was flagged, the first tier becomes the selection.
        if (getSelectedMoney() == null && moneySize > 0) {
            val firstMoney = getMoneyList()?.get(0)
            firstMoney?.isSelected = true
            onMoneyChanged(firstMoney)
            setSelectedMoneyPosition(0)
        }
    }

    /** 选中一个支付方式并通知变更。 */
    fun markPayWaySelected(mPayWayBean: RechargePayWayBean) {
        mPayWayBean.isSelected = true
        onPayWayChanged(mPayWayBean)
        // mPosition is assigned only in selectDefaultPayWay's loop, for pay ways supported by the
        // current tier.
        setSelectedPayWayPosition(mPayWayBean.mPosition)
    }

    fun selectDefaultPayWay() {
        val mCheckDefaultList = arrayListOf<RechargePayWayBean>()
        val mCheckSelectPayWayList = arrayListOf<RechargePayWayBean>()
        val mSupportedPayWayList = arrayListOf<RechargePayWayBean>()
        val payWaySize = getPayWayList()?.size ?: 0
        // A single pay way is forced to be supported and selected, whatever the tier supports, and
        // its mPosition is not set.
        if (payWaySize > 0 && payWaySize == 1) {
            getPayWayList()?.get(0)?.run {
                isSupportSelectedMoney = true
                selectPayWay(this)
            }
            return
        }
        // Every call recomputes both flags for all pay ways against the current tier.
        getPayWayList()?.forEachIndexed { index, mRechargeAgencyPayWayBean ->
            // 是否包含 在支持的支付方式里面
            if (getSelectedMoney()?.isCheckSupportPayWay(mRechargeAgencyPayWayBean) == true) {
                mRechargeAgencyPayWayBean.mPosition = index
                mRechargeAgencyPayWayBean.isSelected = false
                mRechargeAgencyPayWayBean.isSupportSelectedMoney = true
                mSupportedPayWayList.add(mRechargeAgencyPayWayBean)
            } else {
                mRechargeAgencyPayWayBean.isSelected = false
                mRechargeAgencyPayWayBean.isSupportSelectedMoney = false
            }

        }
        // The order of choice is: the only supported way, then a supported way whose descId
        // matches getCheckedPayWay, then one with check == 1, then the first supported way. For
        // example, with A, B and C supported and the checked way matching B, B is chosen.
        if (mSupportedPayWayList.size == 1) {
            selectPayWay(mSupportedPayWayList[0])
            return
        }

        if (getCheckedPayWay() != null) {
            mSupportedPayWayList.forEach { mRechargeAgencyPayWayBean ->
                if (TextUtils.equals(getCheckedPayWay()?.descId, mRechargeAgencyPayWayBean.descId)) {
                    mCheckSelectPayWayList.add(mRechargeAgencyPayWayBean)
                }
            }
            AppLogger.instance.log("king_recharge_pay", "充值成功的支付方式 mCheckSelectPayWayList.size ${mCheckSelectPayWayList.size} mSupportedPayWayList ${mSupportedPayWayList.size}")
            if (mCheckSelectPayWayList.isNotEmpty()) {
                selectPayWay(mCheckSelectPayWayList[0])
                return
            }
        }
        mSupportedPayWayList.forEach { mRechargeAgencyPayWayBean ->
            if (mRechargeAgencyPayWayBean.check == 1) {
                mCheckDefaultList.add(mRechargeAgencyPayWayBean)
            }
        }
        AppLogger.instance.log("king_recharge_pay", "充值成功的支付方式mCheckDefaultList.size ${mCheckDefaultList.size} mSupportedPayWayList ${mSupportedPayWayList.size}")
        // If no pay way is supported, nothing is selected.
        if (mCheckDefaultList.isNotEmpty()) {
            selectPayWay(mCheckDefaultList[0])
        } else if (mSupportedPayWayList.size > 0) {
            selectPayWay(mSupportedPayWayList[0])
        }
    }

    /** [item] is a [RecyclerItem]`<RechargePayWayBean>` ; its data is the payway. */
    private fun createPayWayItem(
        item: RechargePayWayBean,
        callback: RechargePayWayBlockComp.PayWayActionListener
    ): RecyclerItem<RechargePayWayBean> {
        val recyclerItem = RecyclerItem<RechargePayWayBean>()
        // Style 1 renders with the second pay-way block; any other style uses the default block.
        recyclerItem.componentClass =
            if (item.style == 1) RechargePayWayBlockComp2::class.java else RechargePayWayBlockComp::class.java
        recyclerItem.setData(item)
        recyclerItem.setCallback(callback)
        return recyclerItem
    }

    fun buildPayWayItems(
        payWayList: List<RechargePayWayBean>?,
        payWayActionListener: RechargePayWayBlockComp.PayWayActionListener
    ): List<RecyclerItem<RechargePayWayBean>> {
        val out = mutableListOf<RecyclerItem<RechargePayWayBean>>()
        // Null or empty input yields an empty list.
        if (payWayList.isNullOrEmpty()) return out
        for (item in payWayList) {
            out.add(createPayWayItem(item, payWayActionListener))
        }
        return out
    }

    private fun createMoneyItem(
        type: Int,
        bean: RechargeMoneyBean,
        col: Int,
        callback: MoneyActionListener
    ): RecyclerItem<RechargeMoneyBean> {
        val item = RecyclerItem<RechargeMoneyBean>()
        // Type 2 maps to the outside block and types 3 to 5 to the VIP money block. Other types
        // choose by gearStyle first, then by gearLx.
        item.componentClass = when (type) {
            2 -> RechargeOutsideMoneyBlockComp::class.java
            3, 4, 5 -> RechargeVipMoneyBlockComp::class.java
            else -> if (bean.gearStyle == 1) {
                RechargeMoneyLongBlockComp::class.java
            } else if (bean.gearStyle == 2) {
                RechargeMoneySingleGearBlockComp::class.java
            } else if (bean.gearLx == 1) {
                RechargeMoneyBlockComp::class.java
            } else {
                RechargeMoneyVipBlockComp::class.java
            }
        }
        // Long and single-gear tiers take two grid spans; all others take one.
        item.span = if (bean.gearStyle == 1 || bean.gearStyle == 2) 2 else 1
        // col is the total tier count. Exactly two tiers are 167dp wide whether selected or not.
        // Otherwise type 5 uses 109dp, and other types use 105dp normally and 145dp when selected.
        // For example, three type-1 tiers get 105 and 145.
        if (col == 2) {
            bean.normalWidth = ScreenUtils.dpToPx(167)
            bean.selectWidth = ScreenUtils.dpToPx(167)
        } else {
            if (type == 5) {
                bean.normalWidth = ScreenUtils.dpToPx(109)
                bean.selectWidth = ScreenUtils.dpToPx(109)
            } else {
                bean.normalWidth = ScreenUtils.dpToPx(105)
                bean.selectWidth = ScreenUtils.dpToPx(145)
            }
        }
        // These writes change the passed beans themselves, including resetting gearAni to 0.
        bean.gearAni = 0
        item.setData(bean)
        item.setCallback(callback)
        return item
    }

    fun buildMoneyItems(
        type: Int,
        datas: List<RechargeMoneyBean>?,
        moneyActionListener: MoneyActionListener
    ): List<RecyclerItem<RechargeMoneyBean>> {
        val out = mutableListOf<RecyclerItem<RechargeMoneyBean>>()
        if (datas.isNullOrEmpty()) return out
        // col is passed the same value for every item, so the width rule depends on the whole
        // list's size, not on a tier's place in it.
        val col = datas.size
        for (bean in datas) {
            out.add(createMoneyItem(type, bean, col, moneyActionListener))
        }
        return out
    }

    private fun createMainVipPayWayItem(
        item: RechargePayWayBean,
        callback: RechargePayWayMainVipBlockComp.PayWayActionListener
    ): RecyclerItem<RechargePayWayBean> {
        val recyclerItem = RecyclerItem<RechargePayWayBean>()
        // Every main-VIP pay way uses the same component, whatever its style.
        recyclerItem.componentClass = RechargePayWayMainVipBlockComp::class.java
        recyclerItem.setData(item)
        recyclerItem.setCallback(callback)
        return recyclerItem
    }

    fun buildMainVipPayWayItems(
        payWayList: List<RechargePayWayBean>?,
        payWayActionListener: RechargePayWayMainVipBlockComp.PayWayActionListener
    ): List<RecyclerItem<RechargePayWayBean>> {
        val out = mutableListOf<RecyclerItem<RechargePayWayBean>>()
        if (payWayList.isNullOrEmpty()) return out
        for (item in payWayList) {
            out.add(createMainVipPayWayItem(item, payWayActionListener))
        }
        return out
    }

    fun fetchStuckData(id: String?, mon: Double?, descId: String) {
        //重复下单
        getStuckRepository().request?.cancel()
        val dataRequest = StuckApi.instance
            .stuckRequest()
            .id(id)
            .mon(mon)
        getStuckRepository().request = dataRequest
        // A response without data or stuckData changes nothing. Otherwise the stuck data is
        // applied to the pay ways first and then cached under the same id and amount used for
        // lookup.
        RequestHelper.execute(RequestHelper.build(dataRequest, {}), { resp: HttpResponseModel<StuckBean> ->
            resp.data?.let {
                it.stuckData?.let { anchorInfo ->
                    applyStuck(anchorInfo, descId)
                    getStuckRepository().saveStuckData(id, mon, anchorInfo)
                }
            }
        }).start()
    }

    fun resolveStuckCoupon(): RechargeCouponItemBean? {
        // The tier's current coupon wins; its optimal coupon is the fallback.
        return getSelectedMoney()?.currentStuck ?: getSelectedMoney()?.getOptimalStuck()
    }

    fun applyStuckToPayWays(data: StuckData?, descId: String) {
        // A null argument leaves every pay way untouched. Otherwise only pay ways whose descId
        // equals descId keep the data and all others are cleared. For example, with descId X, pay
        // ways X and Y end up holding the data and null.
        data?.let {
            getPayWayList()?.forEach { anchorInfo ->
                if (anchorInfo.descId == descId) {
                    anchorInfo.stuckData = data
                } else {
                    anchorInfo.stuckData = null
                }
            }
        }
        // The refresh signal is sent even when data is null.
        getStuckRefresh().setData(true)

    }


}

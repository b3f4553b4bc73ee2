package com.dz.business.vipchannel.vm

import android.text.TextUtils
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.track.trace.SourceNode
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.platform.common.toast.ToastUtils
import app.recharge4.RechargeContract
import app.recharge4.StuckCache
import state.ObservableState

/**
 * VIP栏目的充值组件VM
 */
class ColumnVipVM : ComponentVM<Any?, RechargeVipBean?>() ,
    RechargeContract {

    var equityInfo: EquityInfoBean? = null
        private set
    private var payWay: RechargePayWayBean? = null
    override var zcText: String? = null
    private var extras: Map<String, Any?>? = null
    var buttonText: String? = null
        private set
    private var source: SourceNode? = null


    private var selectedIndex = 0
    override var countdownStartTime = 0
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    var vipBenefitStyleInfo: EquityInfoBean? = null
        private set
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var selectedMoney: RechargeMoneyBean? = null
    override var selectedPayWay: RechargePayWayBean? = null

    val vipData = ObservableState<RechargeVipBean>()

    private val payResult = ObservableState<RechargePayResultBean>()
    private val couponItem = ObservableState<RechargeCouponItemBean>()
    private val agreementData = ObservableState<RechargeAgreementBean>()
    private val messageData = ObservableState<String>()
    private val checkedData = ObservableState<Boolean>()

    private var tag = ""
    var pop: Int? = 0
        private set
    override var zcNum = -1
    private val pageStatus = StuckCache()
    private var pageSize = 15
    private var pageIndex = 0

    override val stuckCache: StuckCache?
        get() = pageStatus

    override fun getSource(): SourceNode? = source


    override fun setSource(source: SourceNode?) {
        this.source = source
    }


    override val isLoginUnused: ObservableState<Boolean>
        get() = checkedData


    override val couponList: ObservableState<RechargeCouponItemBean>
        get() = couponItem

    override fun setCurrentTab(index: Int) {
        pageIndex = index
    }

    override val selectedCouponIndex: Int
        get() = pageIndex

    override fun setSortOrder(order: Int) {
        selectedIndex = order
    }

    override val pageModeUnused: Int
        get() = selectedIndex

    override val selectedMoneyIndex: Int
        get() = pageSize

    override val defaultPayWay: RechargePayWayBean?
        get() = payWay

    override fun onPayWaySelected(payWay: RechargePayWayBean?) {
        this.payWay = payWay
    }

    override fun getAgreement(): ObservableState<RechargeAgreementBean> = agreementData


    override val toastMessage: ObservableState<String>
        get() = messageData

    /**
     * Built fresh on each read, so it reflects the latest vipData and selected gear; either part
     * may be null.
     */
    override val agreementBean: RechargeAgreementBean
        get() {
            val defaultCheck = vipData.current()?.checkAgreement
            val donius = selectedMoney?.gearLx
            return RechargeAgreementBean(defaultCheck, donius)
        }

    override fun getExtraParams(): Map<String, Any?>? {
        return extras
    }

    override fun getOrderId(): String = tag

    override fun getPayResult(): ObservableState<RechargePayResultBean> = payResult

    fun setSourceChannel(channelId: String?, channelName: String?) {
        setSource(SourceNode().apply {
            origin = "mainvip"
            this.channelId = channelId ?: ""
            this.channelName = channelName ?: ""
        })
    }

    fun bindColumnData(data: VipColumnData?) {
        // Null data, or data failing isValid(), leaves all existing state untouched.
        if (data == null || !data.isValid()) return
        val collid = data.channelData?.channelId
        val channelid = data.channelData?.channelName
        setSourceChannel(collid, channelid)
        // Cleared so the selection is chosen from the new gear list, not kept from the old one.
        selectedMoney=null

        moneyList = data.gearList
        payWayList = data.allZcList
        zcNum = data.zcNum
        zcText = data.zcText
        pop = data.pop
        buttonText = data.buttonText
        equityInfo = data.equityInfo
        vipBenefitStyleInfo = data.vipBenefitStyleInfo
        // A missing countdown start is treated as 0.
        countdownStartTime = data.countdownStartTime ?: 0

        // The order matters: agreementBean reads selectedMoney and vipData.current(), so both must
        // be set before the agreement update.
        refreshMoneySelection()
        resetState()
        vipData.update(data)
        getAgreement().update(this.agreementBean)
        // Only fresh data forces a new coupon. Otherwise the current coupon is kept, and one is
        // computed only if none exists yet.
        if (data.isNewData) {
            couponList.update(getSelection())
        } else {
            couponList.current()?:couponList.update(getSelection())
        }
        hideLoading()


        if (!TextUtils.isEmpty(data.msg)) {
            ToastUtils.showNonEmpty(data.msg)
        }
        // Reset so rebinding the same object keeps the user's coupon.
        data.isNewData = false
    }

    /** 优先沿用已选中的档位，其次选check为1的档位，都没有时默认选第一个 */
    fun refreshMoneySelection() {
        // Pass one keeps a gear already flagged selected. If several are flagged, the last one
        // wins.
        moneyList?.let {
            it.forEachIndexed { index, bean ->
                if (bean.isSelected) {
                    selectedMoney = bean
                    selectedIndex = index
                } else {
                    bean.isSelected = false
                }
            }
        }
        // Pass two runs only when nothing was flagged. Each check == 1 gear is flagged, and the
        // last one becomes selectedMoney. With gears [check 0, check 1, check 0], selectedIndex
        // becomes 1.
        if (selectedMoney == null) {
            moneyList?.let {
                it.forEachIndexed { index, bean ->
                    if (bean.check == 1) {
                        bean.isSelected = true
                        selectedMoney = bean
                        selectedIndex = index
                    } else {
                        bean.isSelected = false
                    }
                }
            }
        }
        val size = moneyList?.size ?:0
        // The fallback is the first gear. A null or empty list leaves selectedMoney null.
        if (selectedMoney == null && size > 0) {
            val bean = moneyList?.get(0)
            bean?.isSelected = true
            selectedMoney = bean
            selectedIndex = 0
        }
    }




}

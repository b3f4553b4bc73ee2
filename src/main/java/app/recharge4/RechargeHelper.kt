/*
 * Turns a RechargeContract's amount and payment-way beans into recycler cells, picks default
 * selections, reacts to taps, manages gift ("stuck") data and builds the payment request. The
 * object keeps no state of its own; every method reads and writes state on the passed view model,
 * such as moneyList, payWayList, selectedMoney, selectedPayWay, currentTab, stuckCache and its
 * value-holder fields. Call selectDefaultMoney before selectDefaultPayWay, because a payment way
 * counts as supported only against vm.selectedMoney. For stuck data, loadStuckData tries the
 * cache, requestStuck queries the server, and onStuckResponse shows the dialog and fills the
 * cache. startPay reads the final selections and hands a RechargePayInfo to RechargeProvider.
 */
package app.recharge4

import android.content.Context
import android.text.TextUtils
import app.recharge3.RechargeApi
import app.recharge5.RechargeProvider
import recharge.RechargePayCallback
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyLongBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneySingleGearBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneySingleGearBlockComp2
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp2
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockCompB
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockLongComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockLongCompB
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.withEndCallback
import com.dz.foundation.network.withSuccessCallback
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerCellItem
import com.dz.platform.common.toast.ToastUtils
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener

/**
 * 充值页面逻辑的默认实现辅助方法
 */
object RechargeHelper {

    // region UI 列表项构造
    
    /**
     * 构造充值金额项列表
     */
    fun createMoneyItems(
        vm: RechargeContract,
        sourceFrom: RechargeMoneySource,
        items: List<RechargeMoneyBean>?,
        listener: RechargeMoneyListener
    ): List<RecyclerCell<Any>> {
        val cells = ArrayList<RecyclerCell<Any>>()
        // A null or empty input gives an empty list, never null.
        if (items.isNullOrEmpty()) return cells

        // The list size goes to every item, so the component and width can depend on how many
        // amounts are shown.
        val totalItems = items.size
        for (item in items) {
            cells.add(
                createMoneyItem(vm, sourceFrom, item, totalItems, listener)
            )
        }
        return cells
    }
    
    /**
     * 构造单个充值金额项
     */
    fun createMoneyItem(
        vm: RechargeContract,
        sourceFrom: RechargeMoneySource,
        data: RechargeMoneyBean,
        itemCount: Int,
        listener: RechargeMoneyListener
    ): RecyclerCell<Any> {
        val itemCell = RecyclerCell<Any>()
        
        // VIP, MAIN_NAV_VIP, COLD_START_CASHIER and VIP_B use the long component only when there
        // is exactly one amount. For DEFAULT, gearStyle is checked before gearLx, so an item with
        // gearStyle 1 and gearLx 1 gets RechargeMoneyLongBlockComp.
        val clazz: Class<*> = when (sourceFrom) {
            RechargeMoneySource.VIP, RechargeMoneySource.MAIN_NAV_VIP, RechargeMoneySource.COLD_START_CASHIER -> {
                if (itemCount == 1) {
                    RechargeVipMoneyBlockLongComp::class.java
                } else {
                    RechargeVipMoneyBlockComp::class.java
                }
            }
            RechargeMoneySource.DEFAULT -> {
                when {
                    data.gearStyle == 1 -> RechargeMoneyLongBlockComp::class.java
                    data.gearLx == 1 -> RechargeMoneyBlockComp::class.java
                    else -> RechargeMoneyVipBlockComp::class.java
                }
            }
            RechargeMoneySource.READER_ORDER -> {
                RechargeOutsideMoneyBlockComp::class.java
            }
            RechargeMoneySource.SINGLE_GEAR -> {
                RechargeMoneySingleGearBlockComp::class.java
            }
            RechargeMoneySource.IAA_RETAIN_SINGLE_GEAR ->{
                RechargeMoneySingleGearBlockComp2::class.java
            }
            RechargeMoneySource.VIP_B -> {
                if (itemCount == 1) {
                    RechargeVipMoneyBlockLongCompB::class.java
                } else {
                    RechargeVipMoneyBlockCompB::class.java
                }
            }
        }
        // gearStyle 为 1 或 2 时占两列
        val layoutSpan = if (data.gearStyle == 1 || data.gearStyle == 2) 2 else 1
        
        itemCell.actionListener2 = listener
        itemCell.spanCount = layoutSpan
        itemCell.data = data
        // The cast is unchecked, so every class chosen above must be a RecyclerCellItem subclass
        // for the cell to bind.
        @Suppress("UNCHECKED_CAST")
        itemCell.cellClass = clazz as Class<out RecyclerCellItem<*>>
        
        // 三种情况下设置不同的宽度
        if (itemCount == 2) {
            // The branches are checked in order, so two items take priority over cold start. A
            // COLD_START_CASHIER list with 2 items gets twoItemWidth, not coldStartWidth. Only the
            // last branch gives different normal and selected widths.
            data.normalWidth = RechargeContract.twoItemWidth
            data.selectWidth = RechargeContract.twoItemWidth
        } else if (sourceFrom == RechargeMoneySource.COLD_START_CASHIER) {
            data.normalWidth = RechargeContract.coldStartWidth
            data.selectWidth = RechargeContract.coldStartWidth
        } else {
            data.normalWidth = RechargeContract.normalWidth
            data.selectWidth = RechargeContract.selectWidth
        }
        // The bean passed in is changed in place, and gearAni is set to 0 each time its cell is
        // rebuilt.
        data.gearAni = 0
        
        return itemCell
    }
    
    /**
     * 构造支付方式项列表
     */
    fun createPayWayItems(
        vm: RechargeContract,
        items: List<RechargePayWayBean>?,
        listener: RechargePayWayListener
    ): List<RecyclerCell<Any>> {
        val cells = ArrayList<RecyclerCell<Any>>()
        if (items.isNullOrEmpty()) return cells

        for (item in items) {
            cells.add(
                createPayWayItem(vm, item, listener)
            )
        }
        return cells
    }
    
    /**
     * 构造单个支付方式项
     */
    fun createPayWayItem(
        vm: RechargeContract,
        data: RechargePayWayBean,
        listener: RechargePayWayListener
    ): RecyclerCell<Any> {
        val itemCell = RecyclerCell<Any>()
        
        // Style 1 picks the second pay-way component, and any other style picks the first.
        itemCell.cellClass = if (data.style == 1) {
            RechargePayWayBlockComp2::class.java
        } else {
            RechargePayWayBlockComp::class.java
        }
        itemCell.actionListener2 = listener
        itemCell.data = data
        
        return itemCell
    }
    
    /**
     * 构造支付方式项列表（带指定类型）
     */
    fun createPayWayItemsWithType(
        vm: RechargeContract,
        items: List<RechargePayWayBean>?,
        listener: RechargePayWayListener,
        targetClass: Class<*>
    ): List<RecyclerCell<Any>> {
        val cells = ArrayList<RecyclerCell<Any>>()
        if (items.isNullOrEmpty()) return cells

        for (item in items) {
            cells.add(
                createPayWayItemWithType(vm, item, listener, targetClass)
            )
        }
        return cells
    }
    
    /**
     * 构造单个支付方式项（带指定类型）
     */
    fun createPayWayItemWithType(
        vm: RechargeContract,
        data: RechargePayWayBean,
        listener: RechargePayWayListener,
        targetClass: Class<*>
    ): RecyclerCell<Any> {
        val itemCell = RecyclerCell<Any>()
        
        // The caller's class is used for every item whatever its style, and the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        itemCell.cellClass = targetClass as Class<out RecyclerCellItem<*>>
        itemCell.actionListener2 = listener
        itemCell.data = data
        
        return itemCell
    }
    
    // endregion
    
    // region 赠记录维护
    
    /**
     * 加载赠数据
     * 先查缓存
     */
    fun loadStuckData(
        vm: RechargeContract,
        moneyId: String?,
        amount: Double?,
        descId: String
    ) {
        // The cache is keyed by moneyId and amount. On a miss the view model refreshes and starts
        // creating the payment. On a hit the dialog opens with no network call.
        val cached = vm.stuckCache.getStuck(moneyId, amount)
        if (cached == null) {
            vm.refresh()
            vm.startCreatePay(moneyId, amount, descId)
        } else {
            vm.showStuckDialog(cached, descId)
        }
    }
    
    /**
     * 请求赠数据
     * 结果写入缓存
     */
    fun requestStuck(
        vm: RechargeContract,
        moneyId: String?,
        amount: Double?,
        descId: String
    ) {
        // Any request stored earlier is cancelled before being replaced, so the cache tracks one
        // query at a time.
        vm.stuckCache.callback?.cancel()
        
        val request = RechargeApi.instance
            .get()
            .queryStuck()
            .setId(moneyId)
            .setMon(amount)
        
        // The request is stored before fetch so that the next call can cancel it.
        vm.stuckCache.callback = request
        
        request.withEndCallback {}
            .withSuccessCallback {
                onStuckResponse(vm, descId, moneyId, amount, it)
            }
            .fetch()
    }
    
    fun onStuckResponse(
        vm: RechargeContract,
        descId: String,
        moneyId: String?,
        amount: Double?,
        response: HttpResponseModel<StuckBean>
    ) {
        // If the data or its stuckData is null, nothing is shown or cached, so the same amount is
        // queried again next time. The dialog is shown before the cache is written.
        val bean = response.data as StuckBean?
        val stuckData = bean?.stuckData ?: return
        vm.showStuckDialog(stuckData, descId)
        vm.stuckCache.putStuck(moneyId, amount, stuckData)
    }
    
    // endregion
    
    // region 选择管理流
    
    /**
     * 默认选择支付方式
     */
    fun selectDefaultPayWay(vm: RechargeContract) {
        val supportedList = ArrayList<RechargePayWayBean>()
        val payWays = vm.payWayList
        var pl = 0
        if (payWays != null) {
            pl = payWays.size
        }
        // This is the same as pl == 1. A lone payment way is marked supported and chosen without
        // checking selectedMoney.
        if (pl > 0 && pl == 1) {
            vm.payWayList?.get(0)?.let { single ->
                single.isSupportSelectedMoney = true
                vm.updatePayWay(single)
            }
            return
        }

        val payWayList = vm.payWayList
        if (payWayList != null) {
            for ((k, item) in payWayList.withIndex()) {
                val payWay = item as RechargePayWayBean
                // If no amount is selected, every way is marked unsupported and nothing gets
                // chosen.
                val selected = vm.selectedMoney

                // 支持情况判断
                if (selected != null && selected.isCheckSupportPayWay(payWay)) {
                    payWay.isSelected = false
                    payWay.isSupportSelectedMoney = true
                    // mPosition is the index in the full payWayList and is set only for supported
                    // ways; selectPayWay later copies it into currentTab.
                    payWay.mPosition = k
                    supportedList.add(payWay)
                } else {
                    payWay.isSelected = false
                    payWay.isSupportSelectedMoney = false
                }
            }
        }
        
        // 单一支持时自动选
        if (supportedList.isNotEmpty() && supportedList.size == 1) {
            vm.updatePayWay(supportedList[0])
            return
        }
        
        // 默认支付方式
        if (vm.shownPayWay != null) {
            val defaultMatches = ArrayList<RechargePayWayBean>()
            for (item in supportedList) {
                // Ways are matched by descId, and only the first match is used.
                if (TextUtils.equals(vm.shownPayWay?.descId, item.descId)) {
                    defaultMatches.add(item)
                }
            }
            Logger.recharge("king_recharge_pay", "充值成功的支付方式 mCheckSelectPayWayList.size ${defaultMatches.size} mSupportedPayWayList ${supportedList.size}")
            if (defaultMatches.isNotEmpty()) {
                vm.updatePayWay(defaultMatches[0])
                return
            }
        }

        // check 为 1 的支付方式
        val checkDefaults = ArrayList<RechargePayWayBean>()
        for (item in supportedList) {
            if (item.check != null && item.check == 1) {
                checkDefaults.add(item)
            }
        }
        Logger.recharge("king_recharge_pay", "充值成功的支付方式mCheckDefaultList.size ${checkDefaults.size} mSupportedPayWayList ${supportedList.size}")
        if (checkDefaults.isNotEmpty()) {
            vm.updatePayWay(checkDefaults[0])
            return
        }

        // 第一项选择
        if (supportedList.size > 0) {
            vm.updatePayWay(supportedList[0])
        }
    }
    
    /**
     * 默认选择金额
     * 按 check 字段决定
     */
    fun selectDefaultMoney(vm: RechargeContract) {
        val moneyList = vm.moneyList
        if (!moneyList.isNullOrEmpty()) {
            // Every item with check 1 is flagged selected. With several such items, each later one
            // overwrites selectedMoney and the sort order, so the last one wins.
            for ((realIdx, item) in moneyList.withIndex()) {
                val money = item
                if (money.check != null && money.check == 1) {
                    money.isSelected = true
                    vm.selectedMoney = money
                    vm.setSortOrder(realIdx)
                } else {
                    money.isSelected = false
                }
            }
        }
        
        // selectedMoney is not cleared at the start, so an earlier selection stops this fallback
        // to item 0.
        val moneyListSize = vm.moneyList?.size ?: 0
        // 没有默认选中时选第一项
        if (vm.selectedMoney == null && moneyListSize > 0) {
            val first = vm.moneyList?.get(0)
            first?.isSelected = true
            vm.selectedMoney = first
            vm.setSortOrder(0)
        }
    }

    /**
     * 支付方式点击选择
     */
    fun onPayWayClick(vm: RechargeContract, rvMoney: DzRecyclerView,rvPayWay: DzRecyclerView, position: Int, clickedPayWay: RechargePayWayBean) {
        // Tapping the way that is already selected only shows it again, without redrawing cells.
        if (clickedPayWay.isSelected){
            //点击已经选择过的支付方式

            vm.showPayWay(clickedPayWay)
            return
        }

        // Taps on ways that do not support the selected amount are ignored with no message.
        if (!clickedPayWay.isSupportSelectedMoney){
            return
        }
        
        // 获取上一次选中的支付方式 清除选中
        val lastSelectedPayWay = vm.selectedPayWay
        if (lastSelectedPayWay != null){
            // The previous cell is found through vm.currentTab, so currentTab must stay equal to
            // the selected way's position; it is set below and in selectPayWay.
            var index = vm.currentTab
            lastSelectedPayWay.isSelected = false
            rvPayWay.updateCell(index,lastSelectedPayWay)
        }
        // 记住新的选中
        clickedPayWay.isSelected = true
        rvPayWay.updateCell(position,clickedPayWay)

        vm.currentTab = position
        vm.showPayWay(clickedPayWay)
        vm.onPayWaySelected(clickedPayWay)

        // The agreement value is pushed again after each change of payment way.
        vm.agreement.value = vm.agreementBean
    }

    /**
     * 选中的支付方式
     */
    fun selectPayWay(vm: RechargeContract, payWayBean: RechargePayWayBean){
        // Other ways are not cleared here and no cells are redrawn; callers handle that.
        payWayBean.isSelected = true

        vm.onPayWaySelected(payWayBean)

        vm.currentTab = payWayBean.mPosition

    }



    /**
     * 充值金额点击选择
     */
    fun onMoneyClick(vm: RechargeContract, rvMoney: DzRecyclerView,rvPayWay: DzRecyclerView, position: Int, clickedMoney: RechargeMoneyBean) {
        // 先检查新的  选中  如果已经选过不用操作
        if (clickedMoney.isSelected){
            return
        }

        // 获取上一次选中的金额 清除选中
        val lastIndex = vm.selectedMoney
        if (lastIndex != null){
           // The previously selected amount is redrawn at the index held in vm.pageMode.
           val clearIndex = vm.pageMode
            lastIndex.isSelected = false
            rvMoney.updateCell(clearIndex,lastIndex)
        }
        // 记住新金额的选中
        clickedMoney.isSelected = true
        rvMoney.updateCell(position,clickedMoney)

        // Selecting a new amount replaces the coupon list with that amount's optimalStuck and
        // pushes the agreement again. Support may change, so the whole pay-way list is redrawn.
        vm.setSortOrder(position)
        vm.selectedMoney = clickedMoney
        vm.couponList.value = clickedMoney.optimalStuck
        vm.agreement.value = vm.agreementBean
        vm.hideLoading()
        vm.resetState()

        // 支付方式刷新
        rvPayWay.notifyDataSetChanged()
    }
    
    // endregion
    
    // region 助手 工具
    
    /**
     * 当前金额使用的券 没有时取最优券
     */
    fun currentStuck(vm: RechargeContract): RechargeCouponItemBean? {
        // Falls back to optimalStuck when no coupon has been picked for the selected amount.
        return vm.selectedMoney?.currentStuck ?: vm.selectedMoney?.optimalStuck
    }
    
    /**
     * 清除支付方式项中 赠礼数据
     */
    fun clearStuckData(vm: RechargeContract) {
        // Stuck data is cleared on every pay way, and isLogin is then set to true.
        vm.payWayList?.forEach { item ->
            (item as RechargePayWayBean).stuckData = null
        }
        vm.isLogin().value = true
    }
    
    /**
     * 应用赠数据到支付方式供 UI
     */
    fun applyStuckData(vm: RechargeContract, stuckData: StuckData?, descId: String) {
        // With null stuckData the pay ways are left as they are, but isLogin is still set to true.
        // Otherwise only the way whose descId matches keeps the data, and all others are cleared.
        if (stuckData != null) {
             vm.payWayList?.forEach { item ->
                 val payWay = item as RechargePayWayBean
                if (payWay.descId == descId) {
                    payWay.stuckData = stuckData
                } else {
                    payWay.stuckData = null
                }
            }
        }
        vm.isLogin().value = true
    }
    
    /**
     * 刷新赠金额显示
     */
    fun refreshStuckAmount(vm: RechargeContract) {
        // Missing values count as 0.0. For example, mon 30.0 with a coupon mon of 5.0 posts "25.0"
        // through Double.toString.
        val payAmount = vm.selectedMoney?.mon ?: 0.0
        val optimalStuckAmount = vm.couponList.value?.mon ?: 0.0
        
        vm.selectedMoney?.apply {
            onSelectUseStuckMon = optimalStuckAmount
            onSelectUseStuckLimitTime = vm.couponList.value?.deadline
            onStuckCountdownStartTime = vm.countdownSeconds
        }
        
        vm.toastMessage.value = (payAmount - optimalStuckAmount).toString()
        val stuckDescId = vm.selectedMoney?.stuckDescId
        // An amount with a stuckDescId records the payment with its coupon amount; without one the
        // view model just refreshes.
        if (!stuckDescId.isNullOrEmpty()) {
            val moneyId = vm.selectedMoney?.id
            val stuckAmount = vm.couponList.value?.mon
            vm.recordPay(moneyId, stuckAmount, stuckDescId)
        } else {
            vm.refresh()
        }
    }
    
    /**
     * 发起支付
     */
    fun startPay(vm: RechargeContract, context: Context) {
        // 参数验证
        if (vm.selectedMoney == null) {
            // The amount is checked before the payment way, so only the first missing choice is
            // reported.
            ToastUtils.showNonEmpty("请您选择充值金额")
            return
        }
        if (vm.selectedPayWay == null) {
            ToastUtils.showNonEmpty("请您选择支付方式")
            return
        }
        
        // Missing ids, verifyParam and source become empty strings. preId and stuckInfo are set
        // only when the selected way carries stuckData, which applyStuckData provides.
        val payInfo = RechargePayInfo().apply {
            id = vm.selectedMoney!!.id
            descId = vm.selectedPayWay!!.descId
            verifyParam = vm.selectedMoney!!.verifyParam ?: ""
            yhqId = vm.couponList.value?.id ?: ""
            source = vm.source?.toJson() ?: ""
            sourceExtend = vm.extraParams
            sourceInfo = vm.sourceInfo
            sourceType = vm.sourceType
            
            vm.selectedPayWay?.let { payWay ->
                val stuckData = payWay.stuckData
                if (stuckData != null) {
                    preId = stuckData.preId ?: ""
                    stuckInfo = stuckData.stuckInfo ?: ""
                }
            }
        }
        
        // If the provider is null, nothing is sent and no message is shown. Results arrive through
        // the callback and are posted to vm.payResult.
        RechargeProvider.get()?.startPay(context, payInfo, object : RechargePayCallback {
            override fun onPayResult(resultData: RechargePayResultBean) {
                vm.payResult.value = resultData
                Logger.recharge("king_pay", "-----------onResult getResultMsg ${resultData.message}")
            }
        })
    }
    
    // endregion
}

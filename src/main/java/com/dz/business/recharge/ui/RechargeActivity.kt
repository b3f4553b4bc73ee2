/*
 * Runs the recharge page. It loads recharge data through RechargeVM and rebuilds the amount and
 * pay way lists on each data emission. The pay button starts payment once any required agreement
 * is accepted. Back presses go through an exit retain flow that shows a marketing dialog at most
 * once, may chain to a second coupon operation, and is turned off after a pay result arrives.
 * Observers on user info and pay results reload the data, and an observer on the shared coupon
 * store patches in new gear lists for dialogs opened from this page. The exitRetainTriggered and
 * rechargeSucceeded fields together gate shouldShowExitRetain.
 */
package com.dz.business.recharge.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.common.ReadModeSwitcher
import app.recharge4.MoneyFormatter
import app.recharge5.PayResultSource
import app.track.TrackEvents
import trackutil.TrackParamUtils
import app.marketing.UserStateStore
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bridge.util.BridgeUtils
import com.dz.business.recharge.databinding.RechargeActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargeVM
import com.dz.platform.common.toast.ToastUtils
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener

class RechargeActivity : BaseActivity<RechargeActivityBinding, RechargeVM>(),
    RechargeMoneyListener, RechargePayWayListener {

    // Set by the exit retain dialog; its dismissal then decides whether to leave the page
    private var exitRetainShown = false

    // Once a recharge has succeeded the exit retain dialog is no longer offered
    private var rechargeSucceeded = false

    override fun isRouteReportSkipped(): Boolean = true

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    /**
     * Back presses from the system and from the title bar both arrive here. While
     * shouldShowExitRetain holds, the exit retain dialog opens instead of leaving the page.
     * Otherwise the base handling runs.
     */
    override fun handleBackPressed() {
        if (shouldShowExitRetain()) {
            showExitRetainDialog()
            return
        }
        super.handleBackPressed()
    }

    /**
     * Returns true only while no exit retain dialog has been attempted, no pay result has arrived
     * and the current data carries an exitRetainOperate. For example, once a pay result arrives it
     * returns false even if the operation is still present.
     */
    fun shouldShowExitRetain(): Boolean {
        if (exitRetainTriggered) {
            return false
        }
        if (rechargeSucceeded) {
            return false
        }
        val data = mViewModel.getDataResult().value
        return data?.exitRetainOperate != null
    }

    /**
     * Only preloads the exit retain marketing content. bindRechargeData calls it under the same
     * shouldShowExitRetain condition that later lets the dialog open.
     */
    fun showExitRetainPop() {
        val operate = mViewModel.getDataResult().value?.exitRetainOperate ?: return
        MarketingDialogManager.preloadMarketing(this, operate.toMarketingBean())
    }

    /**
     * Runs on every data emission. Setting hasUsed before showing keeps the page pop from
     * appearing again after later reloads.
     */
    fun showRecgPagePop() {
        val operate = mViewModel.getDataResult().value?.recgPagePopOperate ?: return
        if (operate.hasUsed) {
            return
        }
        operate.hasUsed = true
        // Coupon dialogs get the ids of the data's gearList. An empty list leaves stuckInfo's list
        // as it was.
        if (operate.isCouponDialog()) {
            val realRcgList =
                mViewModel.getDataResult().value?.gearList
                    ?.map { it.id }
                    .orEmpty()
            if (realRcgList.isNotEmpty()) {
                operate.stuckInfo?.localRcgList = realRcgList
            }
        }
        // The coupon store observer in subscribeEvent compares localFormPosition against this same
        // position string.
        operate.fromPosition = "from_pos_mine_recharge"
        MarketingDialogManager.showDialogByType(
            this,
            operate,
            mViewModel.buildEntryOperationNode(operate),
        )
    }

    /**
     * Unlike the page pop, this dialog takes its gear ids from mViewModel.moneyList rather than
     * from the data's gearList.
     */
    fun showExitRetainDialog() {
        val operate = mViewModel.getDataResult().value?.exitRetainOperate
        if (operate != null) {
            val realRcgList =
                mViewModel.moneyList
                    ?.map { it.id }
                    .orEmpty()
            if (operate.isCouponDialog() && realRcgList.isNotEmpty()) {
                operate.stuckInfo?.localRcgList = realRcgList
            }
            operate.fromPosition = "from_pos_mine_recharge"
            MarketingDialogManager.showDialogByType(
                this,
                operate.toMarketingBean(),
                mViewModel.buildExitRetainNode(operate),
                onShow = { exitRetainShown = true },
                onDismiss = {
                    if (exitRetainShown) {
                        // A dismissal after the dialog was shown does one of two things. It chains
                        // to exitRetainOperate2 if that is present. Otherwise it repeats the back
                        // press, which skips the dialog once exitRetainTriggered is true and goes
                        // to the base handling.
                        val optOperate = mViewModel.getDataResult().value?.exitRetainOperate2
                        if (optOperate != null) {
                            showCouponOperation(optOperate)
                        } else {
                            handleBackPressed()
                        }
                    }
                },
            )
        }
        // Set even when there is no exitRetainOperate. Every later back press therefore goes
        // straight to the base handling.
        exitRetainTriggered = true
    }

    /**
     * Shows the follow-up operation of the exit retain flow. Its onShow calls handleBackPressed,
     * and because exitRetainTriggered is already set, that call goes to the base back handling.
     */
    private fun showCouponOperation(operate: OperationBean) {
        if (operate.isCouponDialog()) {
            val realRcgList =
                mViewModel.moneyList
                    ?.map { it.id }
                    .orEmpty()
            if (realRcgList.isNotEmpty()) {
                operate.stuckInfo?.localRcgList = realRcgList
            }
        }
        operate.fromPosition = "from_pos_mine_recharge"
        MarketingDialogManager.showDialogByType(
            this,
            operate,
            mViewModel.buildExitRetainOperationNode(operate),
            onShow = { handleBackPressed() },
        )
    }

    private var exitRetainTriggered = false

    override fun initData() {
        BridgeUtils.prepare()
        // The first load is not an auto refresh and passes the intent's couponId as stuckId. The
        // reloads in subscribeEvent pass autoRefresh = true.
        mViewModel.loadRechargeData(autoRefresh = false, stuckId = mViewModel.intent?.couponId)
        mViewModel.applyIntentSource()
    }

    override fun initListener() {
        mViewBinding.tvTitle.setOnClickBackListener {
            handleBackPressed()
        }
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.SelectCouponListener {
            override fun onCouponSelected(item: RechargeCouponItemBean?) {
                mViewModel.couponList.setValueOnMain(item)
                mViewModel.hideLoading()
            }
        })
        // Payment is blocked when the data asks for the agreement (showAgreement 1) and it is
        // unchecked. With pop type 1, a policy tips page opens whose confirm checks the agreement
        // and then calls initialize. Any other pop type shows the agreement text as a toast.
        mViewBinding.tvDoPay.registerClickAction(2000) {
            val data = mViewModel.getDataResult().value
            if (data?.showAgreement == 1 && !mViewBinding.compVipAgreementRoot.getAgreementSelect()) {
                if (mViewModel.getPopType() == 1) {
                    val policyIntent = ElvoTecMR.get().policyTips()
                    policyIntent.pType = mViewModel.intent?.action
                    policyIntent.policyType = 3
                    policyIntent.gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                    policyIntent.sureListener = {
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        mViewModel.initialize(this@RechargeActivity)
                    }
                    policyIntent.start()
                } else {
                    ToastUtils.showNonEmpty(mViewBinding.compVipAgreementRoot.getAgreementText())
                }
                return@registerClickAction
            }
            // Payment goes through the view model once the agreement is accepted or not required.
            mViewModel.initialize(this@RechargeActivity)
        }

        mViewBinding.tvPayWayMore.registerClickAction {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            // zcNum is the number of pay ways shown before "more" is tapped. The child count
            // check appends the remainder only once. For example, with 5 pay ways and zcNum
            // 2, ways 3 to 5 are added.
            val morePayWays = mViewModel.getPayWayList()?.let { payWays ->
                if (payWays.size > mViewModel.getZcNum() && mViewBinding.rvPayWay.childCount <= mViewModel.getZcNum()) {
                    payWays.subList(mViewModel.getZcNum(), payWays.size)
                } else {
                    null
                }
            }
            // Null when every pay way is already shown or the list holds no more than zcNum
            // entries, so nothing is appended.
            if (morePayWays != null) {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayOptions(morePayWays, this@RechargeActivity),
                )
                mViewBinding.rvPayWay.requestLayout()
            }
        }
    }

    override fun initView() {
        trackPageView()
        // Animators are removed from both lists. Their cells are replaced wholesale in
        // bindRechargeData, and the amount list is also updated in place on price changes.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    /**
     * Reports the page view with the route source and pType "recharge". It also adds bid and cid
     * from the intent's sourceExtend map, and either may be absent.
     */
    private fun trackPageView() {
        val intent = mViewModel.intent
        TrackEvents
            .get()
            .hiveRechargePageView()
            .attachSource(intent?.routeSource)
            .also {
                TrackParamUtils.putParam(
                    it,
                    "bid",
                    mViewModel.intent?.sourceExtend?.get("bookId"),
                )
                TrackParamUtils.putParam(
                    it,
                    "cid",
                    mViewModel.intent?.sourceExtend?.get("chapterId"),
                )
            }.withPType("recharge")
            .report()
    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String,
    ) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME
            .provider()
            .userInfoLiveData()
            .observe(lifecycleOwner) {
                // Any user info emission reloads the data as an auto refresh.
                mViewModel.loadRechargeData(autoRefresh = true)
            }
        PayResultSource.provider().resultFlow?.observe(lifecycleOwner) {
            // A pay result marks the recharge as succeeded, which stops the exit dialog from being
            // offered. It then notifies the intent's callback and reloads.
            rechargeSucceeded = true
            mViewModel.intent?.callback?.onResult()
            mViewModel.loadRechargeData(autoRefresh = true)
        }
        UserStateStore.get().couponBean?.observe(lifecycleOwner) { operate ->
            operate ?: return@observe
            // Handles only coupon beans whose localFormPosition matches the position this page
            // sets on its dialogs and that carry a non-empty gear list. The current data is then
            // patched in place with that list and both stuck flags, and re-applied.
            if (operate.localFormPosition == "from_pos_mine_recharge") {
                val realRcgList = operate.rcgGearVoList?.takeIf { it.isNotEmpty() }
                if (realRcgList != null) {
                    val refreshRechargeData = mViewModel.getDataResult().value
                    if (refreshRechargeData != null) {
                        refreshRechargeData.gearList = realRcgList
                        refreshRechargeData.showStuck = operate.showStuck
                        refreshRechargeData.hasStuck = operate.hasStuck
                    }
                    // Also runs when no data result exists yet, and then null is passed.
                    mViewModel.applyRechargeData(mViewModel.getDataResult().value)
                }
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getDataResult().observe(lifecycleOwner) { item ->
            item?.let {
                // Each data result rebuilds both lists and tries the page pop, which shows only
                // once because of hasUsed.
                bindRechargeData()
                showRecgPagePop()
            }
        }
        mViewModel.isLogin().observe(lifecycleOwner) { refresh ->
            if (refresh) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
        // toastMessage carries the price. Each non-null value refreshes the selected amount cell
        // and writes the two-decimal amount into the pay button text.
        mViewModel.toastMessage.observe(lifecycleOwner) { price ->
            if (price != null) {
                mViewBinding.rvMoney.updateCell(mViewModel.pageMode, mViewModel.selectedMoney)
                val formatted = MoneyFormatter.formatTwoDecimals(price.toDouble())
                mViewBinding.tvDoPay.text = "立即充值：$formatted 元"
            }
        }
        // Rebinds the coupon component with the data's hasStuck and the selected amount's
        // cycleUnit, gearLx, mon and optimalStuck. Both the data and the selection may be null.
        mViewModel.couponList.observe(lifecycleOwner) { couponItem: RechargeCouponItemBean? ->
            val data = mViewModel.getDataResult().value
            val selectedMoney = mViewModel.selectedMoney
            mViewBinding.compCoupon.setBindData(
                data?.hasStuck,
                selectedMoney?.cycleUnit,
                selectedMoney?.gearLx,
                selectedMoney?.mon,
                couponItem,
                selectedMoney?.optimalStuck,
            )
        }
        mViewModel.agreement.observe(lifecycleOwner) {
            it?.let {
                mViewBinding.compVipAgreementRoot.bindData(it)
            }
        }
        // Any non-null pay result message is shown as a toast.
        mViewModel.getPayResult().observe(lifecycleOwner) { result ->
            if (result != null) {
                ToastUtils.showNonEmpty(result.message)
            }
        }
    }

    /**
     * Delegates to the view model with both list views, the position and the item. onPayWayClick
     * does the same for pay ways.
     */
    override fun onMoneyClick(
        position: Int,
        item: RechargeMoneyBean,
    ) {
        mViewModel.onMoneyClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            item,
        )
    }

    private fun bindRechargeData() {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        mViewModel.getDataResult().value?.let {
            // Each flag is compared to 1, so any other value, including null, hides that part.
            // forcGear 1 shows both the pay way title and the pay way list.
            mViewBinding.compCoupon.visibility = if (it.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (it.showAgreement == 1) View.VISIBLE else View.GONE
            mViewBinding.tvPayWayTitle.visibility = if (it.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (it.forcGear == 1) View.VISIBLE else View.GONE

            mViewBinding.tvRechargeMoneyTitle.text = it.title
            mViewBinding.tvRechargeMoneySubtitle.text = it.subtitle
            mViewBinding.tvPayWayTitle.text = it.title2
            mViewBinding.compTipsRoot.bindData(it.tip)
        }
        // Both lists are cleared before cells are added again, so repeated emissions do not
        // duplicate cells.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyOptions(
                RechargeMoneySource.DEFAULT,
                mViewModel.moneyList,
                this,
            ),
        )
        mViewBinding.rvPayWay.removeAllCells()
        // Only the first pay ways are shown until "more" is tapped
        if (mViewModel.getZcNum() > 0 && mViewModel.getZcNum() < (
                mViewModel.getPayWayList()?.size
                    ?: 0
            )) {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayOptions(
                    mViewModel.getPayWayList()?.take(mViewModel.getZcNum()),
                    this,
                ),
            )
            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
            mViewBinding.tvPayWayMore.text = mViewModel.getZcText()
        } else {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayOptions(
                    mViewModel.getPayWayList(),
                    this,
                ),
            )
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }
        // The activity's own check gates the preload. The view model's separate
        // shouldShowExitRetain decides the mode switch.
        if (shouldShowExitRetain()) {
            showExitRetainPop()
        }
        if (mViewModel.shouldShowExitRetain()) {
            ReadModeSwitcher.setModeOne()
        }
    }

    override fun onPayWayClick(
        position: Int,
        item: RechargePayWayBean,
    ) {
        mViewModel.onPayWayClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            item,
        )
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {}
}

/*
 * Runs the VIP recharge page. The view model loads the VIP info, and each emission of
 * vipBeanLiveData rebuilds the gear list, the pay-way list, the coupon, agreement and countdown
 * views, and may show a one-time marketing popup. The pay button goes through an agreement check
 * before calling the view model's pay. Pay results, user-info changes, coupon updates and order
 * cancellation all come back through observers that reload the data or finish the page. initData
 * sets waitingPayOrder from the intent, and initView, bindVipData and the observers all read it,
 * so it must be set before they run; it switches the page into pending-order mode, with its own
 * title, order number, cancel button and a countdown counted in seconds.
 */
package com.dz.business.recharge.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import app.common.AppSession
import app.coupon.CouponFlyAnimator
import app.marketing.UserStateStore
import app.recharge.ColorResources
import app.recharge.RechargeViewIds
import app.recharge4.MoneyFormatter
import app.recharge5.PayResultSource
import app.track.TrackEvents
import views.getVisibleRatio
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeCountdownBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import pages.PageTracker
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponCompB
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargeVipVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.selectItem
import com.dz.platform.common.toast.ToastUtils
import track.buildTrackPropertiesDefaults
import java.util.Locale
import java.util.concurrent.TimeUnit
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener

class RechargeVipActivity : BaseActivity<RechargeVipActivityBinding, RechargeVipVM>(),
    RechargeMoneyListener, RechargePayWayListener {

    /**
     * Only one timer runs at a time: startCountdown cancels the old timer before it makes a new
     * one, and onDestroy cancels it and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    // 待支付订单，在生命周期里面用
    private var waitingPayOrder = false
    // 支付完成，在生命周期里面用
    private var paySucceeded = false
    /**
     * This is the page's own expiry flag. It is set when the countdown ends or starts at zero, and
     * onRestart reads it. It is separate from mViewModel.countdownExpired, which controls whether
     * startCountdown runs at all.
     */
    private var countdownExpired = false
    // 优惠券动画
    private var pendingCouponAnimation = false

    /**
     * Places the status component below the title bar, so loading and error states do not cover
     * the title.
     */
    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    /**
     * The status bar is transparent because initView pads the top bar and the user info by the
     * status bar height. The navigation bar icons are dark except on devices that
     * DeviceUtils.isLegacy reports.
     */
    override fun setupStatusBar() {
        immersionBar.transparentStatusBar()
            .navigationBarColor(ColorResources.common_bg_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isLegacy(this))
            .statusBarDarkFont(true)
            .init()
    }

    override fun getMaxInstanceSize(): Int =2

    // 充值埋点：支付方式区域有效曝光
    fun reportPayWayExposure() {
        // The Boolean tag under rv_pay_way records that the exposure has already been reported.
        // Once it is set, later scroll and post calls return here, so the event is sent at most
        // once for this view.
        if (mViewBinding.rvPayWay.getTag(RechargeViewIds.rv_pay_way) as? Boolean == true) return
        with(mViewBinding) {
            // Only more than 60% of the list on screen counts. At a ratio of 0.5 nothing is
            // tagged, so the next scroll tries again.
            if (rvPayWay.getVisibleRatio() > 0.6f) {
                rvPayWay.setTag(RechargeViewIds.rv_pay_way, true)
                // Blank descriptions are dropped before the join. For example, "A", "" and "C"
                // become "A_C".
                val otherCompDesc = listOf(
                    vipRightsComp.getComponentDesc(), vipRightsCompNew.getComponentDesc(), vipComment.getComponentDesc()
                ).filter { it.isNotBlank() }.joinToString ("_")
                Logger.log("支付方式组件曝光", "otherCompDesc:$otherCompDesc")
                TrackEvents.pushAction().componentShow()
                    .componentName("全屏vip开通方式")
                    .otherComponentDesc(otherCompDesc)
                    .report()
            } else {
                Logger.log("支付方式组件曝光", "显示条件未满足")
            }
        }
    }

    override fun initData() {
        BridgeUtil.init()
        // Only the exact string "1" turns on pending-order mode. A null intent or any other value
        // leaves it false.
        waitingPayOrder = mViewModel.intent?.waitZfOrder == "1"
        // Only this first load passes the intent's couponId. Every later reload passes only the
        // pending-order flag.
        mViewModel.loadVipInfo(waitingPayOrder,mViewModel.intent?.couponId)
        mViewModel.initSourceFromIntent()
        mViewModel.loadRechargeRule()
        PageTracker.register(this)
    }

    override fun initListener() {
        // The top bar's alpha follows scrollY within the 0 to 10dp range set here.
        mViewBinding.llTop.setLimitDist(0f, DimenUtils.dpToPxValue(10f))
        // 使用兼容方式监听滚动
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.llTop.setAlphaByScrollY(scrollY)
            reportPayWayExposure()
        })
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponCompB.SelectCouponListener {
            // The chosen coupon, or null, is written to couponList, and the couponList observer
            // then rebinds compCoupon with the selected gear's fields.
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                mViewModel.couponList.value = bean
                mViewModel.hideLoading()
            }
        })
        setDelayClickListener(mViewBinding.tvDoPay, 2000L) {
            it.buildTrackPropertiesDefaults(
                title = mViewBinding.tvDoPay.text.toString()
            )
            mViewModel.vipBeanLiveData.value?.run {
                // When the agreement must be accepted and is unchecked, pay is not called from
                // here. If pop is 1, a policy dialog opens, and its confirm action checks the
                // agreement and then pays. Otherwise the agreement text is shown as a toast. When
                // vipBeanLiveData is null, this block is skipped and pay runs directly.
                if (showAgreement == 1 && !mViewBinding.compVipAgreementRoot.getAgreementSelect()) {
                    if (mViewModel.pop == 1) {
                        ElvoTecMR.get().policyTips().apply {
                            pType = mViewModel.intent?.action
                            policyType = 4
                            gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                            sureListener = {
                                mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                                mViewModel.pay(this@RechargeVipActivity)
                            }
                            start()
                        }
                    } else {
                        ToastUtils.showNonEmpty(mViewBinding.compVipAgreementRoot.getAgreementText())
                    }
                    return@setDelayClickListener
                }
            }
            mViewModel.pay(this@RechargeVipActivity)
        }
        setClickListener(mViewBinding.tvPayWayMore) {
            // The "more" button is hidden before the guard, so it stays hidden even when nothing
            // is appended.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            // Rows are appended only when the list holds more entries than selectedGearIndex and
            // the view still has at most that many children. For example, with 5 pay ways and
            // index 2, bindVipData showed items 0 and 1, and this adds subList(2, 5), which is
            // items 2, 3 and 4.
            val bean =
                mViewModel.payWayList?.takeIf { it.size > mViewModel.selectedGearIndex && mViewBinding.rvPayWay.childCount <= mViewModel.selectedGearIndex }
                    ?: return@setClickListener
            val addList =
                bean.subList(mViewModel.selectedGearIndex, bean.size)
            mViewBinding.rvPayWay.addCells(mViewModel.buildPayWayItems(addList,this@RechargeVipActivity))
            mViewBinding.rvPayWay.requestLayout()
        }
        setClickListener(mViewBinding.tvCancelOrder) {
            // The outcome comes back through cancelStatusLiveData, and a status of 0 closes the
            // page.
            mViewModel.loadCancelOrder()

        }
    }

    override fun initView() {
        // This depends on initData having already read waitZfOrder from the intent.
        if (waitingPayOrder){
            mViewBinding.tvTitle.setTitle("待支付")
        }
        // The top bar background starts fully transparent (alpha 0), and setAlphaByScrollY reveals
        // it as the user scrolls.
        mViewBinding.llTop.setDrawable(ColorDrawable(ContextCompat.getColor(this@RechargeVipActivity,
            ColorResources.common_only_FFFFEAC1)).apply { alpha = 0 })
        mViewBinding.llTop.setPadding(0, BarUtils.statusBarHeight(this), 0, 0)
        mViewBinding.compUserInfo.setPadding(0, BarUtils.statusBarHeight(this), 0, 0)
        // Item animations are turned off on both lists, so the updateCell and addCells calls below
        // change the rows without animation.
        mViewBinding.rvPayWay.itemAnimator = null
        mViewBinding.rvMoney.itemAnimator = null
        // The bottom divider is shown only while the countdown bar is hidden.
        mViewBinding.clCountdown.onVisibleChanged = {
            mViewBinding.dzBottomLine.isVisible = !it
        }
    }

    /**
     * Runs on every vipBeanLiveData emission and rebuilds all sections from scratch. The gear rows
     * come from mViewModel.moneyList, not from the bean passed in.
     */
    fun bindVipData(bean: RechargeVipBean) {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.compUserInfo.bindData(bean)
        with(mViewBinding) {
            rvMoney.removeAllCells()
            rvMoney.addCells(mViewModel.buildMoneyItems(RechargeMoneySource.VIP_B, mViewModel.moneyList, this@RechargeVipActivity))
            // The tips and description views are hidden first, and near the end of this method
            // they are rebound from selectedMoney when one exists.
            moneyTipsComp.visibility = View.GONE

            moneyDescComp.visibility = View.GONE
            vipRightsCompC.bindData(bean.vipBenefitStyleInfo)
            vipRightsComp.bindData(bean.equityInfo)
            vipRightsCompNew.bindData(bean.rights)
            vipComment.bindData(bean.evaluateVo)
            // 显示订单编号
            val orderId = bean.waitZfId
            // The order number row appears only in pending-order mode and only when waitZfId is
            // not empty.
            if (waitingPayOrder && !orderId.isNullOrEmpty()) {
                tvOrderNumber.setText(bean.waitZfId)
                llOrderInfo.visibility = View.VISIBLE
            } else {
                llOrderInfo.visibility = View.GONE
            }
            clCompCoupon.visibility = if (bean.showStuck == 1) View.VISIBLE else View.GONE
            rvPayWay.visibility = if (bean.forcGear == 1) View.VISIBLE else View.GONE
            if (bean.forcGear == 1) {
                rvPayWay.visibility = View.VISIBLE
                rvPayWay.removeAllCells()
                // Only an index strictly between 0 and the list size shows a partial list. For
                // example, with 4 pay ways, index 2 shows two rows plus the "more" button with
                // zcText, while index 0 or index 4 shows all four rows.
                if (mViewModel.selectedGearIndex > 0 && mViewModel.selectedGearIndex < (mViewModel.payWayList?.size
                        ?: 0)
                ) {
                    rvPayWay.addCells(mViewModel.buildPayWayItems(mViewModel.payWayList?.take(mViewModel.selectedGearIndex),this@RechargeVipActivity))
                    tvPayWayMore.visibility = View.VISIBLE
                    tvPayWayMore.text = mViewModel.zcText
                } else {
                    mViewBinding.rvPayWay.addCells(mViewModel.buildPayWayItems(mViewModel.payWayList,this@RechargeVipActivity))
                    tvPayWayMore.visibility = View.GONE
                }
            } else {
                rvPayWay.visibility = View.GONE
                tvPayWayMore.visibility = View.GONE
            }
            if (bean.iapText.isNullOrEmpty().not()) {
                tvIapDesc.text = bean.iapText
                tvIapDesc.visibility = View.VISIBLE
            } else {
                tvIapDesc.visibility = View.GONE
            }
            llBottomRoot.visibility = View.VISIBLE
            compVipAgreementRoot.visibility = if (bean.showAgreement == 1) View.VISIBLE else View.GONE
            // The countdown bar gets a new bean holding only the three countdown fields from the
            // VIP bean.
            clCountdown.bindData(
                RechargeCountdownBean().apply {
                    showCountdown = bean.showCountdown
                    countdownExpireTime = bean.countdownExpireTime
                    countdownDesc = bean.countdownDesc
                }
            )
            mViewBinding.tvCancelOrder.isVisible = waitingPayOrder
            // The units differ by mode: waitZfOrderCountDownSec is already in seconds, while
            // countDown is in minutes. For example, a countDown of 15 becomes 900 seconds, and
            // null becomes 0, which hides the timer.
            startCountdown(
                if (waitingPayOrder) {
                    bean.waitZfOrderCountDownSec ?: 0L
                } else {
                    (bean.countDown ?: 0L) * 60L
                }
            )
            mViewModel.selectedMoney?.run {
                moneyDescComp.bindData(introWords)
                moneyTipsComp.bindData(gearShowWords)
            }
            rvMoney.selectItem(mViewModel.pageMode, false)
            // 布局完成后再检查支付方式曝光
            mViewBinding.rvPayWay.post { reportPayWayExposure() }
            if (waitingPayOrder) {
                // A pending order whose status is not 1 hides the VIP content, the pay bar and the
                // timer, and shows the order-ended view instead.
                if (bean.status != 1) {
                    vipViews.visibility = View.GONE
                    llBottomRoot.visibility = View.GONE
                    tvBtnPayCountdown.visibility = View.GONE
                    llOrderEnd.visibility = View.VISIBLE
                }
            }
        }
    }

    //展示弹窗
    private fun showPopOperate() {
        // Each popup bean is shown at most once, because hasUsed is set before the dialog opens.
        // For coupon dialogs, the current gear ids are passed along, but only when the list is not
        // empty.
        mViewModel.vipBeanLiveData.value?.let { vipBean ->
            val couponBean = vipBean.recgPagePopOperate
            if (couponBean != null && !couponBean.hasUsed) {
                couponBean.hasUsed = true
                if (couponBean.isCouponDialog()) {
                    val liest = vipBean.gearList?.map { it.id }
                    if (liest?.isNotEmpty() == true) {
                        couponBean.stuckInfo?.localRcgList = liest
                    }
                }
                // This position string is the same one the coupon observer in subscribeEvent
                // checks, so coupon updates from this dialog are applied back to this page.
                couponBean.fromPosition = "from_pos_mine_vip"
                MarketingDialogManager.showDialogByType(
                    this@RechargeVipActivity, couponBean,
                    sourceNode = mViewModel.buildSourceNode(couponBean)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        // The caller's callback learns whether a payment result arrived during this page's life.
        mViewModel.intent?.callback?.onDestroyed(paySucceeded)
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        // The gear's text views are rebound before the view model handles the click, and the row
        // is selected last.
        mViewBinding.moneyDescComp.bindData(bean.introWords)
        mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        mViewModel.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        mViewBinding.rvMoney.selectItem(position)
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        mViewModel.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun onRestart() {
        super.onRestart()
        // A reload happens only for a pending order whose timer has already expired, so a return
        // to the page shows the order's new state.
        if (waitingPayOrder && countdownExpired) {
            mViewModel.loadVipInfo(waitingPayOrder)
        }
    }

    fun startCountdown(seconds: Long) {
        // The timer starts only while the view model's flag is true, and this class only clears
        // that flag. Repeated bindVipData calls therefore do not restart a running countdown.
        if (mViewModel.countdownExpired.not()) return
        mViewModel.countdownExpired = false
        // A duration of zero or less hides the timer, stops any old timer and marks the page as
        // expired right away.
        if (seconds <= 0L) {
            mViewBinding.tvBtnPayCountdown.visibility = View.GONE
            countDownTimer?.cancel()
            countDownTimer = null
            countdownExpired = true
            return
        }
        mViewBinding.tvBtnPayCountdown.visibility = View.VISIBLE
        countDownTimer?.cancel()
        countdownExpired = false
        // The timer ticks every 1000 ms. Hours wrap at 24, so 3725 seconds shows 01:02:05, and
        // 90000 seconds shows 01:00:00.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                mViewBinding.tvBtnPayCountdown.text =
                    String.format(Locale.CHINA, "%02d:%02d:%02d后失效", hours, minutes, secs)
            }

            // When a pending order runs out, the page reloads it to get the order's new status.
            override fun onFinish() {
                countdownExpired = true
                mViewBinding.tvBtnPayCountdown.text = "00:00:00后失效"
                if (waitingPayOrder) {
                    mViewModel.loadVipInfo(waitingPayOrder)
                }
            }
        }.start()
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        // The fly animation runs only when both coordinates are present and positive.
        if (moneyPosArray.size == 2 && moneyPosArray[0] > 0 && moneyPosArray[1] > 0) {
            val couponFlyView = mViewBinding.clRoot
            CouponFlyAnimator(couponFlyView).startFly(
                moneyPosArray[0].toFloat(),
                moneyPosArray[1].toFloat()
            )
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any user-info event reloads the VIP info, keeping the current pending-order mode.
        PersonalME.get().userInfoLiveData().observeEvent(lifecycleOwner) {
            mViewModel.loadVipInfo(waitingPayOrder)
        }
        PayResultSource.get().resultFlow?.observe(lifecycleOwner) {
            // 设置支付成功状态
            if (it != null) {
                // The flow carries paid results only, so any result marks the pay succeeded.
                // onDestroy hands it to the caller's callback.
                paySucceeded = true
            }
            // onPaid and the finish or reload below run on every emission, including null. Only
            // paySucceeded depends on a non-null result.
            mViewModel.intent?.callback?.onPaid()
            // A paid pending order closes the page, while a normal recharge reloads it to show the
            // new VIP state.
            if (waitingPayOrder) {
                finish()
            } else {
                mViewModel.loadVipInfo(waitingPayOrder)
            }
        }
        UserStateStore.get().couponBean?.observe(lifecycleOwner) { location ->
            location ?: return@observe
            // Only updates from the popup opened by showPopOperate are applied. A non-empty gear
            // list replaces the gears and coupon flags on the current bean in place, and
            // applyVipInfo then pushes that bean out again.
            if (location.localFormPosition == "from_pos_mine_vip") {
                val moneyBeanList = location.rcgGearVoList?.takeIf { it.isNotEmpty() }
                moneyBeanList?.let { result ->
                    mViewModel.vipBeanLiveData.value?.apply {
                        gearList = result
                        showStuck = location.showStuck
                        hasStuck = location.hasStuck
                    }
                    // This flag is read and cleared by the toastMessage observer, which starts the
                    // coupon animation on the next price update.
                    pendingCouponAnimation = true
                    mViewModel.applyVipInfo(mViewModel.vipBeanLiveData.value)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        with(mViewModel) {
            // Rule data is passed to the user-info header whenever it is not null.
            ruleLiveData.observe(lifecycleOwner) {
                it?.apply {
                    mViewBinding.compUserInfo.setVipRuleData(it)
                }
            }
            vipBeanLiveData.observe(lifecycleOwner) { vipBean ->
                if (vipBean != null) {
                    bindVipData(vipBean)
                    showPopOperate()
                }
            }
            // Each emission carries the amount to display. The pending coupon animation is used at
            // most once, and only when the selected gear has a current coupon.
            toastMessage.observe(lifecycleOwner) {
                if (it != null) {
                    if (pendingCouponAnimation && selectedMoney?.currentStuck != null) {
                        selectedMoney?.executeAnimator = true
                        pendingCouponAnimation = false
                    }
                    mViewBinding.rvMoney.updateCell(pageMode, selectedMoney)
                    val moneyText = MoneyFormatter.formatTwoDecimals(it.toDouble())
                    // In a non-empty buttonText, each uppercase "Q" is replaced by the formatted
                    // amount. For example, "Pay Q" with 19.90 becomes "Pay 19.90", and a lowercase
                    // "q" is left as it is.
                    val text = buttonText ?: ""
                    if (text.isNotEmpty()) {
                        mViewBinding.tvDoPay.text =
                            text.replace("Q", moneyText, ignoreCase = false)
                    }else{
                        mViewBinding.tvDoPay.text = "立即充值：${moneyText} 元"
                    }
                }
            }
            // The coupon view is rebound from the selected gear's cycle, type, amount and best
            // coupon, together with the coupon just chosen.
            couponList.observe(lifecycleOwner) { it: RechargeCouponItemBean? ->
                mViewBinding.compCoupon.setBindData(
                    vipBeanLiveData.value?.hasStuck,
                    selectedMoney?.cycleUnit,
                    selectedMoney?.gearLx,
                    selectedMoney?.mon,
                    it, selectedMoney?.optimalStuck
                )
            }
            agreement.observe(lifecycleOwner) {
                if (it != null) {
                    mViewBinding.compVipAgreementRoot.bindData(it)
                }
            }
            payResult.observe(lifecycleOwner) {
                if (it != null) {
                    ToastUtils.showNonEmpty(it.message)
                }
            }
            // After login, the pay-way rows are redrawn so they reflect the logged-in state.
            isLogin.observe(lifecycleOwner) {
                if (it == true) {
                    mViewBinding.rvPayWay.notifyDataSetChanged()
                }
            }
            // A status of 0 from cancelling the order closes the page. Any other value leaves the
            // page open.
            cancelStatusLiveData.observe(lifecycleOwner) {
                if (it == 0){
                    finish()
                }
            }
        }
    }
}

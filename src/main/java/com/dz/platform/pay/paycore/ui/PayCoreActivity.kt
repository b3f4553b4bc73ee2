/*
 * Hosts a pay task behind a screen that shows only a loading layout. The router intent delivers a
 * PayPresenter, which is attached in initData and receives failed WeChat results. It is detached
 * on a qualifying resume and cancelled on release. initData depends on setupWindow having run
 * first, because it reads the handler from the intent received there. Pause and resume counts,
 * along with their timestamps, decide when a return to this screen counts for notifyResume.
 */
package com.dz.platform.pay.paycore.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouterCore
import com.dz.foundation.ui.widget.DzRelativeLayout
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean
import com.dz.platform.pay.paycore.intent.PayCoreIntent
import pay.PayHost
import pay.PayPresenter
import paycore.R
import app.pay.WxPayService

/**
 *
 * 支付承载渠道
 *
 * 1.通过 Router 注册和获取对象
 * 2.通过观察者模式来接收调度SDK响应
 */
class PayCoreActivity :PBaseActivity(),PayHost{
    /**
     * Made visible from initView onward and again by showLoading or refresh; nothing shown here
     * ever hides it.
     */
    private var loadingLayout: DzRelativeLayout?=null
    /**
     * pauseCount and resumeCount only ever grow; together with the timestamps they gate
     * notifyResume in onResume.
     */
    private var pauseCount = 0

    private var resumeCount = 0

    private var taskHandler:PayPresenter?=null
    private var payIntent: PayCoreIntent? = null

    /**
     * Wall-clock times of the latest pause and the latest resume, compared in onResume.
     */
    private var pauseTimeMillis:Long = 0

    private var resumeTimeMillis:Long = 0

    override fun setupWindow() {
        // This is a nullable cast. If receiveIntent returns null, payIntent stays null,
        // taskHandler stays null, and every taskHandler call becomes a no-op.
        payIntent = RouterCore.getInstance().receiveIntent(intent) as PayCoreIntent?
    }

    override fun showLoading() {
        loadingLayout?.visibility= View.VISIBLE
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun overrideStartTransition(Intent: Intent?) {
        // Zero enter and exit animations, together with overrideFinishTransition, keep this screen
        // from animating in or out.
        overridePendingTransition(0,0)
    }

    override fun overrideFinishTransition() {
        overridePendingTransition(0,0)
    }

    override fun close() {
        finish()
    }

    override fun setupStatusBar() {
        getImmersionBar()
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(!DeviceUtils.isLegacy(this))
            .fitsSystemWindows(true)
            .init()
    }

    override fun prepareContent() {

    }

    override fun initData() {
        taskHandler=payIntent?.payTaskHandler
        // The attach must follow the assignment above; if the order were reversed, notifyCreate
        // would attach nothing.
        notifyCreate()
    }

    override fun initListener() {

    }

    override fun initView() {
        loadingLayout = findViewById(R.id.ll_loading_root)
        loadingLayout?.visibility = View.VISIBLE
    }

    override fun handleBackPressed() {

    }

    override fun refresh() {
        loadingLayout?.visibility = View.VISIBLE
    }

    override fun loadView() {
        Logger.d("king_pay","----loadView()  ")
        setContentView(R.layout.paycore_activity)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Every value emitted by WxPayService's payResult goes to onPayResult with this activity.
        WxPayService.service.payResult.observe(lifecycleOwner) {
            onPayResult(this,it)
        }
    }

    /**
     * 微信支付结果处理
     * @param result 微信支付回调
     */
    private fun onPayResult(activity: Activity, result: WxPayOnRespBean?) {
        // Null results and non-WeChat results are ignored. A success (errCode 0) triggers nothing
        // here (the order query tells it). Any other code ends the pay unpaid with the mapped
        // message, e.g. -2 (the user backed out) with "取消支付".
        result?.let {
            if (it.isWxPay == true) {
                if (it.errCode != 0) {
                    // Passes this activity and the mapped message to the presenter. For example,
                    // errCode -1 gives "订单支付异常".
                    taskHandler?.startPay(this, it.getMsg())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A pause keeps the task alive, including the pause caused by leaving for the pay app.
        pauseCount++
        pauseTimeMillis = System.currentTimeMillis()
        notifyPause()
    }

    override fun onResume() {
        super.onResume()
        resumeCount++
        resumeTimeMillis = System.currentTimeMillis()
        Logger.d("king_pay_2","onResume onResumeTime $resumeTimeMillis")
        // The first resume follows creation, with resumeCount 1, so nothing fires. After a pause
        // and return, pauseCount is 1 and resumeCount is 2. A gap of 600 ms then detaches the
        // handler, while a gap of 300 ms skips it. Every later resume that passes the gap detaches
        // again.
        if(pauseCount > 0 && resumeCount > 1 && resumeTimeMillis-pauseTimeMillis > 500){
            notifyResume()
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // Cancels the task after the base class has done its own release work.
        taskHandler?.cancel()
    }

    private fun notifyPause() {
    }
    private fun notifyCreate() {
        taskHandler?.attach(this)
    }
    private fun notifyResume() {
        // Passes this activity back to the presenter, pairing with the attach in notifyCreate.
        taskHandler?.detach(this)
    }

    override fun getOrderId(): String {
        // The order id is the base class's UI id, not a value taken from the pay result.
        return getUiId()
    }
}

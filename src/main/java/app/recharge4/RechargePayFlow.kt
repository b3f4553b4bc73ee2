/*
 * Runs one recharge payment from start to end. It checks the pay processor, lets the pay host
 * create a server order, launches the matching pay channel, and then polls the server for the
 * order's state until a result arrives, the countdown runs out, or the host cancels. startPay
 * hands uiCallback to PayProcessor, and the host then drives it through attach (create the order
 * and pay), detach (start the countdown and polling) and cancel (stop polling). Every outcome sent
 * through resultListener reaches PayResultCallback.onPayResult. That method tears down the UI,
 * timers and request, then hands the result to the caller and to tracking.
 */
package app.recharge4

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.marketing.OperationModule
import app.recharge2.RechargeKV
import app.recharge3.RechargeApi
import app.recharge5.PayResult2
import app.recharge5.PayResultSource
import app.service3.MainTabService
import app.track.TrackEvents
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.newBuilder
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import query.QueryParamBuilder
import pay.PayHost
import payment.RechargeEvents
import pay.PayPresenter
import pay.PayProcessor
import pay.PayResultListener
import paychannel.PayChannelRegistry
import recharge.RechargePayCallback

class RechargePayFlow {

    /**
     * Increased in onStart of each create-order request and reported as the verify count. Nothing
     * in this class resets it.
     */
    private var retryCount: Int = 0
    /**
     * Set in startPay and cleared in onPayResult, so any later resultListener?.onPayResult call in
     * this class does nothing once a result has been handled.
     */
    private var resultListener: PayResultCallback? = null
    /**
     * The server order set by doPay. Polling, the countdown, the failure popup and RechargeKV read
     * its order number, time, pfPop and descId.
     */
    private var orderInfo: OrderInfo? = null
    private var payInfo: RechargePayInfo? = null
    /**
     * Set by attach and cleared when a result is handled; the countdown ticks use it to refresh
     * the host and show its loading state.
     */
    var payUi: PayHost? = null
    private var activity: Activity? = null

    // -1 未查询, 0 查询中, 1 已有结果
    private var queryStatus: Int = -1
    /**
     * Only the order-status query is kept here, so cancelling it does not touch a create-order
     * request already in flight.
     */
    private var request: DataRequest<*>? = null
    /**
     * The delayed start of the next status query. detachTask replaces it each time, so at most one
     * is pending.
     */
    private var queryTask: TaskHandle? = null
    private var countDownTask: TaskHandle? = null

    /**
     * The only presenter this flow hands to PayProcessor; its callbacks share the outer class's
     * fields.
     */
    private val uiCallback: PayPresenter = PayFlowUiCallback()

    /**
     * The foreground activity is taken from ActivityStack rather than from the context argument,
     * and showCustomOperation and onOperationResult later use it for dialogs.
     */
    fun startPay(context: Context, payInfo: RechargePayInfo, callback: RechargePayCallback) {
        activity = ActivityStack.globalRecent()

        Logger.e("king_pay", "----startPay 进入支付")
        this.payInfo = payInfo
        resultListener = PayResultCallback(callback)

        // Both checks must pass; if they do not, the caller gets result code 2 at once and no pay
        // host is involved.
        if (PayProcessor.get() != null && PayProcessor.get()?.isAvailable() == true) {
            Logger.e("king_pay", "----startPay PayMS.get()?.startPay")
            PayProcessor.get()?.requestPay(payInfo, uiCallback)
            return
        }
        resultListener?.onPayResult(PayResult(2, "拉起支付失败,请重试"))
    }

    /**
     * Tracking is sent only when payInfo is non-null. Any exception raised while building or
     * reporting the event is caught and dropped.
     */
    private fun reportResult(result: PayResult) {
        try {
            val sourceType = payInfo?.sourceType
            val rechargeId = payInfo?.id
            val orderNum = result.orderInfo?.orderNum
            val descId = payInfo?.descId
            val resultMsg = result.resultMsg
            var message = result.message
            // A null or empty message falls back to resultMsg, so the error description is filled
            // whenever resultMsg is.
            if (message.isNullOrEmpty()) {
                message = result.resultMsg
            }

            payInfo?.also {
                TrackEvents.get()
                    .rechargeResult()
                    .setSource(it.source ?: "")
                    .setSourceType(sourceType)
                    .setResult(resultMsg)
                    .setErrorDesc(message)
                    .setOrderId(orderNum)
                    .setProductId(rechargeId)
                    .setRechargeType(descId)
                    .setVerifyCount(retryCount)
                    .report()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The marketing dialog is skipped when sourceType is 3. It also needs an activity and a
     * CustomOrderResult with operating set, which only the successful status query attaches.
     */
    private fun showCustomOperation(result: PayResult) {
        val payInfo = payInfo
        if (payInfo == null || 3 != payInfo.sourceType) {
            val orderResult = result.orderResult as? CustomOrderResult
            orderResult?.operating?.also {
                activity?.also { context ->
                    MarketingDialogManager.showDialogByType(context, it)
                }
            }
        }
    }

    /**
     * 充值失败 弹窗
     */
    private fun requestPfPopup() {
        val pfPop = orderInfo?.pfPop
        // The popup is requested only when the order's pfPop is exactly 1; a null orderInfo or any
        // other value returns here.
        if (pfPop == null || pfPop != 1) {
            return
        }
        OperationModule.holder?.also {
            val extend = QueryParamBuilder()
            // bookId comes from sourceExtend and becomes an empty string when absent; the order
            // number falls back to an empty string the same way.
            extend.withFailPop(payInfo?.sourceExtend?.get("bookId")?.toString() ?: "", orderInfo?.orderNum ?: "")

            it.showPopup(extend) {
                onOperationResult(it)
            }
        }
    }

    //弹窗
    private fun onOperationResult(bean: Opera1030Bean?) {
        // Shows the failure dialog only when the returned bean carries failPopOpera and an
        // activity was recorded.
        bean?.failPopOpera?.also {
            activity?.also { context ->
                MarketingDialogManager.showDialogByType(context, it)
            }
        }
    }

    /**
     * Implements the host lifecycle. attach starts ordering, detach moves to polling and cancel
     * stops polling.
     */
    inner class PayFlowUiCallback : PayPresenter {
        override fun attach(payUI: PayHost) {
            payUi = payUI
            requestOrder(payUI)
        }

        override fun detach(payUI: PayHost) {
            // Marks polling as running, which is what lets cancel stop it later.
            queryStatus = 0
            initCountDownTime()
            // The first status query starts 200 ms after detach.
            scheduleQueryOrder(payUI, 200)
        }

        override fun cancel() {
            Logger.e("king_pay", "----checkToInterceptQueryTask ${queryStatus}")
            // Cancel does nothing when polling has not started (-1) or a result already exists
            // (1).
            if (queryStatus == 0) {
                interceptQueryOrder()
            }
        }

        override fun startPay(payUI: PayHost, msg: String) {
            // A host-side start failure is reported as code 2 with the host's message.
            resultListener?.onPayResult(PayResult(2, msg))
        }

        private fun initCountDownTime() {
            // With no order or no time there is no countdown, so polling ends only by a result or
            // cancel.
            orderInfo?.time?.also {
                startCountDown(it.toInt())
            }
        }

        /**
         * 进行支付操作
         */
        private fun doPay(activity: Activity?, data: OrderInfo?) {
            Logger.e("king_pay", "----doPay 启动支付 data?.descId ${data?.descId}")
            // Stored before the channel lookup, so even a failed launch hands this order to
            // onPayResult.
            orderInfo = data
            val payChannel = PayChannelRegistry.find(data?.descId)
            if (payChannel != null && payChannel.isAvailable()) {
                try {
                    val payOrder = data?.payOrderInfo
                    if (payOrder != null && payOrder.isAvailable) {
                        Logger.e("king_pay", "----doPay 启动支付 2 ")
                        // The channel reports back through resultListener directly, so its outcome
                        // follows the same teardown path.
                        payChannel.pay(activity, payOrder, resultListener)
                    } else {
                        resultListener?.onPayResult(PayResult(2, "支付启动失败"))
                    }
                } catch (e: Exception) {
                    // The exception message may be null, giving a code 2 result with no message.
                    resultListener?.onPayResult(PayResult(2, e.message))
                }
            } else {
                resultListener?.onPayResult(PayResult(2, "暂不支持此充值方式"))
            }
        }

        private fun startCountDown(time: Int) {
            // Cancelling the old countdown first keeps a single timeout running.
            countDownTask?.cancel()
            countDownTask = TaskManager.countDown(time.toLong(), 0, 1000) {
                doCountDownTask(time, it.toInt())
            }
        }

        private fun interceptQueryOrder() {
            Logger.e("king_pay", "----interceptQueryOrder")
            // Resets to -1, so a later cancel does nothing until detach marks polling again.
            queryStatus = -1
            countDownTask?.cancel()
            queryTask?.cancel()
            queryTask = null
            request?.cancel()
            request = null
        }

        /**
         * 发起订单请求
         */
        private fun requestOrder(payUI: PayHost) {
            Logger.e("king_pay", "----requestOrder 下单请求")
            // Each attach builds a fresh create-order request for the host's order id, and its
            // onStart raises retryCount.
            val request = RechargeApi.instance().createPayOrder()
                .newBuilder(payUI.getOrderId())
                .setPayInfo(payInfo)
                .onStart { ++retryCount }
                .onSuccess {
                    onOrderResponse(payUI, it)
                }
                .onError {
                    onOrderError(it)
                }
                .onEnd {
                }
            request.fetch()
        }

        private fun onOrderResponse(
            payUI: PayHost,
            response: HttpResponseModel<OrderInfo>
        ) {
            val data = response.data
            if (data != null) {
                if (!data.isAvailable) {
                    // An order the server marks unavailable ends the flow with its message, or a
                    // default when the message is empty.
                    val message = if (TextUtils.isEmpty(data.msg)) "下单失败，请联系客服" else data.msg
                    resultListener?.onPayResult(PayResult(2, message))
                    return
                }
                Logger.e("king_pay", "----requestOrder 下单成功")
                doPay(payUI.getActivity(), response.data)
                // Set after doPay returns, whatever doPay reported.
                MainTabService.get().vipLiveData.value = true
            } else {
                resultListener?.onPayResult(PayResult(2, "下单请求异常data为null"))
            }
        }

        private fun onOrderError(it: RequestException) {
            resultListener?.onPayResult(PayResult(2, it.message))
        }

        /**
         * 延迟后查询订单状态
         */
        private fun scheduleQueryOrder(payUI: PayHost, delay: Long) {
            Logger.e("king_pay", "----doPay queryOrder")
            // Polling needs an available order. For example, if detach arrives before the order
            // response, orderInfo is still null and the result is a code 2 cancel.
            if (orderInfo != null && orderInfo!!.isAvailable) {
                // Cancels any pending query and in-flight request so that only one poll is live.
                detachTask()
                queryTask = TaskManager.schedule(delay) {
                    request = RechargeApi.instance().createCustomOrder()
                        .newBuilder(payUI.getOrderId())
                        .setOrderNum(orderInfo!!.orderNum)
                        .onStart { }
                        .onSuccess {
                            onQueryResponse(payUI, it)
                        }
                        .onError {
                            onQueryError(payUI, it)
                        }
                        .onEnd {
                        }
                    request?.fetch()
                }
                return
            }
            resultListener?.onPayResult(PayResult(2, "充值取消"))
        }

        private fun onQueryResponse(
            payUI: PayHost,
            response: HttpResponseModel<CustomOrderResult>
        ) {
            val orderResult = response.data
            if (orderResult != null) {
                Logger.e(
                    "king_pay",
                    "----doPay queryOrder 查询订单 有结果啦 onResponse ${orderResult.isSuccess} tip ${orderResult.tip}"
                )
                if (orderResult.isSuccess) {
                    val message = if (TextUtils.isEmpty(orderResult.tip)) "支付成功" else orderResult.tip
                    // Success is code 1; the tip is the message, or a default when empty.
                    val payResult = PayResult(1, message)
                    payResult.orderResult = orderResult
                    resultListener?.onPayResult(payResult)
                    var mDescId = ""
                    orderInfo?.let {
                        mDescId = it.descId ?: ""
                    }
                    // The pay way is saved after the result is delivered and is empty when the
                    // order has no descId.
                    RechargeKV.paySucceedPayWay = mDescId
                    Logger.e("king_recharge_pay", "充值成功的支付方式 RechargeKV.paySucceedPayWay ${RechargeKV.paySucceedPayWay} mOrderInfo?.descId ${orderInfo?.descId}")
                } else {
                    onCheckOrderFail(payUI, orderResult.tip)
                }
            } else {
                resultListener?.onPayResult(PayResult(2, "查询失败"))
            }
        }

        private fun onQueryError(payUI: PayHost, it: RequestException) {
            // A network error ends the flow; any other query error is treated as not paid yet and
            // retried.
            if (it.isNetWorkError()) {
                resultListener?.onPayResult(PayResult(2, it.message))
            } else {
                onCheckOrderFail(payUI, it.message)
            }
        }

        /**
         * 查单失败
         */
        private fun onCheckOrderFail(payUI: PayHost, message: String?) {
            Logger.e("king_pay", "---- checkOrderFail 上次查询请求失败或未查询到支付订单 尝试再次查询  msg $message")
            // A result already handled stops the retry loop, which matters when a query answer
            // arrives after a timeout or a channel result.
            if (queryStatus == 1) {
                Logger.e("king_pay", "---- checkOrderFail 查询已有结果 重试中止 ")
                return
            }
            val act = payUI.getActivity()
            if (act != null && act.isFinishing) {
                Logger.e(
                    "king_pay",
                    "---- checkOrderFail 我在进入重试啦 哈哈 页面关闭了直接返回 countDownShow  showCountDownDialogCount "
                )
                return
            }
            Logger.e("king_pay", "----doPay queryOrder 我在调用重试哈哈 ")
            // Retries every 1000 ms with no count limit here. For example, detach at 0 ms gives
            // queries at about 200 ms, then about 1200 ms and so on, until a result, the
            // countdown, cancel or a finishing activity ends the loop.
            scheduleQueryOrder(payUI, 1000)
        }

        /**
         * With totalTimes 10, a tick value of 0 refreshes the host and a tick value of 9 shows
         * loading and ends the flow with a timeout.
         */
        private fun doCountDownTask(totalTimes: Int, time: Int) {
            if (time == 0) {
                payUi?.refresh()
            }
            Logger.e("king_pay", "----超时倒计时任务 doCountDownTask totalTimes $totalTimes time $time")
            if (time == totalTimes - 1) {
                payUi?.showLoading()
                onCountDownFinish()
            }
        }

        private fun onCountDownFinish() {
            // Code 5 marks the timeout, separate from the code 2 failures.
            resultListener?.onPayResult(PayResult(5, "未查询到支付信息"))
            Logger.e("king_pay", "----超时倒计时任务 onCountDownFinish 倒计时结束啦 ")
        }

        /**
         * Cancels both the pending query and the current request.
         */
        private fun detachTask() {
            queryTask?.cancel()
            detachRetryTask()
        }

        private fun detachRetryTask() {
            request?.cancel()
        }
    }

    /**
     * Tears everything down before any other work, and sets queryStatus to 1 first so that a
     * pending retry stops.
     */
    inner class PayResultCallback(private val callback: RechargePayCallback) : PayResultListener {
        override fun onPayResult(payResult: PayResult) {
            queryStatus = 1
            payUi?.close()
            countDownTask?.cancel()

            payUi = null
            resultListener = null
            queryTask?.cancel()
            queryTask = null

            request?.cancel()
            request = null

            // Attaches the order so that reportResult can read its order number.
            payResult.orderInfo = orderInfo

            val rechargePayResultBean = RechargePayResultBean(
                payResult.resultCode,
                payResult.message,
                payResult
            )
            if (payResult.isSuccess) {
                showCustomOperation(payResult)
                // Treats the flow as auto pay only when sourceExtend's auWatch value equals 1.
                val autoPay = payInfo?.sourceExtend?.get("auWatch") == 1
                // The result flow is not updated for H5 pays; a missing payInfo still posts with
                // sourceType -1.
                if (payInfo == null || !payInfo!!.isH5Pay) {
                    PayResultSource.get().resultFlow?.setValue(
                        PayResult2(
                            payInfo?.sourceType ?: -1,
                            autoPay
                        )
                    )
                }
                PersonalME.instance().changeEvent.post(PersonalME.ChangeCause.RECHARGE)
                // The pages that sell an episode (the drama page) hear the paid recharge here.
                RechargeEvents.get().paySuccess().post(RechargeEvents.PayEvent(autoPay))
            }else{
                //关闭收银台，弹新的弹窗
                requestPfPopup()
            }
            Logger.e(
                "king_pay",
                "----onResult 增加 aop 拦截 回调后关闭页面 result.message ${payResult.message} payResult ${rechargePayResultBean.message}"
            )
            // The caller hears the result 200 ms later, after reportResult has already run.
            TaskManager.schedule(200) {
                callback.onPayResult(rechargePayResultBean)
            }
            reportResult(payResult)
        }
    }

    companion object {

        /**
         * Built from PayCoreActivity's class name each time it is read.
         */
        val payCoreActivityName get() = "${PayCoreActivity::class.java.name}"

        /** The pay page's class name, by which callers tell whether the pay page is on top. */
        fun title(): String = payCoreActivityName

        /**
         * Each call returns a new flow, so no state is shared between payments.
         */
        fun create(): RechargePayFlow {
            return RechargePayFlow()
        }
    }
}

/*
 * Declares the recharge contract. Five factory methods build RechargeView variants from a context,
 * an optional callback and optional recharge data, and one more builds a lottery component. Two
 * queries return the pay channel name and title, and startPay runs a payment that reports to a
 * RechargePayCallback. The companion fetches one implementation from ServiceManager and hands out
 * that same object from every accessor.
 */
package app.recharge5

import android.content.Context
import app.contract2.ContractMarker
import app.recharge6.RechargeView
import app.service.ServiceManager
import recharge.RechargePayCallback
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.platform.common.base.ui.component.UIConstraintComponent

interface RechargeProvider : ContractMarker {
    /**
     * Each create method may return null, so callers must check the result before adding it to a
     * layout.
     */
    fun createPayView(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        rechargeData: RechargeDataBean?
    ): RechargeView?
    fun createFloatPay(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        rechargeData: RechargeDataBean?
    ): RechargeView?
    fun createPayPanel(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        rechargeData: RechargeDataBean?
    ): RechargeView?
    fun createPayPage(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        rechargeData: RechargeDataBean?
    ): RechargeView?
    fun createVipPage(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        rechargeData: RechargeDataBean?
    ): RechargeView?
    fun createLotteryComponent(context: Context): UIConstraintComponent<*, VipLotteryAward>?
    fun getPayChannelName(): String?
    fun getPayTitle(): String?
    fun startPay(context: Context, payInfo: RechargePayInfo, payCallback: RechargePayCallback)

    companion object {
        // Looked up once, when the companion is first used, and then held for the life of the
        // process.
        private val service: RechargeProvider = ServiceManager.getService(
            RechargeProvider::class.java
        )

        // Returns the service typed as non-null, while the accessors below return the same object
        // typed as nullable.
        fun getService(): RechargeProvider {
            return service
        }

        /* Other forms callers reach the same service by. */
        fun get(): RechargeProvider? = service
        fun getInstance(): RechargeProvider? = service
        fun instance(): RechargeProvider? = service
        fun common(): RechargeProvider? = service
        fun provider(): RechargeProvider? = service
        // Renamed so the property's JVM getter does not collide with the getInstance function.
        @get:JvmName("instanceValue")
        val instance: RechargeProvider? get() = service
    }
}

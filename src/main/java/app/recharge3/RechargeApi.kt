/*
 * Declares the recharge endpoints: each method is tagged with an ApiTag code and returns a request
 * object for that call, on which setters add parameters. Provider builds the implementation
 * through NetworkManager.
 */
package app.recharge3

import app.net.annotation.ApiTag
import app.request2.RuleQueryRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface RechargeApi: ApiService {

    @ApiTag("1527")
    fun queryOperate(): OperateRequest

    @ApiTag("1401")
    /**
     * 充值数据
     */
    fun queryRechargeData(): RechargeDataRequest

    @ApiTag("1402")
    /**
     * 充值生成订单接口
     */
    fun createPayOrder(): PayOrderRequest

    @ApiTag("1528")
    fun queryRechargeResult(): RechargeQueryRequest

    @ApiTag("1405")
    fun queryCouponList(): CouponListRequest

    @ApiTag("1534")
    /**
     * 取消订单
     */
    fun cancelOrder(): CancelOrderRequest

    @ApiTag("1404")
    /**
     * 充值VIP数据
     */
    fun queryRechargeVip(): RechargeVipRequest

    @ApiTag("1522")
    fun queryPayInfo(): RuleQueryRequest


    @ApiTag("1403")
    /**
     * 生成自定义订单号接口
     */
    fun createCustomOrder(): CustomOrderRequest

    @ApiTag("1408")
    fun queryStuck(): StuckRequest

    companion object Provider {
        /**
         * A getter, not a stored field: each read calls createApi again.
         */
        val api: RechargeApi
            get() = NetworkManager.instance.createApi(RechargeApi::class.java)

        /* Other forms callers reach the same api by. */
        fun get(): RechargeApi = api
        fun instance(): RechargeApi = api
        /**
         * instance and provider return the companion itself, so callers still need .api, get() or
         * instance() for the RechargeApi.
         */
        val instance: Provider get() = this
        val provider: Provider get() = this
    }

}

package app.recharge6

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode

/**
 * Contract the recharge UI exposes: pay parameters and the selected items are read from it, and a
 * RechargeCallback is registered on it.
 */
interface RechargeView {
    /**
     * 获取用于充值支付的请求参数
     * @return 充值支付请求信息
     */
    fun getPayRequestParam(): RechargePayInfo

    /**
     * 获取当前选中的充值金额项数据
     * @return 充值金额实体对象
     */
    fun getPayRechargeMoneyBean(): RechargeMoneyBean?

    /**
     * 获取当前优惠券展示的文本
     * @return 优惠券展示文本
     */
    fun getCouponShowText(): String

    /**
     * 设置充值页面的请求数据
     * @param sceneNode 来源场景节点（可选）
     * @param extraMap 额外数据（可选）
     * @param from 来源标识（可选）
     * @param offset 偏移量（可选）
     */
    fun setRechargePageRequestData(
        sceneNode: SourceNode? = null,
        extraMap: Map<String, Any>? = null,
        from: String = "",
        offset: Int = 0
    )

    var mCallback: RechargeCallback?

    /**
     * Default body sets mCallback, so implementers only declare mCallback and both setters
     * install the same callback.
     */
    fun setRechargeModuleCallback(callback: RechargeCallback) {
        mCallback = callback
    }

    /**
     * Only onMoneyPosSelected has an empty default body; every other callback must be implemented.
     */
    interface RechargeCallback {
        /**
         * 充值流程完成回调
         */
        fun onRechargeCompleted()

        /**
         * 充值流程关闭回调
         */
        fun onRechargeClosed()

        /**
         * 充值选中的优惠券信息回调
         * @param coupon 选中的优惠券实体
         */
        fun onCouponSelected(coupon: RechargeCouponItemBean)

        /**
         * 充值发生错误回调
         * @param errorMsg 错误信息，可选
         */
        fun onRechargeError(errorMsg: String?)

        /**
         * 充值金额选中回调
         * @param money 选中的金额数据
         */
        fun onMoneySelected(money: RechargeMoneyBean)

        /**
         * 支付方式选中回调
         * @param payway 选中的支付方式数据
         */
        fun onPayWaySelected(payway: RechargePayWayBean)

        /**
         * 充值页曝光点位数据回调
         * @param moneyPosArray 点位数据数组
         */
        fun onMoneyPosSelected(moneyPosArray: IntArray) {}
    }
}

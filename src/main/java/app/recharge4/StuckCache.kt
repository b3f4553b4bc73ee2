/*
 * Keeps StuckData in memory for each order id and page mode, alongside an optional StuckRequest
 * callback.
 */
package app.recharge4

import app.recharge3.StuckRequest
import com.dz.business.base.recharge.data.StuckData

class StuckCache {
    var callback: StuckRequest? = null

    // 以 "$orderId-$pageMode" 为键缓存卡单数据
    private val stuckMap = mutableMapOf<String, StuckData>()

    /**
     * 存入缓存
     */
    fun putStuck(orderId: String?, pageMode: Double?, result: StuckData) {
        // A null id is formatted as "null" in the key, so lookups with null values still find
        // these entries.
        stuckMap["$orderId-$pageMode"] = result
    }
    fun getStuck(orderId: String?, pageMode: Double?): StuckData? {
        return stuckMap["$orderId-$pageMode"]
    }
}

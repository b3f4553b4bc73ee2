/*
 * Couples a ranking column item with its optional channel id and rank display flag; equality and
 * hashing use all three fields.
 */
package app.store

import com.dz.business.store.data.ColumnItem

class StoreRankDataBean(
    val rankData: ColumnItem,
    val channelId: String?,
    val rankShow: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreRankDataBean) return false

        if (rankData != other.rankData) return false
        if (channelId != other.channelId) return false
        if (rankShow != other.rankShow) return false

        return true
    }

    override fun hashCode(): Int {
        // The non-null rankData is hashed directly. Null channelId or rankShow adds 0. A non-null
        // rankShow adds its own Int value, so rankShow 3 adds 3 after the multiply.
        var result = rankData.hashCode()
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (rankShow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreRankDataBean(rankData=$rankData, channelId=$channelId, rankShow=$rankShow)"
    }
}

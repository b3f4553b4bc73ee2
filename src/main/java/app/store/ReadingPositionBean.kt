/*
 * Value object for reporting a reading position by channel and column; every field is optional.
 * equals, hashCode and toString cover all seven fields, so beans with the same content compare
 * equal and can be deduplicated in sets or maps.
 */
package app.store

/**
 * 上报bean
 */
class ReadingPositionBean(
    val channelId: String?,
    val channelPos: String?,
    val channelName: String?,
    val columnPos: String?,
    val columnId: String?,
    val columnName: String?,
    val dotColumnId: String?
) {
    /**
     * The fields are compared in declaration order, and two nulls in the same field count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadingPositionBean) return false

        if (channelId != other.channelId) return false
        if (channelPos != other.channelPos) return false
        if (channelName != other.channelName) return false
        if (columnPos != other.columnPos) return false
        if (columnId != other.columnId) return false
        if (columnName != other.columnName) return false
        if (dotColumnId != other.dotColumnId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so a bean whose seven fields are all null hashes to 0.
        // Otherwise, each step multiplies by 31 and adds the next field's hash.
        var result = channelId?.hashCode() ?: 0
        result = 31 * result + (channelPos?.hashCode() ?: 0)
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (columnPos?.hashCode() ?: 0)
        result = 31 * result + (columnId?.hashCode() ?: 0)
        result = 31 * result + (columnName?.hashCode() ?: 0)
        result = 31 * result + (dotColumnId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReadingPositionBean(channelId=$channelId, channelPos=$channelPos, channelName=$channelName, columnPos=$columnPos, columnId=$columnId, columnName=$columnName, dotColumnId=$dotColumnId)"
    }
}

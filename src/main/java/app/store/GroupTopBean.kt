/*
 * Immutable value holder for a group header, carrying position, channel and column identifiers
 * plus optional display and action strings. equals, hashCode and toString are written by hand over
 * all twelve fields in declaration order. This keeps instances usable as map keys or in diffing by
 * content rather than by identity. Any field added later has to be added to all three methods.
 */
package app.store

class GroupTopBean(
    val positionType: Int,
    val channelId: String,
    val channelPos: String,
    val channelName: String,
    val columnPos: String,
    val columnId: String?,
    val type: String?,
    val template: String?,
    val title: String?,
    val actionName: String?,
    val action: String?,
    val secondTitle: String?
) {
    /**
     * Two beans are equal only when every field matches; the nullable fields compare equal when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupTopBean) return false

        if (positionType != other.positionType) return false
        if (channelId != other.channelId) return false
        if (channelPos != other.channelPos) return false
        if (channelName != other.channelName) return false
        if (columnPos != other.columnPos) return false
        if (columnId != other.columnId) return false
        if (type != other.type) return false
        if (template != other.template) return false
        if (title != other.title) return false
        if (actionName != other.actionName) return false
        if (action != other.action) return false
        if (secondTitle != other.secondTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int position type seeds the hash directly, and each later field multiplies the
        // running value by 31 before adding its own hash, so positionType 2 and channelId "a"
        // (hash 97) give 2*31+97 = 159 after two steps; overflow simply wraps in Int arithmetic.
        var result = positionType
        result = 31 * result + channelId.hashCode()
        result = 31 * result + channelPos.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + columnPos.hashCode()
        // Nullable fields add 0 when null, matching equals.
        result = 31 * result + (columnId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (secondTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupTopBean(positionType=$positionType, channelId=$channelId, channelPos=$channelPos, channelName=$channelName, columnPos=$columnPos, columnId=$columnId, type=$type, template=$template, title=$title, actionName=$actionName, action=$action, secondTitle=$secondTitle)"
    }


}

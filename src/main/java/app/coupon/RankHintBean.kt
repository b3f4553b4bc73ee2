/*
 * Carries a tag's name, rank list name, index and sort order.
 */
package app.coupon

data class RankHintBean(
    /** 标签名称 */
    val tagName: String,
    /** 榜单名称 */
    val rankName: String,
    val index: String,
    val tagSort: Int,
)

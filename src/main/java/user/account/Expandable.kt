/*
 * Single query for whether an implementer is currently expanded.
 */
package user.account

interface Expandable {
    fun isExpanded(): Boolean
}

package collection

/**
 * 集合工具
 */
object CollectionUtils {
    /** A mutable list holding just [item]. */
    @JvmStatic
    fun <T> singletonList(item: T): MutableList<T> = mutableListOf(item)
}

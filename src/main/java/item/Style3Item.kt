/*
 * Holds one settings row's title, switch state, top spacing and divider flag; params is read only
 * through getParams.
 */
package item

/**
 * 设置页第三种行：标题与开关，params 带着切换开关时需要的参数（如 bookId）。
 */
class Style3Item(
    var title: String? = null,
    var checked: Boolean? = false,
    var isShowLine: Boolean = false,
    var paddingTop: Float = 0f,
    private val params: HashMap<String, Any?>? = null,
) {
    fun getParams(): HashMap<String, Any?>? = params
}

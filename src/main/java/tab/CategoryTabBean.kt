package tab

/**
 * 分类页顶部的一个标签：outId 为大类 id，selected 为是否选中。
 */
data class CategoryTabBean(
    val outId: String?,
    val name: String?,
    var selected: Boolean = false
)

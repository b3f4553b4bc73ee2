package app.category

/**
 * Both id and name may be null, so callers must handle absent values.
 */
data class CategoryTitleBean(
    val id: String?,
    val name: String?,
)

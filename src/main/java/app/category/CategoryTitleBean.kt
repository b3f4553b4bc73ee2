package app.category

/**
 * Both categoryId and categoryName may be null, so callers must handle absent values.
 */
data class CategoryTitleBean(
    val categoryId: String?,
    val categoryName: String?,
)

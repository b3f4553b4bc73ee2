package item

/**
 * 设置页第一种行：只有标题，可带右侧箭头与分隔线，paddingTop 为顶部留白（像素）。
 */
class Style1Item(
    var title: String? = null,
    var isShowArrowRight: Boolean = false,
    var paddingTop: Float = 0f,
    var isShowLine: Boolean = false,
)

package item

/**
 * 设置页第六种行：标题、副标题与开关；isEnable 为 false 时开关不可点。
 */
class Style6Item(
    var title: String? = null,
    var subTitle: String? = null,
    var checked: Boolean = false,
    var isShowLine: Boolean = false,
    var isEnable: Boolean = true,
)

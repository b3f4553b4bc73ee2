package item

/**
 * 设置页第四种行：标题、副标题与右侧状态文字（如权限是否开启）。
 */
class Style4Item(
    var title: String? = null,
    var subTitle: String? = null,
    var details: String? = null,
    var isShowLine: Boolean = false,
)

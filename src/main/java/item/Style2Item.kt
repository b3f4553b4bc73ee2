package item

/**
 * 设置页第二种行：标题与右侧内容，可带分隔线、第二段说明与右侧箭头。
 */
class Style2Item(
    var title: String? = null,
    var content: String? = "",
    var isShowLine: Boolean = false,
    var isShowDetails1: Boolean = false,
    var checked: Boolean = false,
    var isShowArrowRight: Boolean = true,
)

package app.model

/**
 * 意见反馈的一个问题类型：类型文字与是否已选。
 */
class ProblemTypeItemData(
    var content: String = "",
    var isSelected: Boolean = false,
)

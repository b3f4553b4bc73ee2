package item

/**
 * 设置页分组间的空白行，height 为额外高度（像素），0 用默认高度。
 */
class Style5Item(
    var height: Int = 0,
)

/*
 * Holds one laid-out line of a paragraph as a row of segments; its height is the content height
 * plus the spacing above and below, and layoutSegments places the segments across the line.
 */
package reader.xo.core

import kotlin.math.max

class XoLine(val paragraph: Paragraph, val index: Int) {

    val segments = arrayListOf<LineSegment>()

    //整段首行左侧缩进
    var isFirstLineInParagraph = false

    //段落首尾缩进
    var topSpace = 0f
    var bottomSpace = 0f

    //行首左缩进
    var leftSpace = 0f

    var contentWidth = 0f
    var contentHeight = 0f

    //最后一行
    var isLastLineInParagraph = false

    val height: Float
        get() = topSpace + bottomSpace + contentHeight

    override fun toString(): String {
        return "XoLine(isFirstLineInParagraph=$isFirstLineInParagraph, topSpace=$topSpace, bottomSpace=$bottomSpace, leftSpace=$leftSpace, rightSpace=0.0, contentWidth=$contentWidth, contentHeight=$contentHeight, isLastLineInParagraph=$isLastLineInParagraph)"
    }

    /**
     * Sums widths and spacing into contentWidth, takes the tallest segment as contentHeight, then
     * places segments left to right from startX plus leftSpace. Example: lineWidth 300, leftSpace
     * 20 and content 250 leave 30; with 4 segments each of the 3 gaps grows by 10, so the last
     * segment ends at the line's right edge.
     */
    fun layoutSegments(pStyle: ParagraphStyle, lineWidth: Int, startX: Int, justifyEnable: Boolean) {
        contentWidth = 0f
        contentHeight = 0f
        segments.forEach {
            contentWidth += (it.width + it.spacing)
            contentHeight = max(it.bottom - it.top, contentHeight)
        }

        val leftWidth = lineWidth - leftSpace - 0f - contentWidth
        //非段落末行时, 两端对齐或行尾留白较少时, 把剩余宽度平均分到各段之间
        val average = if (!isLastLineInParagraph && segments.isNotEmpty() && (justifyEnable || !(leftWidth > 2 * pStyle.fontSize))) {
            leftWidth / (segments.size - 1)
        } else 0f
        var offsetX = startX + leftSpace
        segments.forEach {
            it.x = offsetX
            offsetX += it.width + it.spacing + average //行尾平衡
        }
    }
}

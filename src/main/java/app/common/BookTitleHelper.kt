/*
 * Shows a title in a TextView with each occurrence of `text` replaced by `bookName`. After layout,
 * if the result has more characters than the view's width allows, it shortens the book name and
 * adds "..." to it. The shortened name then goes back into the original title. A null or empty
 * `text` shows the title unchanged.
 */
package app.common

import android.text.TextUtils
import android.widget.TextView

class BookTitleHelper {
    companion object {
        fun setHighlightedTitle(
            bookName: String,
            text: String?,
            title: String,
            textView: TextView
        ) {
            if (TextUtils.isEmpty(text)) {
                textView.text = title
            } else {
                val spannableString: CharSequence = if (text!!.isEmpty()) {
                    title
                } else {
                    title.replace(text, bookName)
                }
                textView.text = spannableString
                // Posted so it runs after layout, when textView.width holds a measured value.
                // ellipsizeText reads the length of the text already shown, so the replaced title
                // must be set before this runs.
                textView.post { ellipsizeText(textView, bookName, title, text) }
            }
        }

        /**
         * 对文本进行截取和处理，以确保文本不会超出TextView的显示宽度，并在必要时添加省略号
         *
         * @param textView 需要显示文本的TextView实例
         * @param text 原始书籍名称
         * @param keyword 包含待替换字符串的原始标题
         * @param str 需要被替换的字符串
         */
        private fun ellipsizeText(textView: TextView, text: String, keyword: String, str: String) {
            // 获取单个字符的宽度，用于计算TextView能显示的字符数量
            val textWidth = textView.paint.measureText("字")

            // 计算TextView中能显示的字符数量
            val i = textView.width / textWidth
            // Example: a 300 px width and a 30 px "字" give i = 10. A 14-char shown title gives
            // cutLength = 14 - 10 + 1 = 5, so an 8-char book name keeps 3 chars plus "...". The
            // cut is capped at name length minus one, so at least one char of the name stays.
            val length = textView.text.length
            // 如果原始文本长度大于显示宽度，则需要进行截取
            if (length > i) {
                // 确保截取的字符数量不超过书籍名称的最大索引
                val cutLength = (length - i.toInt() + 1).coerceAtMost(text.length - 1).coerceAtLeast(0)
                // 对书籍名称进行截取
                val substring = text.substring(0, text.length - cutLength)
                // 将截取后的字符串添加省略号
                val ellipsized = "$substring..."
                // 将处理后的字符串设置到TextView中
                textView.text = keyword.replace(str, ellipsized, false)
            }
        }
    }
}

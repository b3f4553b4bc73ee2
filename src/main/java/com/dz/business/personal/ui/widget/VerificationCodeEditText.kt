/*
 * Numeric text field for a code of codeLength characters. A length filter stops input beyond that
 * count, and a text watcher reports every change and then, once the text reaches exactly
 * codeLength, reports the complete code. The watcher is installed once at construction and
 * forwards to the single listener given through setOnInputTextListener.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 短信验证码输入框：只收数字，输满 [codeLength] 位时回调 onInputText，每次变化回调 onTextChanged。
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** 验证码位数。 */
    var codeLength: Int = 4
        set(value) {
            // Assigning codeLength replaces the whole filters array, which drops any other input
            // filter set before. Text already longer than the new length is not trimmed by this
            // line.
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var listener: OnInputTextListener? = null

    /**
     * The initial value 4 is stored without going through the setter, so the matching length
     * filter is installed here.
     */
    init {
        // This asks for a numeric keyboard. Pasted or programmatic text is not checked by this
        // class.
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // onTextChanged fires first on every edit, then onInputText fires when the length
            // reaches codeLength. With codeLength 4, typing "1234" fires onInputText once at the
            // fourth digit, and deleting one digit and typing it again fires it again.
            override fun afterTextChanged(s: Editable?) {
                listener?.onTextChanged(s)
                // The length filter caps the text at codeLength, so equality marks the full code.
                if (s != null && s.length == codeLength) {
                    listener?.onInputText(s.toString())
                }
            }
        })
    }

    fun setOnInputTextListener(listener: OnInputTextListener?) {
        this.listener = listener
    }

    interface OnInputTextListener {
        /** 输满位数时调用。 */
        fun onInputText(text: CharSequence)

        /** 内容每次变化时调用。 */
        fun onTextChanged(text: CharSequence?)
    }
}

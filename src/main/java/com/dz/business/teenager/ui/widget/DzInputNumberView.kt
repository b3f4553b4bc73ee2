/*
 * Sets up a plain edit text as a masked, centred, cursorless field that accepts at most
 * NUMBER_COUNT digits, and reports each change of its text to a single listener. A text watcher
 * checks the length after every edit and calls either the complete or the incomplete callback. The
 * show and hide methods drive the system keyboard for this field.
 */
package com.dz.business.teenager.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Digit-only password input of a fixed number of digits ([NUMBER_COUNT]). The listener hears
 * onInputComplete once all digits are in, and onInputIncomplete whenever fewer are.
 */
class DzInputNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnInputListener {
        fun onInputComplete(inputNumber: String?)
        fun onInputIncomplete(inputNumber: String?)
    }

    private var onInputListener: OnInputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        transformationMethod = PasswordTransformationMethod.getInstance()
        // The length filter caps the text at four digits, so the complete branch below sees
        // exactly four.
        filters = arrayOf(InputFilter.LengthFilter(NUMBER_COUNT))
        gravity = Gravity.CENTER
        letterSpacing = 1f
        isCursorVisible = false
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as empty, so the listener gets onInputIncomplete with
                // an empty string.
                val input = s?.toString().orEmpty()
                // Typing 1, 2, 3, 4 gives onInputIncomplete with "1", "12" and "123", then
                // onInputComplete with "1234"; deleting one digit gives onInputIncomplete with
                // "123" again.
                if (input.length >= NUMBER_COUNT) {
                    onInputListener?.onInputComplete(input)
                } else {
                    onInputListener?.onInputIncomplete(input)
                }
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener?) {
        onInputListener = listener
    }

    /** Empties the digits (the listener hears onInputIncomplete). */
    fun clearText() {
        setText("")
    }

    fun showSoftInput() {
        // Requests focus first, since the keyboard is shown only for the focused view.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    companion object {
        /** A password is four digits. */
        const val NUMBER_COUNT = 4
    }
}

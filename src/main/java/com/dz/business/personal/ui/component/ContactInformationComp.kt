/*
 * Wraps the feedback page's contact input. The component binds no data and sets nothing up;
 * callers read the entered number through getPhoneNumber, which trims surrounding whitespace and
 * so returns an empty string for blank input.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 意见反馈页的联系方式输入框。
 */
class ContactInformationComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalFbkContactInformationCompBinding, String>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /** 输入的手机号，去掉首尾空白。 */
    fun getPhoneNumber(): String = mViewBinding.etEnterMobileNumber.text.toString().trim()
}

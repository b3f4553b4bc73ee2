/*
 * Renders one ExchangeUserInfoVos as a wallet list item: a fake-bold title and a multi-line body
 * built from up to three optional fields. initView only makes the title bold. bindData fills both
 * texts, and a null item leaves the views as they were.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 钱包item
 */
class PersonalLoginAccountInfoItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountInfoBinding, ExchangeUserInfoVos>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun initView() {
        mViewBinding.apply {
            tvTitle.paint.setFakeBoldText(true)
        }
    }

    override fun initListener() {
    }

    /**
     * Non-empty values of amountInfo, svipLeftDays and lastWatchInfo are joined in that order with
     * CRLF. If all three are empty, tvContent is set to an empty string.
     */
    override fun bindData(data: ExchangeUserInfoVos?) {
        super.bindData(data)
        data?.let { it ->
            mViewBinding.apply {
                tvTitle.text = it.title
                StringBuilder().apply {
                    val amountInfo = it.amountInfo
                    if (!amountInfo.isNullOrEmpty()) {
                        append(it.amountInfo)
                        append("\r\n")
                    }

                    val svipLeftDays = it.svipLeftDays
                    if (!svipLeftDays.isNullOrEmpty()) {
                        append(it.svipLeftDays)
                        append("\r\n")
                    }

                    val lastWatchInfo = it.lastWatchInfo
                    if (!lastWatchInfo.isNullOrEmpty()) {
                        append(it.lastWatchInfo)
                    }
                    // A trailing CRLF is left only when lastWatchInfo is empty. For example,
                    // amountInfo "A" and svipLeftDays "B" build "A\r\nB\r\n". Deleting the last
                    // two characters turns that into "A\r\nB".
                    if (endsWith("\r\n")) {
                        //去掉末尾的“\r\n”
                        delete(length - 2, length)
                    }

                    tvContent.text = toString()
                }
            }
        }
    }
}

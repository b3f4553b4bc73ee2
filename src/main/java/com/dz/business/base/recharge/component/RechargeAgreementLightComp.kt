/*
 * Shows a tick icon and an agreement sentence on a recharge screen. The wording and the tappable
 * titles depend on the bound bean's gearLx. bindData sets the starting tick from checkAgreement
 * and builds the sentence through getSpannableStr, which calls highlightText once for each title.
 * Tapping the icon or viewClick flips the tick and reports it to the RechargeStateCallback.
 * Tapping a title opens that agreement's web page, and callers read agreementSelect and
 * agreementText before recharging.
 */
package com.dz.business.base.recharge.component

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import app.account.R
import app.action.ActionListenerOwner
import app.recharge6.RechargeStateCallback
import app.request2.AgreementUrls

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.web.WebMR
import com.dz.business.bridge.databinding.RechargeVipAgreementLightCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeAgreementLightComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAgreementLightCompBinding, RechargeAgreementBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<RechargeStateCallback> {

    /**
     * Time of the last accepted title click. Every AgreementClickSpan of this component shares it,
     * so one two-second window covers all agreement links together.
     */
    private var lastClickTime = 0L

    override var mActionListener: RechargeStateCallback? = null

    override fun setActionListener(actionListener: RechargeStateCallback?) {
        mActionListener = actionListener
    }

    /**
     * These titles serve both as shown text and as keys: onClick compares a span's content against
     * them to pick a URL, so editing one changes both.
     */
    val rechargeAgreementTitle = "《充值协议》"
    val vipAgreementTitle = "《超级会员服务协议》"
    val autoRenewAgreementTitle = "《自动续费协议》"

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {

        // The wider viewClick area and the icon run the same toggle, so the icon's selected flag
        // is the only stored consent state, and the listener gets its new value on each tap.
        registerClickAction(mViewBinding.viewClick) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.setRechargeEnabled(mViewBinding.tvAgreementIcon.isSelected)
        }

        registerClickAction(mViewBinding.tvAgreementIcon) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.setRechargeEnabled(mViewBinding.tvAgreementIcon.isSelected)
        }
    }

    override fun bindData(bean: RechargeAgreementBean?) {
        super.bindData(bean)
        bean?.let {
            // Only the value 1 starts ticked. This assignment does not notify mActionListener.
            mViewBinding.tvAgreementIcon.isSelected = it.checkAgreement == 1
            mViewBinding.tvTip.text = getSpannableStr()
            // ClickableSpans receive taps only through LinkMovementMethod. The highlight color has
            // zero alpha, so no press highlight is drawn.
            mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            mViewBinding.tvTip.highlightColor = Color.parseColor("#00000000")
        }
    }

    /**
     * Returns null when no bean is bound. gearLx 2 links one title, 3 links the VIP and auto-renew
     * titles, and any other value links the recharge title.
     */
    private fun getSpannableStr(): SpannableString? {
        mData?.let {
            return when (it.gearLx) {
                2 -> {
                    val text = "我已阅读并同意$vipAgreementTitle"
                    val spannable = SpannableString(text)
                    highlightText(spannable, text, vipAgreementTitle)
                    spannable
                }
                3 -> {
                    val text = "我已阅读并同意${vipAgreementTitle}和$autoRenewAgreementTitle"
                    val spannable = SpannableString(text)
                    highlightText(spannable, text, vipAgreementTitle)
                    highlightText(spannable, text, autoRenewAgreementTitle)
                    spannable
                }
                else -> {
                    val text = "我已阅读并同意$rechargeAgreementTitle"
                    val spannable = SpannableString(text)
                    highlightText(spannable, text, rechargeAgreementTitle)
                    spannable
                }
            }
        }

        return null
    }

    /**
     * Marks only the first occurrence of highlightText, which must appear in allText, because
     * indexOf returns -1 otherwise. For example, the seven-character prefix followed by the
     * ten-character VIP title gives start 7 and end 17.
     */
    private fun highlightText(spannable: SpannableString, allText: String, highlightText: String) {
        val startIndex = allText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length
        val colorSpan = ForegroundColorSpan(getColor(R.color.common_4C8FE4_4E77BA))
        val bgSpan = BackgroundColorSpan(Color.parseColor("#00000000"))
        val clickSpan = AgreementClickSpan(highlightText)
        spannable.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            bgSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            clickSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    inner class AgreementClickSpan(private val content: String) : ClickableSpan() {
        /**
         * Skips super, so the default link color is not applied. The color comes from the
         * ForegroundColorSpan on the same range, and only an underline is added.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            // Ignore repeated clicks within two seconds
            if (System.currentTimeMillis() - lastClickTime < 2000) {
                return
            }
            lastClickTime = System.currentTimeMillis()

            // Content that matches none of the three titles opens nothing.
            when {
                TextUtils.equals(rechargeAgreementTitle, content) -> {
                    openWebPage(AgreementUrls.getRechargeApiUrl())
                }
                TextUtils.equals(vipAgreementTitle, content) -> {
                    openWebPage(AgreementUrls.getSvipApiUrl())
                }
                TextUtils.equals(autoRenewAgreementTitle, content) -> {
                    openWebPage(AgreementUrls.getAutomaticRenewalApiUrl())
                }
            }
        }

        private fun openWebPage(url: String) {
            val webModule = WebMR.get().webViewPage()
            webModule.url = url
            webModule.start()
        }
    }

    val agreementSelect: Boolean
        get() = mViewBinding.tvAgreementIcon.isSelected

    /**
     * Uses the same gearLx branching as getSpannableStr, so the prompt names the same agreements.
     * It is an empty string when no bean is bound.
     */
    val agreementText: String
        get() {
            mData?.let {
                return when (it.gearLx) {
                    2 -> {
                        "请您阅读并勾选$vipAgreementTitle"
                    }
                    3 -> {
                        "请您阅读并勾选${vipAgreementTitle}和${autoRenewAgreementTitle}"
                    }
                    else -> {
                        "请您阅读并勾选${rechargeAgreementTitle}"
                    }
                }
            }
            return ""
        }

    val gearLx: Int?
        get() {
            mData?.let {
                return it.gearLx
            }

            return null
        }

    /**
     * Ticks the icon without notifying mActionListener, unlike the click toggles.
     */
    fun setAgreementPolicy() {
        mViewBinding.tvAgreementIcon.isSelected = true
    }
}

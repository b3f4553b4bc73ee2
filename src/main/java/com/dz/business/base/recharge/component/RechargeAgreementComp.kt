/*
 * Shows a tick box beside an agreement sentence whose linked titles follow gearLx of the bound
 * RechargeAgreementBean: 2 links the super VIP agreement, 3 adds the auto-renewal agreement, and
 * any other value links the recharge agreement. bindData sets the tick from checkAgreement and
 * builds the sentence through getSpannableStr and applySpan. Toggling the tick reports the new
 * state to the PayCallback through setPayEnabled. Each linked title opens its agreement URL in a
 * web page.
 */
package com.dz.business.base.recharge.component

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import app.action.ActionListenerOwner
import app.recharge6.PayCallback
import app.request2.AgreementUrls
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.web.WebMR
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import kotlin.text.indexOf

import res.Colors

class RechargeAgreementComp : UIConstraintComponent<RechargeVipAgreementCompBinding, RechargeAgreementBean>, ActionListenerOwner<PayCallback>{
    /**
     * 充值协议
     */
    private val rechargeProtocol: String = "《充值协议》"

    /**
     * 超级会员协议
     */
    private val superVipProtocol: String = "《超级会员服务协议》"

    /**
     * 自动续费协议
     */
    private val autoRenewProtocol: String = "《自动续费协议》"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initData() {
    }

    /**
     * Both targets run the same toggle. The choice lives only in tvAgreementIcon.isSelected, and
     * when no listener is set the flip still happens but nothing is reported.
     */
    override fun initListener() {
        //点击协议icon
        // 扩大点击区域
        registerClickAction(mViewBinding.viewClick) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.setPayEnabled(mViewBinding.tvAgreementIcon.isSelected)
        }
        registerClickAction(mViewBinding.tvAgreementIcon) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.setPayEnabled(mViewBinding.tvAgreementIcon.isSelected)
        }
    }

    /**
     * Milliseconds of the last accepted link tap, shared by all spans of this component; its
     * starting value of 0 lets the first tap through.
     */
    private var lastClickTime = 0L
    inner class AgreementLinkSpan(
        private val content: String
    ) : ClickableSpan() {
        /**
         * Skipping the superclass call keeps the colour set by applySpan's ForegroundColorSpan and
         * only adds an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        /**
         * The title string passed in from applySpan is matched by equality against the three
         * constants to pick the URL.
         */
        override fun onClick(widget: View) {
            // 2秒内的重复点击不处理
            if (System.currentTimeMillis() - lastClickTime < 2000) return
            lastClickTime = System.currentTimeMillis()
            when (content) {
                rechargeProtocol -> openUrl(AgreementUrls.ApiUrls.rechargeApiUrl)
                superVipProtocol -> openUrl(AgreementUrls.ApiUrls.svipApiUrl)
                autoRenewProtocol -> openUrl(AgreementUrls.ApiUrls.automaticRenewalApiUrl)
            }
        }

        private fun openUrl(url: String) {
            val intent = WebMR.get().webViewPage()
            intent.url = url
            intent.start()
        }
    }

    /**
     * Returns null when no data is bound; a null or unlisted gearLx falls to the recharge case.
     * Example, gearLx 3: the text is a 7-character prefix, the 10-character super VIP title, "和"
     * and the 8-character auto-renew title, so the links cover indices 7 until 17 and 18 until 26.
     */
    private fun getSpannableStr(): SpannableString? {
        val content = mData ?: return null
        val text = when (content.gearLx) {
            2 -> {
                "我已阅读并同意" + superVipProtocol
            }

            3 -> {
                "我已阅读并同意$superVipProtocol" + "和" + autoRenewProtocol
            }
            else -> {
                "我已阅读并同意" + rechargeProtocol
            }
        }

        val spannable = SpannableString(text)

        when (content.gearLx) {
            2 -> {
                applySpan(spannable, text, superVipProtocol)
            }

            3 -> {
                applySpan(spannable, text, superVipProtocol)
                applySpan(spannable, text, autoRenewProtocol)
            }
            else -> {
                applySpan(spannable, text, rechargeProtocol)
            }
        }

        return spannable
    }
    /**
     * Spans the first occurrence of action in text with a colour, a transparent background and an
     * AgreementLinkSpan. The exclusive flags stop these spans from growing when text is inserted
     * at either edge.
     */
    fun applySpan(spannable: SpannableString, text: String, action: String) {
        val startIndex = text.indexOf(action)
        val endIndex = startIndex + action.length
        spannable.setSpan(
            ForegroundColorSpan(getColor(Colors.common_4C8FE4_4E77BA)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            BackgroundColorSpan(Color.parseColor("#00000000")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AgreementLinkSpan(action),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    override var mActionListener: PayCallback? = null

    override fun setActionListener(actionListener: PayCallback?) {
        mActionListener = actionListener
    }

    override fun initView() {
    }

    /**
     * getSpannableStr reads mData rather than the argument, so it runs after super.bindData. Only
     * a checkAgreement equal to 1 ticks the box, and null data leaves the view unchanged.
     */
    override fun bindData(data: RechargeAgreementBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvAgreementIcon.isSelected = it.checkAgreement==1
            mViewBinding.tvTip.text = getSpannableStr()
            mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()   // 触发TextView内容的点击事件
            // A transparent colour means a pressed link shows no highlight background.
            mViewBinding.tvTip.highlightColor = Color.parseColor("#00000000")
        }

    }

    /**
     * Names the same agreements as the on-screen sentence for the current gearLx, and returns an
     * empty string when no data is bound.
     */
    fun getAgreementText(): String {
        val data = mData ?: return ""
        return when (data.gearLx) {
            2 -> {
                "请您阅读并勾选$superVipProtocol"
            }
            3 -> {
                "请您阅读并勾选$superVipProtocol" + "和" + autoRenewProtocol
            }
            else -> {
                "请您阅读并勾选" + rechargeProtocol
            }
        }
    }

    fun getAgreementSelect(): Boolean {
        return mViewBinding.tvAgreementIcon.isSelected
    }

    /**
     * Ticks the box without calling setPayEnabled, so the listener is not told of this change.
     */
    fun setAgreementPolicy() {
        mViewBinding.tvAgreementIcon.isSelected = true
    }

    fun getGearLx(): Int? {
        return mData?.gearLx
    }

    /*
     * The same three values as properties, for callers that read them as properties.
     */
    @get:JvmName("agreementTextValue")
    val agreementText: String
        get() = getAgreementText()

    /**
     * Each of these getters is renamed because its default JVM name would clash with the explicit
     * getter function of the same name.
     */
    @get:JvmName("agreementSelectValue")
    val agreementSelect: Boolean
        get() = getAgreementSelect()

    @get:JvmName("gearLxValue")
    val gearLx: Int?
        get() = getGearLx()
}

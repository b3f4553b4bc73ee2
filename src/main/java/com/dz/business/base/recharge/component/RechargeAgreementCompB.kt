/*
 * Shows a tick box beside an agreement sentence whose linked titles follow gearLx of the bound
 * RechargeAgreementBean. getSpannableStr turns gearLx into a list of one or two titles, joins them
 * into the sentence and spans each one with applySpan. Toggling the tick reports the new state to
 * the PayCallback through setPayEnabled. A tap on a linked title opens that agreement's URL in a
 * web page, and lastClickTime, shared by all spans, debounces these taps.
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
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import kotlin.text.indexOf

import res.Colors

class RechargeAgreementCompB : UIConstraintComponent<RechargeVipAgreementCompBBinding, RechargeAgreementBean>, ActionListenerOwner<PayCallback>{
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
     * Both targets flip tvAgreementIcon.isSelected, the only store of the choice, and then pass
     * the new value on. With no listener set, the flip still happens.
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
     * Time of the last accepted link tap in milliseconds. Because it lives in the outer class, one
     * debounce window covers every title link.
     */
    private var lastClickTime = 0L
    inner class AgreementLinkSpan(
        private val content: String
    ) : ClickableSpan() {
        /**
         * Without the superclass call the link keeps the colour set in applySpan and only gains an
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        /**
         * A rejected tap does not move lastClickTime, so the 2000 ms window runs from the last tap
         * that opened a page. The title is then matched by string equality to pick the URL.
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
     * Spans the first occurrence of action with a colour, a transparent background and an
     * AgreementLinkSpan. The end-exclusive flags keep text inserted at either edge out of the
     * spans, and a title that is absent from text is skipped.
     */
    private fun applySpan(spannable: SpannableString, text: String, action: String) {
        val startIndex = text.indexOf(action)
        if (startIndex < 0) {
            return
        }
        val endIndex = startIndex + action.length
        spannable.setSpan(
            ForegroundColorSpan(getColor(Colors.common_only_FF609DE8)),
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

    // gearLx 为 2 时展示超级会员协议，为 3 时展示超级会员协议和自动续费协议，其余展示充值协议
    // 两个协议之间用“和”连接；gearLx 为空时不展示
    private fun getSpannableStr(): SpannableString? {
        val content = mData ?: return null
        val gearLx = content.gearLx ?: return null
        // Any gearLx other than 2 or 3 gets the recharge title.
        val talkList = when (gearLx) {
            2 -> {
                listOf(superVipProtocol)
            }
            3 -> {
                listOf(superVipProtocol, autoRenewProtocol)
            }
            else -> {
                listOf(rechargeProtocol)
            }
        }

        // Example, gearLx 3: the 7-character prefix, the 10-character super VIP title, "和" and the
        // 8-character auto-renew title, so applySpan finds the titles at 7 until 17 and 18 until
        // 26. For gearLx 5, the recharge title spans 7 until 13.
        val text = if (talkList.size == 2) {
            "我已阅读并同意" + talkList[0] + "和" + talkList[1]
        } else {
            "我已阅读并同意" + talkList[0]
        }
        val spannable = SpannableString(text)

        talkList.forEach {
            applySpan(spannable, text, it)
        }

        return spannable
    }

    override var mActionListener: PayCallback? = null

    override fun setActionListener(actionListener: PayCallback?) {
        mActionListener = actionListener
    }

    override fun initView() {
    }

    /**
     * getSpannableStr reads mData rather than the argument, so it runs after super.bindData, and a
     * null gearLx leaves tvTip with no text. Only a checkAgreement equal to 1 ticks the box.
     */
    override fun bindData(data: RechargeAgreementBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvAgreementIcon.isSelected = it.checkAgreement==1
            mViewBinding.tvTip.text = getSpannableStr()
            mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()   // 触发TextView内容的点击事件
            // A transparent colour means a pressed link shows no highlight.
            mViewBinding.tvTip.highlightColor = Color.parseColor("#00000000")
        }

    }

    /**
     * Missing data or a null gearLx falls to the recharge prompt, so every branch returns
     * non-empty text.
     */
    fun getAgreementText(): String {
        return when (mData?.gearLx) {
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

    companion object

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

/*
 * Builds the agreement prompt for a policy dialog. policyType selects login wording (1, 2) or
 * recharge wording (3 to 7) for the message and the button texts. Each bracketed agreement name in
 * the message becomes a clickable span that opens a web page. For type 2, a protocol name and URL
 * are parsed from the intent JSON into fields that the click listener compares against, so
 * buildPolicyMessage must run before that link can be clicked.
 */
package com.dz.business.elvotec.vm

import android.content.Context
import android.view.View
import app.common.AppSession
import app.request2.AgreementUrls
import app.res.R
import app.track.TrackEvents
import com.dz.business.base.elvotec.intent.PolicyTipsDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import org.json.JSONObject
import span.OnTextClickListener
import span.toClickableSpan
import span.withClickableSpan

/**
 * PolicyTipsVM - 协议提示弹窗ViewModel
 */
class PolicyTipsVM : PageVM<PolicyTipsDialogIntent>() {

    var titleText = ""
        private set
    var confirmText = ""
        private set
    var cancelText = ""
        private set

    /**
     * Set only by the type 2 branch of buildPolicyMessage, and kept between calls.
     */
    private var protocolName = ""
    private var protocolUrl = ""

    /**
     * 构建可点击的Spannable文本
     */
    fun buildPolicyMessage(context: Context): CharSequence {
        val message: String
        val policyType = intent?.policyType
        // A null intent, or a type not listed, yields an empty message.
        when (policyType) {
            1 -> {
                message = """请阅读并同意${AppSession.getAppName()}《用户协议》和《隐私政策》"""
            }

            2 -> {
                val shanYanPolicy = intent?.shanYanPolicy
                // 解析闪验协议JSON数据
                shanYanPolicy?.let {
                    val jsonObject = JSONObject(it)
                    // The name is wrapped in the same brackets as the fixed names, so it is
                    // matched the same way as they are.
                    protocolName = "《${jsonObject.optString("protocolName")}》"
                    protocolUrl = jsonObject.optString("protocolUrl")
                }
                // If shanYanPolicy is null, protocolName keeps whatever an earlier call stored.
                message =
                    """请阅读并同意${AppSession.getAppName()}《用户协议》和《隐私政策》以及$protocolName"""
            }

            3,
            4,
            5,
            6,
            7 ->
                message = when (intent?.gearLx) {
                    2 -> """充值前请先阅读并同意${AppSession.getAppName()}《超级会员服务协议》"""
                    3 -> """充值前请先阅读并同意${AppSession.getAppName()}《超级会员服务协议》和《自动续费协议》"""
                    else -> """充值前请先阅读并同意${AppSession.getAppName()}《充值协议》"""
                }

            else -> message = ""
        }

        val linkClickListener = object : OnTextClickListener {
            override fun onClick(widget: View, clickContent: String) {
                // Matching follows branch order, so if protocolName equals a fixed name, the fixed
                // URL is opened.
                when (clickContent) {
                    "《用户协议》" -> openWebPage(AgreementUrls.agreementApiUrl)
                    "《隐私政策》" -> openWebPage(AgreementUrls.privacyPolicyApiUrl)
                    "《充值协议》" -> openWebPage(AgreementUrls.getRechargeApiUrl())
                    "《超级会员服务协议》" -> openWebPage(AgreementUrls.getSvipApiUrl())
                    "《自动续费协议》" -> openWebPage(AgreementUrls.getAutomaticRenewalApiUrl())
                    protocolName -> openWebPage(protocolUrl, protocolName)
                }

                // Every click is tracked, including content that matched no branch.
                TrackEvents.get().pageClick().ptype(intent?.pType)
                    .buttonFunction("web").eleContent(clickContent).track()
            }
        }
        // Every possible name is passed whatever the policyType. The shared listener tells links
        // apart by clickContent.
        var spanAble = message.toClickableSpan(context, "《用户协议》", linkClickListener, color = R.color.common_FF555555)
        spanAble = spanAble.withClickableSpan(context, "《隐私政策》", linkClickListener, color = R.color.common_FF555555)
        spanAble = spanAble.withClickableSpan(context, "《充值协议》", linkClickListener, color = R.color.common_FF555555)
        spanAble =
            spanAble.withClickableSpan(context, "《超级会员服务协议》", linkClickListener, color = R.color.common_FF555555)
        spanAble = spanAble.withClickableSpan(context, "《自动续费协议》", linkClickListener, color = R.color.common_FF555555)
        spanAble = spanAble.withClickableSpan(context, protocolName, linkClickListener, color = R.color.common_FF555555)
        return spanAble
    }

    fun initButtonTexts() {
        val policyType = intent?.policyType
        // Any other value, including a null intent, gets the recharge texts.
        if (policyType == 1 || policyType == 2) {
            titleText = "服务协议及隐私政策"
            confirmText = "同意并登录"
            cancelText = "放弃登录"
        } else {
            titleText = "充值协议"
            confirmText = "同意并充值"
            cancelText = "放弃充值"
        }
    }

    fun openWebPage(url: String?, type: String? = null) {
        val webViewIntent = WebMR.get().webViewPage()
        webViewIntent.url = url
        // Only the type 2 protocol link passes a title; the fixed agreement links leave the title
        // unset.
        if (!type.isNullOrEmpty()) webViewIntent.title = type
        webViewIntent.start()
    }

    companion object
}

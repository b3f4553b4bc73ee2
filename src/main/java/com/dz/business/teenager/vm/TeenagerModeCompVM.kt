/*
 * Builds the teenager-mode policy text with four clickable agreement titles and opens the matching
 * web page when one is tapped. getPolicyText fills the string resource's placeholders with the
 * titles, buildClickablePolicy attaches one shared listener to each title, and openWebPage
 * launches the web-view page for the chosen URL.
 */
package com.dz.business.teenager.vm

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.request2.AgreementUrls
import app.resource.StringIds
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.web.WebMR
import spannable.ClickableSpanUtils
import spannable.OnSpanClickListener

class TeenagerModeCompVM : ComponentVM() {

    @SuppressLint("ResourceType")
    fun getPolicyText(context: Context): CharSequence {
        // The resource is a format string whose placeholders take the four titles in the order
        // passed below.
        var policyText = context.getString(StringIds.teenager_policy_content)
        policyText = String.format(
            policyText,
            "《用户协议》",
            "《隐私政策》",
            "《儿童个人信息保护规则》",
            "《青少年文明公约》"
        )
        return buildClickablePolicy(context, policyText)
    }

    fun buildClickablePolicy(context: Context?, policyText: String?): CharSequence {
        // 按点击的文字打开对应的协议页面
        val listener = object : OnSpanClickListener {
            override fun onSpanClick(widget: View, clickContent: String) {
                // The clicked text is compared with the same literal titles given to
                // ClickableSpanUtils; text matching none of them opens nothing.
                when (clickContent) {
                    "《用户协议》" -> openWebPage(AgreementUrls.userAgreement())
                    "《青少年文明公约》" -> openWebPage(AgreementUrls.teenagerConvention())
                    "《儿童个人信息保护规则》" -> openWebPage(AgreementUrls.informationProtection())
                    "《隐私政策》" -> openWebPage(AgreementUrls.privacyPolicy())
                }
            }
        }
        // The first call creates the builder from policyText; each later call takes the previous
        // builder and marks one more title with the same listener.
        var builder = ClickableSpanUtils.createClickable(
            policyText, context, "《用户协议》", listener)
        builder = ClickableSpanUtils.appendClickable(
            builder, context, "《隐私政策》", listener)
        builder = ClickableSpanUtils.appendClickable(
            builder, context, "《儿童个人信息保护规则》", listener)
        builder = ClickableSpanUtils.appendClickable(
            builder, context, "《青少年文明公约》", listener)
        return builder
    }

    fun openWebPage(url: String) {
        // Each call starts a new web-view page on the given URL.
        val webViewIntent = WebMR.get().webViewPage()
        webViewIntent.setUrl(url)
        webViewIntent.start()
    }

    companion object
}

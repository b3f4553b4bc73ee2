/*
 * Builds the privacy-update dialog text with two clickable links and opens the matching agreement
 * page in a web view when one is tapped. getPolicyText fills the two placeholders of the string
 * resource with the link labels. buildClickableText styles both labels with one shared listener,
 * and openWebPage starts the web page.
 */
package com.dz.business.main.vm

import app.request2.AgreementUrls
import android.content.Context
import android.view.View
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import res.R
import text.LinkClickListener
import text.appendLink
import text.createLink

/**
 * PrivacyPolicyUpdateDialog VM
 */
class PrivacyPolicyUpdateDialogVM() :
    PageVM<PrivacyPolicyUpdateIntent>() {

    companion object


    fun getPolicyText(context: Context): CharSequence {
        return buildClickableText(
            context,
            String.format(
                context.getString(R.string.main_privacy_policy_update_content2),
                "《用户协议》",
                "《隐私政策》"
            )
        )
    }

    /**
     * One listener serves both links and tells them apart by the clicked text, so these labels
     * must exactly match those inserted by getPolicyText, or a click does nothing.
     */
    private fun buildClickableText(context: Context, fullText: String): CharSequence {
        val clickListener = object : LinkClickListener {
            override fun onLinkClick(widget: View, clickContent: String) {
                if (clickContent == "《用户协议》") {
                    openWebPage(AgreementUrls.urls.agreementUrl)
                } else if (clickContent == "《隐私政策》") {
                    openWebPage(AgreementUrls.urls.privacyPolicyUrl)
                }
            }
        }
        val builder = fullText.createLink(
            context,
            "《用户协议》",
            clickListener,
            R.color.common_FF4C8FE4
        )
        // The second label is styled on the builder returned for the first, so both links end up
        // in one text.
        return builder.appendLink(
            context,
            "《隐私政策》",
            clickListener,
            R.color.common_FF4C8FE4
        )

    }

    private fun openWebPage(url: String) {
        val intent: WebViewIntent = WebMR.instance().webViewPage()
        intent.url = url
        intent.start()
    }
}

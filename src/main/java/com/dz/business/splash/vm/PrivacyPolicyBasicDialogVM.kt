/*
 * Supplies the title and body text for the basic privacy-policy dialog, with the app name filled
 * in and the two bracketed policy titles made clickable. The body gets extra spacing between lines
 * and coloured, underlined title spans. Clicking a title decrypts the matching agreement url, adds
 * pos=1 and opens it in the web view page.
 */
package com.dz.business.splash.vm

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.splash.R
import com.dz.foundation.base.utils.CryptoHelper
import com.dz.foundation.base.utils.Logger
import java.net.URLEncoder
import java.util.regex.Pattern
import app.common.AppSession
import app.request2.AgreementUrls

class PrivacyPolicyBasicDialogVM : PageVM<PrivacyPolicyIntent>() {

    /**
     * The arguments fill the format in order: app name, privacy title, then agreement title. The
     * resource placeholders must match this order.
     */
    fun getDescription(context: Context): CharSequence {
        val format = context.getString(R.string.splash_privacy_policy_basic_des)
        val description = String.format(
            format,
            AppSession.helper.getAppName(),
            STR_PRIVACY_POLICY_TITLE,
            STR_USER_AGREEMENT_TITLE,
        )
        return buildSpannable(context, description)
    }

    fun getTitle(context: Context): CharSequence {
        val format = context.getString(R.string.splash_privacy_policy_basic_title)
        return String.format(format, AppSession.helper.getAppName())
    }

    private fun buildSpannable(context: Context, content: String): CharSequence {
        // Every "\n" becomes "\n\n", and only the second newline of each pair gets the 8dp size,
        // which makes a small gap. For example, "A\nB" becomes "A\n\nB", the match covers 1..3 and
        // the span covers 2..3.
        val normalized = content.replace("\n", "\n\n")
        val spannable = SpannableString(normalized)
        val matcher = Pattern.compile("\n\n").matcher(normalized)
        while (matcher.find()) {
            spannable.setSpan(
                AbsoluteSizeSpan(8, true),
                matcher.start() + 1,
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        applyLinkSpan(context, spannable, normalized, STR_PRIVACY_POLICY_TITLE)
        applyLinkSpan(context, spannable, normalized, STR_USER_AGREEMENT_TITLE)
        return spannable
    }

    private fun applyLinkSpan(
        context: Context,
        spannableString: SpannableString,
        content: String,
        linkText: String
    ) {
        // Only the first occurrence is styled. linkText must appear in content, because an index
        // of -1 makes setSpan throw.
        val startIndex = content.indexOf(linkText)
        val endIndex = startIndex + linkText.length
        val foreColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4)
        )
        val backgroundSpan = BackgroundColorSpan(
            ContextCompat.getColor(context, R.color.common_transparent)
        )
        val linkSpan = PolicyLinkSpan(linkText)
        spannableString.setSpan(foreColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(backgroundSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(linkSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class PolicyLinkSpan(private val content: String) : ClickableSpan() {

        /**
         * Sets only the underline and does not call super, so the link colour comes from the
         * ForegroundColorSpan rather than the default link colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            // Any other text does nothing when clicked.
            when (content) {
                STR_USER_AGREEMENT_TITLE -> openWebPage(
                    decrypt(AgreementUrls.urls.agreementApiUrl),
                    ""
                )

                STR_PRIVACY_POLICY_TITLE -> openWebPage(
                    decrypt(AgreementUrls.urls.privacyPolicyApiUrl),
                    ""
                )
            }
        }

        private fun openWebPage(url: String, title: String) {
            WebMR.get().webViewPage().apply {
                setUrl(appendParam(url, "pos", "1"))
                start()
            }
        }

        private fun appendParam(url: String, key: String, value: String): String {
            val encryptUserIdRegex = Regex("" + key + "")
            val result = if (encryptUserIdRegex.containsMatchIn(url)) {
                url.replace(encryptUserIdRegex, "$1$key=${URLEncoder.encode(value,"utf-8")}$2")
            } else {
                val displayUrlSb = Uri.parse(url).buildUpon()
                displayUrlSb.appendQueryParameter(key, value)
                displayUrlSb.build().toString()
            }
            Logger.LogHelper.log("", result)
            return result
        }

        /**
         * The URLs from AgreementUrls are passed through CryptoHelper decrypt before they are
         * opened.
         */
        private fun decrypt(string: String): String {
            return CryptoHelper.instance.decrypt(string)
        }
    }

    companion object {
        /**
         * These strings are both the text searched for in the description and the keys matched in
         * onClick, so the resource text must contain them exactly.
         */
        private const val STR_USER_AGREEMENT_TITLE = "《用户协议》"
        private const val STR_PRIVACY_POLICY_TITLE = "《隐私政策》"
    }
}

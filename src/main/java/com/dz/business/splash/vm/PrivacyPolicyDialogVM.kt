/*
 * Builds the privacy-consent dialog text and opens the matching web page when one of its policy
 * titles is tapped. formatContent fills a string resource with the app version and six bracketed
 * titles, and buildPolicyText then reshapes that text into a SpannableString. Each title gets a
 * colour, background and PolicyLinkSpan through applyLinkSpan. On a tap, the span maps its title
 * to a wrapped agreement URL, sets the pos query parameter to 1 and starts the web view page.
 */
package com.dz.business.splash.vm

import android.content.Context
import android.net.Uri
import android.text.SpannableString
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
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogHelper
import com.dz.foundation.base.utils.UrlUtil
import java.net.URLEncoder
import java.util.regex.Pattern
import app.request2.AgreementUrls

class PrivacyPolicyDialogVM : PageVM<PrivacyPolicyIntent>() {

    companion object

    /**
     * The version name fills the first format argument, and the six titles fill the rest in the
     * order the resource's placeholders expect.
     */
    fun formatContent(context: Context): CharSequence {
        val versionName = AppModule.getAppVersionName()
        val getStr = context.getString(R.string.splash_privacy_policy_content)
        // The title strings passed here must match the literals in buildPolicyText and
        // PolicyLinkSpan exactly, or the link will not be styled or will do nothing when tapped.
        val content = String.format(
            getStr,
            versionName,
            "《用户协议》",
            "《隐私政策》",
            "《收集个人信息明示清单》",
            "《个人信息第三方共享清单》",
            "《儿童个人信息保护规则》",
            "《青少年文明公约》"
        )
        return buildPolicyText(context, content)
    }

    private fun buildPolicyText(context: Context, content: String): CharSequence {
        // Each line break is doubled so paragraphs are separated by a blank line.
        val newContent = content.replace("\n", "\n\n")
        val spannable = SpannableString(newContent)

        // 段落之间插入的空行使用较小字号
        val m = Pattern.compile("\n\n").matcher(newContent)
        while (m.find()) {
            // The span covers only the second newline of each pair, so only the inserted blank
            // line shrinks to 8dp. For example, "A\nB" becomes "A\n\nB", the match is 1..3, and
            // the span is 2..3.
            spannable.setSpan(
                AbsoluteSizeSpan(8, true),
                m.start() + 1,
                m.end(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Each title must be present in the formatted text, because a missing title gives a
        // negative start, which setSpan rejects.
        applyLinkSpan(context, spannable, newContent, "《用户协议》")
        applyLinkSpan(context, spannable, newContent, "《隐私政策》")
        applyLinkSpan(context, spannable, newContent, "《收集个人信息明示清单》")
        applyLinkSpan(context, spannable, newContent, "《个人信息第三方共享清单》")
        applyLinkSpan(context, spannable, newContent, "《儿童个人信息保护规则》")
        applyLinkSpan(context, spannable, newContent, "《青少年文明公约》")

        return spannable
    }


    private fun applyLinkSpan(
        context: Context,
        spannable: SpannableString,
        content: String,
        linkText: String
    ) {
        // indexOf finds only the first occurrence, so a title that appears twice is linked only
        // once.
        val start = content.indexOf(linkText)
        val end = start + linkText.length

        val fgSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4))
        val bgSpan = BackgroundColorSpan(ContextCompat.getColor(context, R.color.common_transparent))
        val clickSpan = PolicyLinkSpan(linkText)

        spannable.setSpan(fgSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(bgSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Holds the bracketed title it was attached to and uses it as the key for choosing the target
     * page.
     */
    class PolicyLinkSpan(val content: String) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            // Only underline is set, without calling super, so the text colour comes from the
            // ForegroundColorSpan set in applyLinkSpan.
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            // A title that matches none of these branches makes the click do nothing.
            when (content) {
                "《用户协议》" -> {
                    openWebPage(wrapUrl(AgreementUrls.ApiUrls.agreementApiUrl), "用户协议")
                }

                "《隐私政策》" -> {
                    openWebPage(wrapUrl(AgreementUrls.ApiUrls.privacyPolicyApiUrl), "隐私策略")
                }

                "《收集个人信息明示清单》" -> {
                    openWebPage(wrapUrl(AgreementUrls.ApiUrls.androidTableApiUrl), "收集个人信息明示清单")
                }

                "《个人信息第三方共享清单》" -> {
                    openWebPage(wrapUrl(AgreementUrls.ApiUrls.androidSdkApiUrl), "个人信息第三方共享清单")
                }

                "《儿童个人信息保护规则》" -> {
                    openWebPage(wrapUrl(AgreementUrls.ApiUrls.protectionRulesApiUrl), "儿童个人信息保护规则")
                }

                "《青少年文明公约》" -> {
                    openWebPage(wrapUrl(AgreementUrls.ApiUrls.conventionApiUrl), "青少年文明公约")
                }
            }
        }

        fun wrapUrl(url: String): String {
            return UrlUtil.wrap(url)
        }


        /**
         * If the key already exists, its value is replaced in place and the delimiters are kept.
         * For example, "u?pos=9&x=1" with value "1" becomes "u?pos=1&x=1". Otherwise the parameter
         * is appended through Uri.Builder.
         */
        fun appendQueryParam(url: String, key: String, value: String): String {
            // 简单正则检查 URL 是否已经有这个 key
            val keyRegex = Regex("([?&])$key=.*?(&|$)")

            val newUrl = if (url.contains(keyRegex)) {
                // 替换已有的参数值
                url.replace(keyRegex) { matchResult ->
                    "${matchResult.groupValues[1]}$key=${URLEncoder.encode(value, "utf-8")}${matchResult.groupValues[2]}"
                }
            } else {
                // 添加新的参数
                val builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter(key, value)
                builder.build().toString()
            }

            LogHelper.log("webviewurl 加工后", newUrl)
            return newUrl
        }

        fun openWebPage(url: String, title: String) {
            WebMR.get().webViewPage().apply {
                // Every policy page is opened with pos forced to 1, whatever the URL already
                // carried.
                setUrl(appendQueryParam(url, "pos", "1"))
                start()
            }
        }


    }
}

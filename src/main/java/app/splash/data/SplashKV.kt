/*
 * Keeps the splash consent flag for the privacy policy in a key-value store named by a fixed
 * string.
 */
package app.splash.data

import app.kv.KvStore

/**
 * @property agreePrivacyPolicy 是否同意隐私政策
 */
object SplashKV : KvStore {
    override fun getStoreName(): String {
        return "com.dz.business.splash.data.SplashKV"
    }

    private val agreePrivacyPolicyKv = createKv("agreePrivacyPolicy", false)

    /**
     * Reads and writes go through the delegate built for the key agreePrivacyPolicy with false.
     */
    var agreePrivacyPolicy by agreePrivacyPolicyKv
}

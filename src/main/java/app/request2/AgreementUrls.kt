/*
 * Builds H5 page addresses from DomainManager.baseDomain. huodongUrl, portalUrl and uploadFileUrl
 * read the current domain on every access. The agreement page fields are computed once, when the
 * companion object is first initialized, and keep that domain afterwards. The getter functions and
 * the nested ApiUrls object only forward to these fields under other names, so
 * ApiUrls.agreementApiUrl, agreementApiUrl and userAgreement() all return the same string as
 * agreementUrl.
 */
package app.request2

/**
 * App 内置静态页面地址。
 */
class AgreementUrls {
    companion object {
        /**
         * This is a getter, so it is recomputed on each read and follows DomainManager domain
         * rotation and the debug-mode switch from https to http.
         */
        val huodongUrl: String
            get() = DomainManager.baseDomain + "/huodong/client"

        val portalUrl: String
            get() = DomainManager.baseDomain + "/asg-portal/portal/client"

        val uploadFileUrl: String
            get() = DomainManager.baseDomain + "/asg-portal/console/uploadfile"

        // 以下地址在首次加载时按当时的域名生成
        var privacyPolicyUrl = huodongUrl + "/app_agreement/privacy_policy.html"
            private set
        var agreementUrl = huodongUrl + "/app_agreement/agreement.html"
            private set
        var androidTableUrl = huodongUrl + "/app_agreement/android_table.html"
            private set
        var androidSdkUrl = huodongUrl + "/app_agreement/android_sdk.html"
            private set
        var protectionRulesUrl = huodongUrl + "/app_agreement/protection_rules.html"
            private set
        var conventionUrl = huodongUrl + "/app_agreement/convention.html"
            private set
        var svipAgreementUrl = huodongUrl + "/app_agreement/svip_agreement.html"
            private set
        var rechargeAgreementUrl = huodongUrl + "/app_agreement/recharge_agreement.html"
            private set
        var automaticRenewalUrl = huodongUrl + "/app_agreement/automatic_renewal.html"
            private set
        /**
         * These two are fixed the same way as the fields above, but as val they can never be
         * reassigned.
         */
        val signIndexUrl = huodongUrl + "/sign/index.html"
        val beianUrl = huodongUrl + "/app_agreement/beian.html"

        // The same pages under the names other callers use.
        val urls: ApiUrls
            get() = ApiUrls
        /**
         * These forward at read time, so they return whatever the companion field holds when
         * called.
         */
        val agreementApiUrl: String
            get() = agreementUrl
        val privacyPolicyApiUrl: String
            get() = privacyPolicyUrl

        fun getRechargeApiUrl(): String = rechargeAgreementUrl

        /** The welfare (task centre) rules H5 page, under the activity (huodong) base like the other agreement pages. */
        fun getWelfareRuleUrl(): String = huodongUrl + "/welfare/rule.html"

        fun getSvipApiUrl(): String = svipAgreementUrl

        fun getAutomaticRenewalApiUrl(): String = automaticRenewalUrl

        fun userAgreement(): String = agreementUrl

        fun privacyPolicy(): String = privacyPolicyUrl

        fun teenagerConvention(): String = conventionUrl

        fun informationProtection(): String = protectionRulesUrl
    }

    /**
     * The agreement pages above, reached as `AgreementUrls.ApiUrls.x` or `AgreementUrls.urls.x`.
     */
    object ApiUrls {
        /**
         * Each property reads the companion field when called. beianApiUrl reads a val; the others
         * read the privately settable vars.
         */
        val agreementUrl: String
            get() = AgreementUrls.agreementUrl
        val privacyPolicyUrl: String
            get() = AgreementUrls.privacyPolicyUrl
        val agreementApiUrl: String
            get() = AgreementUrls.agreementUrl
        val privacyPolicyApiUrl: String
            get() = AgreementUrls.privacyPolicyUrl
        val androidTableApiUrl: String
            get() = AgreementUrls.androidTableUrl
        val androidSdkApiUrl: String
            get() = AgreementUrls.androidSdkUrl
        val protectionRulesApiUrl: String
            get() = AgreementUrls.protectionRulesUrl
        val conventionApiUrl: String
            get() = AgreementUrls.conventionUrl
        val svipApiUrl: String
            get() = AgreementUrls.svipAgreementUrl
        val rechargeApiUrl: String
            get() = AgreementUrls.rechargeAgreementUrl
        val automaticRenewalApiUrl: String
            get() = AgreementUrls.automaticRenewalUrl
        val beianApiUrl: String
            get() = AgreementUrls.beianUrl
    }
}

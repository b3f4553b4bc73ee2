/*
 * Reports the flag as visible exactly when the privacy policy has been agreed.
 */
package com.dz.business.splash

import user.account.FlagProvider
import app.splash.data.SplashKV

class SplashStateChecker : FlagProvider {
    override val isVisible: Boolean
        get() = SplashKV.agreePrivacyPolicy
}

/*
 * Implements ResultDispatcher.ForegroundService for the hot splash: isExpired decides whether a
 * return to the foreground should show it, and resetCounter starts it through SplashMR.
 */
package com.dz.business.splash.utils

import com.dz.business.base.splash.SplashMR
import com.dz.business.splash.ui.SplashActivity
import com.dz.foundation.base.utils.ActivityStack
import com.dz.business.base.utils.ResultDispatcher
import prefs.AppPrefs
import reader.ReaderState

class HotSplashChecker : ResultDispatcher.ForegroundService {
    override fun isExpired(elapsedTime: Long): Boolean {
        // A null ReaderState counts as not blocked, because null != true.
        return (ActivityStack.current()?.javaClass != SplashActivity::class.java &&
                ReaderState.current()?.isHotSplashBlocked() != true) &&
                elapsedTime >= AppPrefs.ReadSettings.hotSplashInterval()
    }

    override fun resetCounter() {
        SplashMR.get().hotSplash().start()
    }
}

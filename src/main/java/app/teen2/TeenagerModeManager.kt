/*
 * Enforces a daily usage limit and a night-time curfew for teenager mode by counting foreground
 * seconds. checkTeenagerMode applies the curfew, refreshes the limit, rolls the count over on a
 * new day and starts a one-second Timer, whose UsageTickTask counts until the curfew or the limit
 * stops it. Once startTimer registers the listener, each activity resume re-runs that check and
 * each pause stops the timer. The count is saved to TeenagerKV on every stop and reloaded on every
 * start.
 */
package app.teen2

import android.app.Activity
import com.dz.foundation.base.utils.ActivityStateManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import app.navigation.TabBarApi
import app.navigation.post
import prefs.AppPrefs
import app.teenager.data.TeenagerKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object TeenagerModeManager {
    //当前用量
    var usedSeconds = TeenagerKV.antiTime

    //设定的总时长
    var limitSeconds = 2400
        /**
         * Defaults to 2400 s (40 minutes); only checkTeenagerMode changes it.
         */
        private set

    /**
     * Non-null while counting runs; stopTimer clears it so a later startTimer can start again.
     */
    private var timer: Timer? = null

    @Synchronized
    fun startTimer() {
        if (timer != null) {
            return
        }
        timer = Timer().also {
            // Resumes from the count that the last stopTimer saved.
            usedSeconds = TeenagerKV.antiTime
            Logger.d("TEENAGER_TIMER", "开始时间：$usedSeconds")
            // First tick after one second, then one per second, so each tick is one second of use.
            it.schedule(UsageTickTask(), 1000, 1000)
        }
        ActivityStateManager.also {
            // Removing before adding keeps a single registration across repeated starts.
            it.removeListener(listener)
            it.addListener("app", listener)
        }
    }

    class UsageTickTask : TimerTask() {
        override fun run() {
            // Takes the same monitor as the @Synchronized methods, so a tick cannot interleave
            // with startTimer or stopTimer; the nested stopTimer calls re-enter it.
            synchronized(TeenagerModeManager) {
            // Curfew, in hours 22–24 or 0–6 as TimeUtils judges them: the count is zeroed and
            // saved, the timer stops, and true goes to the home-tab flag.
            if (TimeUtils.isCurrentHourBetween(22, 24) || TimeUtils.isCurrentHourBetween(
                    0,
                    6
                )
            ) {
                stopTimer(reset = true)
                TabBarApi.instance.isHomeTabEnabled().post(true)
                return
            }

            // Limit reached, e.g. 2400 used of 2400: true goes to the mine-tab flag and the timer
            // stops, saving the count unreset.
            if (usedSeconds >= limitSeconds) {
                TabBarApi.instance.isMineTabEnabled().post(true)
                stopTimer()
                return
            }
            Logger.d("TEENAGER_TIMER", usedSeconds.toString())
            // Counting comes after the checks, so ticking stops at limitSeconds instead of passing
            // it.
            usedSeconds++
            }
        }
    }

    fun resetDailyUsageIfNeeded() {
        // Compares today's yyyyMMdd string with the stored one; on any difference both stored and
        // in-memory counts are zeroed and today is stored, so the limit applies per calendar day.
        val currentDate =
            SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        if (TeenagerKV.antiDayTime != currentDate) {
            TeenagerKV.antiTime = 0
            usedSeconds = 0
            TeenagerKV.antiDayTime = currentDate
        }
    }

    /**
     * Both flags are nullable; only an explicit true acts, so null behaves like the false default.
     */
    @Synchronized
    fun stopTimer(reset: Boolean? = false, removeListener: Boolean? = false) {
        if (reset == true) {
            usedSeconds = 0
        }
        // Always saves the current count, so the next start continues from it.
        TeenagerKV.antiTime = usedSeconds
        if (removeListener == true) {
            ActivityStateManager.removeListener(listener)
        }
        timer?.cancel()
        timer = null
        Logger.d("TEENAGER_TIMER", "缓存时间：${TeenagerKV.antiTime}")
    }

    /**
     * Ties counting to the foreground: a resume re-runs the full check and may restart the timer,
     * and a pause stops it and saves the count.
     */
    private val listener = object : ActivityStateManager.OnActivityListener {
        override fun onActivityCreated(activeActivity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            checkTeenagerMode()
        }

        override fun onActivityPaused(activity: Activity) {
            stopTimer()
        }
    }

    fun checkTeenagerMode() {
        // During curfew the home-tab flag gets true and no timer starts.
        if (TimeUtils.isCurrentHourBetween(22, 24) ||
            TimeUtils.isCurrentHourBetween(0, 6)
        ) {
            TabBarApi.instance.isHomeTabEnabled().post(true)
            return
        }
        TabBarApi.instance.isHomeTabEnabled().post(false)
        // A non-positive setting keeps the previous limit: 0 leaves 2400, while 30 gives 1800.
        if (AppPrefs.antiTeenagerMinutes > 0) {
            limitSeconds = AppPrefs.antiTeenagerMinutes * 60
        }
        resetDailyUsageIfNeeded()
        // Checked after the day rollover, so a new day's zero count starts the timer instead of
        // signalling the limit.
        if (usedSeconds >= limitSeconds) {
            TabBarApi.instance.isMineTabEnabled().post(true)
        } else {
            // 启动计时器
            startTimer()
        }
    }

}

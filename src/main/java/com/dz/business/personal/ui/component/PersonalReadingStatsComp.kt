/*
 * Shows a reading statistics card with today's and this month's listen/read time, the recharged
 * balance, and a recharge button. initView shows "0" for both times and reads the balance from
 * AppPrefs.ReadSettings. bindData takes a pair of second counts (first is today, second is the
 * month), formats them with formatCountdown and reads the balance again. The two time items track
 * a click and open welfare. The balance item and recharge button record a SourceNode and then
 * navigate. getRechargeView hands the recharge text view to callers.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalCompReadingStatsBinding
import com.dz.business.personal.util.ThemeStyleDelegate
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs
import app.track.source.SourceTracker
import track.trackClick
import kotlin.Pair

/**
 * PersonalReadingStatsComp
 *
 * 阅读统计卡片组件
 */
class PersonalReadingStatsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompReadingStatsBinding, Pair<Long, Long>>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {

    }

    override fun initView() {
        // The divider drawable is applied only when it is non-null. Otherwise the layout's own
        // background stays.
        val drawable = ThemeStyleDelegate.dividerDrawable
        drawable?.let {
            mViewBinding.tvRecharge.background = it
        }

        mViewBinding.compDayTime.bindData(Pair("今日听读", "0"))
        mViewBinding.compMonthTime.bindData(Pair("本月听读", "0"))

        val userKandian = AppPrefs.ReadSettings
        mViewBinding.compReward.bindData(
            Pair(
                "充值看点", when {
                    // Unlike PersonalKandianComp, any negative balance shows "0" here rather than
                    // "--". Values above 100000 show the capped label.
                    userKandian.rechargedBalance() > 100000 -> "10万+"
                    userKandian.rechargedBalance() < 0 -> "0"
                    else -> userKandian.rechargedBalance().toString()
                }
            )
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvRecharge) {
            SourceTracker.record(SourceNode().also {
                it.origin = "grzx"
                it.contentType = "recharge"
            })
            RechargeMR.get().recharge().apply {
                sourceType = 2
            }.start()
        }

        registerClickAction(mViewBinding.compDayTime) {
            // The click is tracked before the welfare route starts.
            it.trackClick(content = "今日听读", actionType = "welfare")
            playWelfare()
        }

        registerClickAction(mViewBinding.compMonthTime) {
            it.trackClick(content = "本月听读", actionType = "welfare")
            playWelfare()
        }

        registerClickAction(mViewBinding.compReward) {
            SourceTracker.record(SourceNode().also {
                it.origin = "grzx"
                it.contentType = "account"
            })
            PersonalMR.get().goToMyAccount().start()
        }
    }

    override fun bindData(data: Pair<Long, Long>?) {
        super.bindData(data)
        data?.let {
            // Both times are refreshed on every bind. The balance is re-read from the prefs rather
            // than taken from data.
            mViewBinding.compDayTime.bindData(Pair("今日听读", formatCountdown(it.first)))
            mViewBinding.compMonthTime.bindData(Pair("本月听读", formatCountdown(it.second)))
            val userKandian = AppPrefs.ReadSettings
            mViewBinding.compReward.bindData(
                Pair(
                    "充值看点", when {
                        userKandian.rechargedBalance() > 100000 -> "10万+"
                        userKandian.rechargedBalance() < 0 -> "0"
                        else -> userKandian.rechargedBalance().toString()
                    }
                )
            )
        }
    }

    /**
     * Returns the recharge text view so callers outside this card can reach it.
     */
    fun getRechargeView(): DzTextView {
        return mViewBinding.tvRecharge
    }

    fun playWelfare() {
        WelfareMR.get().welfare().start()
    }

    /**
     * Seconds are cut down to whole minutes and then split into hours and remaining minutes.
     * Anything under 60 seconds, or negative, gives "0". For example, 3725 gives 62 minutes, shown
     * as "1时2分". 1800 gives "30分", and 3600 gives "1时0分".
     */
    fun formatCountdown(seconds: Long): String {
        try {
            val timeSeconds = seconds

            val totalMinutes = timeSeconds / 60
            if (totalMinutes <= 0) return "0"
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60

            return if (hours > 0) {
                "${hours}时${minutes}分"
            } else {
                "${minutes}分"
            }
        } catch (e: Exception) {
            // Any exception during formatting also yields "0".
            return "0"
        }
    }
}

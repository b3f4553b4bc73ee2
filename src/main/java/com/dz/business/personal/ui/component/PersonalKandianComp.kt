/*
 * Shows the user's recharged and reward balances, read from AppPrefs.ReadSettings, and offers two
 * actions: opening the account screen and starting a recharge. initView reads and formats both
 * balances. subscribeEvent re-runs initView when the user info, balance or reward balance event
 * fires, so the labels track those events while the lifecycle owner is active. Each click records
 * a SourceNode with SourceTracker before it starts navigation.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentKandianBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs
import app.track.source.SourceTracker

/**
 * PersonalKandianComp
 *
 * 我的看点卡片组件
 */
class PersonalKandianComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentKandianBinding, UserInfo>(context, attrs, defStyleAttr) {

    override fun initData() {
        mViewBinding.tvKandianConsumeRecord
    }

    override fun initView() {
        val userKandian = AppPrefs.ReadSettings
        val student = userKandian.rechargedBalance()
        val studentRewand = userKandian.rewardBalance()

        // Values above 100000 show the capped label and exactly -1 shows "--". Any other value,
        // including other negatives, shows the raw number. For example, 100001 gives "10万+" and
        // 100000 gives "100000".
        mViewBinding.tvKandianRechargedBalance.text = when {
            student > 100000 -> "10万+"
            student == -1 -> "--"
            else -> student.toString()
        }
        // The reward balance uses the same rule as the recharged balance.
        mViewBinding.tvKandianRewardBalance.text = when {
            studentRewand > 100000 -> "10万+"
            studentRewand == -1 -> "--"
            else -> studentRewand.toString()
        }

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvKandianConsumeRecord) {
            SourceTracker.record(SourceNode().also {
                it.origin = "grzx"
                it.contentType = "account"
            })
            // The source is recorded first, so it is already in SourceTracker when the account
            // route starts.
            PersonalMR.get().goToMyAccount().start()
        }

        registerClickAction(mViewBinding.btnKandianRecharge) {
            SourceTracker.record(SourceNode().also {
                it.origin = "grzx"
                it.contentType = "recharge"
            })
            RechargeMR.get().recharge().apply {
                // sourceType is set on the recharge route before start() is called.
                sourceType = 2
            }.start()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // super runs first, so the base class's own subscriptions stay in place.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Each event only re-runs initView. The shown values always come from the prefs, never
        // from the event payload.
        PersonalME.get().userInfoChanged().observe(lifecycleOwner) {
            initView()
        }
        PersonalME.get().balanceChanged().observe(lifecycleOwner) {
            initView()
        }
        PersonalME.get().rewardBalanceChanged().observe(lifecycleOwner) {
            initView()
        }
    }
}

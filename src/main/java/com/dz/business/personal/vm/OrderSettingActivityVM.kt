package com.dz.business.personal.vm

import android.view.Gravity
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import app.res2.StringRes
import settings.LoginSettings
import settings.SettingItemStyle2Data
import state.ObservableState

class OrderSettingActivityVM : SettingItemBaseVM() {
    val autoPurchaseLive = ObservableState<Boolean>()

    fun startAutomaticPurchase() {
        PersonalMR.get().automaticPurchase().start()
    }

    override fun initData() {
        super.initData()
        autoPurchaseLive.setValue(true)
    }

    override fun buildItems() {
        val automaticPurchase = getString2(StringRes.personal_automatic_purchase)
        // The first item's checked state mirrors LoginSettings.isAutoPurchase().
        items = arrayListOf<Any>(SettingItemStyle2Data(automaticPurchase, "", LoginSettings.isAutoPurchase(), false))
        // The cancel item exists only while auto purchase is on. Its title includes the
        // subscription end date.
        if (LoginSettings.isAutoPurchase()) {
            val list = items
            val cancelAutomaticPurchase = String.format(
                getString2(StringRes.personal_cancel_continuous_payment),
                LoginSettings.subscriptionEndDate()
            )
            list.add(SettingItemStyle2Data(cancelAutomaticPurchase, "", false, false))
        }
        style2Callback = object : SettingItemStyle2Comp.Callback {
            override fun onClick(data: SettingItemStyle2Data?) {
                // Clicks are routed by title text. The cancel title is rebuilt with the current
                // end date, so it matches only if the date is unchanged since buildItems.
                when (data?.title) {
                    getString2(StringRes.personal_automatic_purchase) -> {
                        startAutomaticPurchase()
                    }
                    String.format(
                        getString2(StringRes.personal_cancel_continuous_payment),
                        LoginSettings.subscriptionEndDate()
                    ) -> {
                        showCancelSubscriptionTips()
                    }
                }
            }
        }
    }

    /**
     * Shows a notice only. Its title includes the same end date as the cancel item.
     */
    private fun showCancelSubscriptionTips() {
        PersonalMR.get().commonTips().apply {
            setTitle(String.format(
                getString2(StringRes.personal_close_monthly_subscription),
                LoginSettings.subscriptionEndDate()
            ))
            setContent(getString2(StringRes.personal_close_continuous_monthly_subscription))
            setSureText(getString2(StringRes.personal_got_it))
            setGravity(Gravity.LEFT)
            start()
        }
    }
}

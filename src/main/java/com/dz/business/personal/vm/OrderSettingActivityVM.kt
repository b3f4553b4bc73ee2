/*
 * Builds the order settings list and handles clicks on its rows. buildItems always adds an
 * auto-purchase row, and when LoginSettings reports auto purchase on, it adds a row to cancel
 * continuous payment that shows the subscription end date. Clicks are dispatched by comparing the
 * row title with freshly formatted strings. initData sets autoPurchaseLive to true after the
 * inherited setup.
 */
package com.dz.business.personal.vm

import android.view.Gravity
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import app.res2.StringRes
import settings.LoginSettings
import item.Style2Item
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
        val automaticPurchase = getString(StringRes.personal_automatic_purchase)
        // Each call replaces items with a new list, so rows never pile up across rebuilds.
        items = arrayListOf<Any>(Style2Item(automaticPurchase, "", LoginSettings.isAutoPurchase(), false))
        if (LoginSettings.isAutoPurchase()) {
            // list points to the same object as items, so adding to it changes items.
            val list = items
            val cancelAutomaticPurchase = String.format(
                getString(StringRes.personal_cancel_continuous_payment),
                LoginSettings.subscriptionEndDate()
            )
            list.add(Style2Item(cancelAutomaticPurchase, "", false, false))
        }
        style2Callback = object : SettingItemStyle2Comp.ActionListener {
            override fun onClick(data: Style2Item?) {
                // Titles are formatted again at click time; if subscriptionEndDate changes after
                // the list is built, the cancel row's title no longer matches and the click does
                // nothing.
                when (data?.title) {
                    getString(StringRes.personal_automatic_purchase) -> {
                        startAutomaticPurchase()
                    }
                    String.format(
                        getString(StringRes.personal_cancel_continuous_payment),
                        LoginSettings.subscriptionEndDate()
                    ) -> {
                        showCancelSubscriptionTips()
                    }
                }
            }
        }
    }

    private fun showCancelSubscriptionTips() {
        // The title carries the same end date that the cancel row shows.
        PersonalMR.get().commonTips().apply {
            setTitle(String.format(
                getString(StringRes.personal_close_monthly_subscription),
                LoginSettings.subscriptionEndDate()
            ))
            setContent(getString(StringRes.personal_close_continuous_monthly_subscription))
            setSureText(getString(StringRes.personal_got_it))
            setGravity(Gravity.LEFT)
            start()
        }
    }
}

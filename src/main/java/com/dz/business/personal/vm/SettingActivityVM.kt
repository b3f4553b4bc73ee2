/*
 * Builds the settings screen's rows and handles their clicks. buildItems lays out version,
 * teenager mode, reading preference, personalization switches, order, optional auto-renew, push,
 * optional message and privacy rows, separated by Style5Item dividers. It records where some rows
 * sit and installs the click listeners that the base class attaches when it turns items into
 * cells. Clicks on Style2 rows are routed by comparing the row title with string resources. Switch
 * rows send a preference update and flip the stored AppPrefs value once the server confirms.
 * initData republishes the reading-preference, design and push rows through observable states.
 */
package com.dz.business.personal.vm

import android.text.TextUtils
import personal.PersonalApi
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ChapterEndActionListener
import com.dz.foundation.network.error
import com.dz.foundation.network.start
import com.dz.foundation.network.success
import com.dz.platform.common.toast.ToastUtils
import item.Style2Item
import item.Style5Item
import item.Style6Item
import login.LoginManager
import prefs.AppPrefs
import app.res2.StringRes as PersonalStrings
import app.common.AppSession
import state.ObservableState

/**
 * 设置页面
 */
class SettingActivityVM : SettingItemBaseVM() {

    var itemsData = ObservableState<Style2Item>()
    var designData = ObservableState<Style6Item>()
    var pushData = ObservableState<Style2Item>()
    var readPreferIndex = 4
        private set
    var designIndex = 5
        private set
    private var pushIndex = 9

    /**
     * Publishes fresh copies of three rows through observable states; createPushItem reads
     * activity, so this must run only once an activity is attached.
     */
    override fun initData() {
        super.initData()
        itemsData.value = createReadPreferItem()
        designData.value = createDesignItem()
        pushData.value = createPushItem()
    }

    /**
     * 构建item
     */
    override fun buildItems() {
        val items = arrayListOf<Any>()
        items.add(
            Style2Item(
                getString(PersonalStrings.personal_current_version),
                AppModule.getAppVersionName(), false, true, false
            )
        )
        items.add(Style5Item(0))
        items.add(
            Style2Item(
                getString(
                    PersonalStrings.personal_teenager_mode
                ),
                "", false, false
            )
        )
        items.add(Style5Item(0))
        val readPreferItem = createReadPreferItem()
        // Each index is items.size taken just before the add, so it is that row's position;
        // buildComponentList makes one cell per item, so it is also the cell position. Example:
        // version, divider, teenager and divider put the reading-preference row at 4 and the
        // design row at 5.
        readPreferIndex = items.size
        items.add(readPreferItem)
        // Switch states come from AppPrefs: a switch shows as on only when the stored value is
        // exactly "1".
        val readSettings = AppPrefs
        val designItem = Style6Item(
            title = getString(PersonalStrings.personal_personalized_design),
            subTitle = getString(PersonalStrings.personal_recommendation_sub_title),
            checked = readSettings.getPersonalizedDesign() == "1",
            true
        )
        designIndex = items.size
        items.add(designItem)
        val adItem = Style6Item(
            title = getString(PersonalStrings.personal_personalized_ad),
            subTitle = getString(PersonalStrings.personal_recommendation_ad_title),
            checked = readSettings.getPersonalizedAd() == "1",
            false
        )
        items.add(adItem)
        items.add(Style5Item(0))
        items.add(
            Style2Item(
                getString(
                    PersonalStrings.personal_order_setting
                ),
                "", false, false
            )
        )
        // The auto-renew row appears only when the page intent carries a non-empty cancelText.
        if (!TextUtils.isEmpty(intent?.cancelText)) {
            items.add(
                Style2Item(
                    getString(
                        PersonalStrings.personal_auto_renew_setting
                    ),
                    "", false, false
                )
            )
        }
        items.add(Style5Item(0))
        val pushItem = createPushItem()
        // Example: without the auto-renew row the push row lands at 10, and with it at 11.
        pushIndex = items.size
        items.add(pushItem)
        val settingIntent = intent
        // The message row is added only when the intent is present and its pushSwitch equals 1.
        if (settingIntent != null && settingIntent.pushSwitch == 1) {
            items.add(createMessageItem())
        }
        items.add(
            Style2Item(
                getString(
                    PersonalStrings.personal_privacy_settings
                ),
                "", false, false
            )
        )
        this.items = items
        // Rows are dispatched by title, so a new Style2 row needs a matching branch here or its
        // click does nothing; titles are compared with the same getString calls used to build the
        // rows, so they match whatever the current resources return.
        style2Callback = object : SettingItemStyle2Comp.ActionListener {
            override fun onClick(item: Style2Item?) {
                when (item?.title) {
                    getString(PersonalStrings.personal_teenager_mode) -> navigateTeenager(item)
                    getString(PersonalStrings.personal_order_setting) -> navigateOrder(item)
                    getString(PersonalStrings.personal_privacy_settings) -> navigatePrivacy(item)
                    getString(PersonalStrings.personal_my_read_prefer) -> navigateReadPrefer(item)
                    getString(PersonalStrings.personal_push_notification) -> togglePush(item)
                    getString(PersonalStrings.personal_auto_renew_setting) -> navigateRenewal(item)
                    getString(PersonalStrings.personal_message_notification) -> navigateMessage(
                        item
                    )
                }
            }
        }
        style6Callback = object : SettingItemStyle6Comp.ActionListener2 {
            override fun onClick(item: Style6Item?, result: SettingItemStyle6Comp.SwitchResult) {
                // Without login, no request is sent and the login page opens instead; switchResult
                // is not called, so the switch does not change.
                if (!AppSession.isLogin()) {
                    val loginManager = LoginManager.instance()
                    loginManager?.showLoginPage()
                } else {
                    when (item?.title) {
                        getString(PersonalStrings.personal_personalized_design) ->
                            // 发起个性化设计开关请求
                            updateSwitch("personalize", item, result)

                        getString(PersonalStrings.personal_personalized_ad) ->
                            updateSwitch("advOnOff", item, result)
                    }
                }
            }
        }
    }

    /**
     * 跳转我的阅读偏好页面
     */
    private fun navigateReadPrefer(item: Style2Item?) {
        PersonalMR.router().readPrefer().apply {
            guide = false
        }.start()
    }

    /**
     * 跳转未成年人模式页面
     */
    private fun navigateTeenager(item: Style2Item?) {
        TeenagerMR.router().enterTeenager().start()
    }

    /**
     * 跳转消息提醒页面
     */
    private fun navigateMessage(item: Style2Item?) {
        PersonalMR.router().messageNotification().start()
    }

    /**
     * 跳转自动续费页面
     */
    private fun navigateRenewal(item: Style2Item?) {
        PersonalMR.router().renewal().start()
    }

    /**
     * 跳转订单设置页面
     */
    private fun navigateOrder(item: Style2Item?) {
        PersonalMR.router().orderSetting().start()
    }

    /**
     * 开关切换事件
     */
    private fun updateSwitch(
        type: String,
        item: Style6Item?,
        switchResult: SettingItemStyle6Comp.SwitchResult
    ) {
        // Nothing is requested without an activity, since the error toast needs it to load its
        // string.
        val activity = activity ?: return
        val updatePreferRequest =
            PersonalApi.api.getUpdatePrefer()
        // The request asks for the opposite of the row's current checked state: a checked design
        // switch sends personalize "off" and a checked ad switch sends advOnOff "0"; an unchecked
        // or null item asks for "on" or "1".
        if (type == "personalize") {
            updatePreferRequest.withPreferences(personalize = if (item?.checked == true) "off" else "on")
        } else {
            updatePreferRequest.withPreferences(
                advOnOff = if (item?.checked == true) "0" else "1"
            )
        }
        // Loading is shown from the start callback and is replaced by the custom status on both
        // success and error.
        updatePreferRequest.success {
            statusComponent.showCustom().submit()
            val responseBody = it.data
            // Only status 1 in the body counts as success. The stored pref is then flipped, "0"
            // becoming "1" and any other value becoming "0", and switchResult.onSuccess lets the
            // row change. Any other reply shows a network error toast.
            if (responseBody != null && responseBody.status == 1) {
                if (type == "personalize") {
                    val settings = AppPrefs
                    settings.setPersonalizedDesign(if (settings.getPersonalizedDesign() == "0") "1" else "0")
                    PersonalME.user()
                        .autoRenewState()
                        .value = true
                } else {
                    val settings = AppPrefs
                    settings.setPersonalizedAd(if (settings.getPersonalizedAd() == "0") "1" else "0")
                }
                switchResult.onSuccess()
            } else {
                ToastUtils.showNonEmpty(activity.getString(PersonalStrings.personal_network_error))
            }
        }.error {
            statusComponent.showCustom().submit()
            ToastUtils.showNonEmpty(it.message)
        }.start {
            statusComponent.showLoading().submit()
        }.fetch()
    }

    /**
     * 跳转隐私设置页面
     */
    private fun navigatePrivacy(item: Style2Item?) {
        PersonalMR.router().privacySetting().start()
    }

    /**
     * 推送已开启时弹出关闭提示，否则跳转推送设置页面
     */
    private fun togglePush(item: Style2Item?) {
        // When push is already enabled, a tips page opens whose text is formatted with the user
        // id; otherwise openPushSetting is called with the activity.
        val activity = activity ?: return
        if (ChapterEndActionListener.isPushEnabled(activity)) {
            PersonalMR.router().commonTips().apply {
                title = getString(PersonalStrings.personal_close_push)
                content =
                    String.format(
                        getString(PersonalStrings.personal_close_push_dec),
                        AppSession.getUserId()
                    )
                sureText = getString(PersonalStrings.personal_got_it)
            }.start()
        } else {
            ChapterEndActionListener.openPushSetting(activity)
        }
    }

    /**
     * 创建消息提醒的Item
     */
    private fun createMessageItem(): Style2Item {
        return Style2Item(
            title = getString(PersonalStrings.personal_message_notification),
            content = "",
            isShowArrowRight = true
        )
    }

    /**
     * 创建ReadPerfer的Item
     */
    private fun createReadPreferItem(): Style2Item {
        // Gender 1 shows the male label, 2 the female label, and any other stored value leaves the
        // content empty.
        val sex = AppPrefs.getPreferGender()
        val sexText = when (sex) {
            1 -> getString(PersonalStrings.personal_male)
            2 -> getString(PersonalStrings.personal_female)
            else -> ""
        }
        return Style2Item(
            title = getString(PersonalStrings.personal_my_read_prefer),
            content = sexText,
            isShowArrowRight = true
        )
    }

    /**
     * 创建个性化设计Item
     */
    private fun createDesignItem(): Style6Item {
        val readSettings = AppPrefs
        return Style6Item(
            title = getString(PersonalStrings.personal_personalized_design),
            subTitle = getString(PersonalStrings.personal_recommendation_sub_title),
            checked = readSettings.getPersonalizedDesign() == "1",
            true
        )
    }

    /**
     * 创建PushItem
     */
    private fun createPushItem(): Style2Item {
        val title = getString(PersonalStrings.personal_push_notification)
        // Requires an attached activity, since the !! throws on null; the content text switches
        // between opened and not-open according to isPushEnabled.
        val activity = activity!!
        val content = if (ChapterEndActionListener.isPushEnabled(activity))
            getString(PersonalStrings.personal_opened) else getString(
            PersonalStrings.personal_not_open
        )
        return Style2Item(
            title = title,
            content = content,
            isShowArrowRight = true
        )
    }
}

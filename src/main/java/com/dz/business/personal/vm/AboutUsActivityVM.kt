/*
 * Builds the rows of an about-us settings page and sends taps on them to web pages, feedback
 * screens or a phone-number dialog. buildItems fills items with one Style2Item per entry, with
 * Style5Item(0) entries between groups. It also installs a click listener that identifies the
 * tapped row by comparing its title with the same string resources used to build the rows.
 * Agreement rows open their URLs through openWebPage. The feedback and complaint rows start the
 * same feedback route with different titles and positions, and the customer-service row shows its
 * phone number in a dialog.
 */
package com.dz.business.personal.vm

import item.Style2Item
import item.Style5Item
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.web.WebMR
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import app.request2.AgreementUrls
import prefs.AppPrefs
import app.res2.StringRes

class AboutUsActivityVM : SettingItemBaseVM() {
    /**
     * Every row except the last passes an empty string as its content. The last row carries the
     * customer service phone number from AppPrefs, which showTelephoneDialog later displays.
     */
    override fun buildItems() {
        items = (
            arrayListOf<Any>(
                Style2Item(
                    getString(StringRes.personal_user_agreement),
                    "",
                    true,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_privacy_agreement),
                    "",
                    false,
                    false
                ),
                Style5Item(0),
                Style2Item(
                    getString(StringRes.personal_information_list),
                    "",
                    true,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_share_list),
                    "",
                    true,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_child_protection),
                    "",
                    true,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_convention_on_civilizatio),
                    "",
                    false,
                    false
                ),
                Style5Item(0),
                Style2Item(
                    getString(StringRes.personal_super_vip_service_agreement),
                    "",
                    false,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_super_vip_service_integrated),
                    "",
                    true,
                    false
                ),
                Style5Item(0),
                Style2Item(
                    getString(StringRes.personal_feedback),
                    "",
                    true,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_complaint),
                    "",
                    true,
                    false
                ),
                Style2Item(
                    getString(StringRes.personal_contact_customer_service),
                    AppPrefs.ReadSettings.customerServicePhone,
                    false
                )
            )
        )
        // Dispatch depends only on title text, so a row's title and its branch must come from the
        // same string resource. If two rows had identical text, both would reach the first
        // matching branch. A null item, or a title that matches no branch, does nothing.
        style2Callback = (object : SettingItemStyle2Comp.ActionListener {
            override fun onClick(item: Style2Item?) {
                if (item?.title == getString(StringRes.personal_contact_customer_service)) {
                    // The tapped item itself is passed on, because the dialog shows its content,
                    // which is the phone number.
                    showTelephoneDialog(item)
                    return
                }
                if (item?.title == getString(StringRes.personal_user_agreement)) {
                    openUserAgreement()
                    return
                }
                if (item?.title == getString(StringRes.personal_privacy_agreement)) {
                    openPrivacyAgreement()
                    return
                }
                if (item?.title == getString(StringRes.personal_information_list)) {
                    openInformationList()
                    return
                }
                if (item?.title == getString(StringRes.personal_share_list)) {
                    openShareList()
                    return
                }
                if (item?.title == getString(StringRes.personal_child_protection)) {
                    openChildProtection()
                    return
                }
                if (item?.title == getString(StringRes.personal_convention_on_civilizatio)) {
                    openCivilizationConvention()
                    return
                }
                if (item?.title == getString(StringRes.personal_super_vip_service_agreement)) {
                    openSuperVipAgreement()
                    return
                }
                if (item?.title == getString(StringRes.personal_super_vip_service_integrated)) {
                    openSuperVipIntegrated()
                    return
                }
                if (item?.title == getString(StringRes.personal_feedback)) {
                    openFeedback()
                    return
                }
                if (item?.title == getString(StringRes.personal_complaint)) {
                    openComplaint()
                    return
                }
            }
        })
    }

    /**
     * 用户协议
     */
    private fun openUserAgreement() {
        openWebPage(
           AgreementUrls.urls.agreementApiUrl
        )
    }

    /**
     * 隐私协议
     */
    private fun openPrivacyAgreement() {
        openWebPage(
            AgreementUrls.urls.privacyPolicyApiUrl
        )
    }

    /**
     * 信息列表
     */
    private fun openInformationList() {
        openWebPage(
            AgreementUrls.urls.androidTableApiUrl,
        )
    }

    /**
     * 信息共享清单
     */
    private fun openShareList() {
        openWebPage(
            AgreementUrls.urls.androidSdkApiUrl,
        )
    }

    /**
     * 未成年人保护
     */
    private fun openChildProtection() {
        openWebPage(
            AgreementUrls.urls.protectionRulesApiUrl,
        )
    }

    /**
     * 文明公约
     */
    private fun openCivilizationConvention() {
        openWebPage(
            AgreementUrls.urls.conventionApiUrl,
        )
    }

    /**
     * 超级vip服务协议
     */
    private fun openSuperVipAgreement() {
        openWebPage(
            AgreementUrls.urls.svipApiUrl,
        )
    }

    /**
     * 超级vip服务整合
     */
    private fun openSuperVipIntegrated() {
        openWebPage(
            AgreementUrls.urls.beianApiUrl,
        )
    }

    /**
     * 投诉
     */
    private fun openComplaint() {
        // Uses the same feedback route as openFeedback; only the title and position 1 (0 in
        // openFeedback) differ.
        PersonalMR.getInstance().feedback().apply {
            title = getString(StringRes.personal_complaint)
            position = 1
            start()
        }
    }

    /**
     * 意见反馈
     */
    private fun openFeedback() {
        PersonalMR.getInstance().feedback().apply {
            title = getString(StringRes.personal_feedback)
            position = 0
            start()
        }
    }

    /**
     * 客服
     */
    fun showTelephoneDialog(data: Style2Item) {
        // Shows the item's content as selectable text under the customer-service title, with the
        // close string as the button label.
        PersonalMR.getInstance().telephoneNumDialog().apply {
            title = getString(StringRes.personal_customer_service_telephone_numbers)
            content = data.content
            contentIsSelectable = true
            sureText = getString(StringRes.personal_closed)
            start()
        }
    }

    /**
     * All agreement rows go through here. The URL is set on the web view route before start()
     * launches it.
     */
    private fun openWebPage(url: String) {
        WebMR.getInstance().webViewPage().apply {
            this.url=url
            start()
        }
    }
}

/*
 * Keeps login and profile settings in KVDataStore, each under a key prefixed with
 * "login_settings.". The typed properties and the getter/setter pairs all read and write through
 * the same two private helpers.
 */
package settings

import com.dz.foundation.base.utils.KVDataStore

/**
 * 登录与个人中心的本机设置：登录配置、会员与订阅状态、权限申请记录。
 */
object LoginSettings {
    private const val PREFIX = "login_settings."

    /**
     * T is inferred from default, so each key is read with the type of its default, e.g.
     * "subscribe" as Boolean and "svipShow" as Int.
     */
    private fun <T> get(key: String, default: T): T = KVDataStore.getValue(PREFIX + key, default)

    private fun set(key: String, value: Any?) = KVDataStore.setValue(PREFIX + key, value)

    /** 登录页是否默认勾选协议（1 勾选），来自登录配置。 */
    var checkPrivacy: Int
        get() = get("checkPrivacy", 0)
        set(value) = set("checkPrivacy", value)

    /** 未勾选协议时是否弹出协议弹窗（1 弹窗），来自登录配置。 */
    var pop: Int
        get() = get("pop", 0)
        set(value) = set("pop", value)

    /** 登录页类型：1 时显示其他登录方式。 */
    var loginType: Int
        get() = get("loginType", 0)
        set(value) = set("loginType", value)

    /** 我的账户页的赠送余额提示是否已展示过。 */
    var awardTipShown: Boolean
        get() = get("awardTipShown", false)
        set(value) = set("awardTipShown", value)

    fun getPrivacyState(): Int = checkPrivacy

    /**
     * getPolicyMode and getPrivacyTipsMode both return pop, so one stored value drives both.
     */
    fun getPolicyMode(): Int = pop

    fun getPrivacyTipsMode(): Int = pop

    /** 是否开通了连续包月。 */
    fun setSubscribe(subscribe: Boolean) = set("subscribe", subscribe)

    /**
     * Reads the "subscribe" key that setSubscribe writes, with false as the default.
     */
    fun isAutoPurchase(): Boolean = get("subscribe", false)

    /** 连续包月的到期说明。 */
    fun setAuWatchDesc(desc: String) = set("auWatchDesc", desc)

    fun subscriptionEndDate(): String = get("auWatchDesc", "")

    fun setSubPlace(subPlace: Int) = set("subPlace", subPlace)

    /** 个人中心是否展示会员卡片（1 展示）。 */
    fun setSvipShow(show: Int) = set("svipShow", show)

    /**
     * The default is 1, so the member card shows until svipShow is set. vipState returns this same
     * value.
     */
    fun vipSwitch(): Int = get("svipShow", 1)

    fun vipState(): Int = vipSwitch()

    fun cameraPermissionAsked(): Boolean = get("cameraPermissionAsked", false)

    fun setCameraPermissionAsked(asked: Boolean) = set("cameraPermissionAsked", asked)

    fun storagePermissionAsked(): Boolean = get("storagePermissionAsked", false)

    fun setStoragePermissionAsked(asked: Boolean) = set("storagePermissionAsked", asked)

    fun isStorageRefused(): Boolean = get("storageRefused", false)

    fun setStorageRefused(refused: Boolean) = set("storageRefused", refused)
}

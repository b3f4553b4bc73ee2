/*
 * Static session facade over AppPrefs.ReadSettings. Several getters read a stored value and, when
 * it is missing, derive one, persist it and return it: device token, access token, launch time and
 * device id. Login state comes from different sources: isUserLoggedIn and isGuest use
 * FlagProvider, while isLogin uses the stored phone. getCurrentToken and getDefaultUserAgent
 * branch on isGuest. Daily counters compare a stored day key with DateUtils.getTodayKey and fall
 * back to defaults when the day differs. applyConfigInfo and saveUserInfo copy server data into
 * the store, while badgeCount and sessionKey live only in memory.
 */
package app.common

import user.account.FlagProvider
import user.account.LoginStateService
import user.account.UserService
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.MapParamUtils
import prefs.AppPrefs
import app.request2.DomainManager
import app.resources.DrawableIds
import app.res2.StringRes
import time.TimeUtils

/**
 * 应用会话状态聚合；底层数据由 [AppPrefs] 承载。
 */
class AppSession {

    companion object Companion {
        /** Callers reach these members as `AppSession.helper.x` too. */
        val helper: Companion
            get() = this

        /**
         * Held only in memory and written by setBadge. isLaunchOnce is true only while it equals
         * 1.
         */
        var badgeCount: Int = 0

        var sessionKey: String = ""

        /**
         * A blank stored token (empty or whitespace) is replaced by DeviceUtils.getDeviceId. The
         * value is written and then read back from the store, so the caller gets what was
         * persisted.
         */
        fun getDeviceToken(): String = kotlin.run {
            val settings = AppPrefs.ReadSettings
            val raw = settings.getDeviceTokenValue()
            if (raw.isNotBlank()) raw else {
                val fallback = DeviceUtils.getDeviceId()
                settings.setDeviceToken(fallback)
                settings.getDeviceTokenValue()
            }
        }

        fun hasStoredAccount(): Boolean = AppPrefs.ReadSettings.getStoredAccount().isNotEmpty()

        /**
         * Same fallback as getDeviceToken but on the access-token slot. When both slots start
         * blank, both end up holding the device id.
         */
        fun getAuthToken(): String = kotlin.run {
            val settings = AppPrefs.ReadSettings
            val raw = settings.getAccessToken()
            if (raw.isNotBlank()) raw else {
                val fallback = DeviceUtils.getDeviceId()
                settings.setAccessToken(fallback)
                settings.getAccessToken()
            }
        }

        fun isLaunchOnce(): Boolean = badgeCount == 1

        /**
         * A stored value of 0 or less counts as missing. The first such call records the current
         * time and returns it, and later calls keep returning that first value.
         */
        fun getLaunchTime(): Long = kotlin.run {
            val settings = AppPrefs.ReadSettings
            val raw = settings.getLaunchTimeValue()
            if (raw > 0L) raw else {
                val now = TimeUtils.nowMillis()
                settings.setLaunchTime(now)
                now
            }
        }

        /**
         * Null config fields are stored as defaults (-1 or ""), so each call overwrites any
         * earlier values. Force login is stored as true only when the field is exactly 1; null or
         * any other number stores false.
         */
        fun applyConfigInfo(config: ConfigInfo) {
            // 1.1 处理备用域名
            val backupDomains = config.getBackupDaomains()
            if (backupDomains != null) {
                // 同步到 DomainManager
                DomainManager.setDomainList(backupDomains)
                // 持久化到键值库
                AppPrefs.ReadSettings.setBackupDomains(MapParamUtils.encode(backupDomains))
                // 1.2 设置最大失败次数
                val retry = config.getCheckTimes()
                // This sits inside the domain check, so the retry limit is applied only when the
                // config also carries a backup domain list.
                if (retry != null) {
                    DomainManager.updateMaxErrorTimes(retry.toInt())
                }
            }

// 2. 存储强制登录状态
            AppPrefs.ReadSettings.setForceLogin(
                config.getForceLogin() == 1
            )

// 3. 存储自动支付配置
            AppPrefs.ReadSettings.setAutoPay(
                config.getAutoPay() ?: -1
            )

// 4. 存储客服电话
            AppPrefs.ReadSettings.setTel(
                config.getTel() ?: ""
            )

// 5. 存储客服链接
            AppPrefs.ReadSettings.setCustomerUrl(
                config.getCustomerUrl() ?: ""
            )

// 6. 存储VIP提示信息
            AppPrefs.ReadSettings.setVipTips(
                config.getVipTips() ?: ""
            )
        }

        fun isAgreementAccepted(): Boolean = AppPrefs.ReadSettings.getAgreementState() == 1

        fun getPushMode(): Int = DrawableIds.push

        /**
         * A null or empty id is ignored. Without force, an existing stored id is kept, so the
         * first writer wins. With force, the stored id is overwritten, as TtChannelHolder does
         * with the channel id.
         */
        fun saveDeviceId(deviceId: String?, force: Boolean) {
            if (deviceId.isNullOrEmpty()) return
            if (!force && AppPrefs.ReadSettings.getDeviceIdOnly().isNotEmpty()) return
            AppPrefs.ReadSettings.setDeviceId(deviceId)
        }

        fun isGuest(): Boolean = isUserLoggedIn().not()

        fun isConfigReady(): Boolean = AppPrefs.ReadSettings.isConfigLoaded()

        /**
         * Returns the stored count only when the stored session date equals today's key. Otherwise
         * it returns 0 and writes nothing.
         */
        fun getLaunchCount(): Int = kotlin.run {
            val today = DateUtils.getTodayKey()
            val settings = AppPrefs.ReadSettings
            if (TextUtils.equals(settings.getSessionDate(), today)) {
                settings.getLaunchCountValue()
            } else 0
        }

        /**
         * On the same day, the launch count becomes the session count plus one: a stored count of
         * 3 writes 4. On a new day, the key is reset to today and the launch count starts at 1.
         */
        fun incrementLaunchCount() {
            val today = DateUtils.getTodayKey()
            val settings = AppPrefs.ReadSettings
            if (TextUtils.equals(settings.getSessionIdStored(), today)) {
                settings.setLaunchCount(settings.getSessionCount() + 1)
            } else {
                settings.resetSessionId(today)
                settings.setLaunchCount(1)
            }
        }

        /**
         * Stamps today's key with the count, so getSessionIndex returns this count for the rest of
         * the day.
         */
        fun saveSessionCount(count: Int) {
            val today = DateUtils.getTodayKey()
            val settings = AppPrefs.ReadSettings
            settings.setSessionIdStored(today)
            settings.setSessionCount(count)
        }

        /**
         * When the stored key is not today's, the index defaults to 1.
         */
        fun getSessionIndex(): Int = kotlin.run {
            val today = DateUtils.getTodayKey()
            val settings = AppPrefs.ReadSettings
            if (TextUtils.equals(settings.getSessionIdStored(), today)) {
                settings.getSessionCount()
            } else 1
        }

        /**
         * True only when a provider is registered and reports isVisible true. Without a provider
         * this is false, so isGuest is true.
         */
        fun isUserLoggedIn(): Boolean = FlagProvider.Instance.getOrNull()?.isVisible == true

        /** 用户是否已登录：已登录的用户信息带绑定的手机号，游客与退出登录后的用户信息不带。 */
        fun isLogin(): Boolean = AppPrefs.phone.isNotEmpty()

        /** 会员状态为 1 时是会员。 */
        fun isVip(): Boolean = AppPrefs.ReadSettings.vipType() == 1

        fun getUserId(): String = AppPrefs.ReadSettings.getUserId()

        /** OAID 等设备信息只在用户同意隐私协议后读取。 */
        val isReady: Boolean
            get() = isUserLoggedIn()

        /** 应用图标（res/mipmap/ic_launcher），用作登录页 logo。 */
        fun logoRes(): Int = com.dz.business.app.R.mipmap.ic_launcher

        fun getAppName(): String = AppModule.getResources().getString(StringRes.app_name)

        fun getBrand(): String = Build.BRAND

        fun getManufacturer(): String = Build.MANUFACTURER

        fun getModel(): String {
            return Build.MODEL;
        }

        fun needsLogin(): Boolean = hasStoredAccount().not() && AppPrefs.ReadSettings.isLoginRequired()

        fun getUniqueDeviceId(): String = AppConfig.getUniqueId()

        fun getChannelId(): String = UserService.Instance.getOrNull()?.getPhone().orEmpty()

        /**
         * Returns the first non-empty id, trying the store, then the settings slot, then
         * AppConfig.getUniqueId.
         */
        fun getDeviceIdentifier(): String = kotlin.run {
            AppPrefs.ReadSettings.getDeviceIdFromStore().takeIf { it.isNotEmpty() }
                ?: AppPrefs.ReadSettings.getDeviceIdFromSettings().takeIf { it.isNotEmpty() }
                ?: getUniqueDeviceId()
        }

        fun getSecretKey(): String = AppPrefs.ReadSettings.getSecretKeyValue()

        /**
         * Writes an id only when the slot is empty, then returns whatever the slot holds, so an
         * existing id is never replaced here.
         */
        fun getDeviceIdOrCreate(): String = kotlin.run {
            AppPrefs.ReadSettings.also { settings ->
                if (TextUtils.isEmpty(settings.getDeviceIdOnly())) {
                    settings.setDeviceId(getDeviceIdentifier())
                }
            }.getDeviceIdOnly()
        }

        fun getDeviceIdOrDefault(): String = getUniqueDeviceId()

        /**
         * For a guest with user id 123 the label is "ID: 游客123". For a logged-in user it is "ID:
         * 123".
         */
        fun getUserIdLabel(): String {
            return if (isGuest()) "ID: 游客" + AppPrefs.ReadSettings.getUserId() else "ID: " + AppPrefs.ReadSettings.getUserId()
        }

        fun getBookId(): String = UserService.Instance.getOrNull()?.getToken().orEmpty()

        fun setBadge(count: Int) {
            badgeCount = count
        }

        // 游客使用设备 Token，登录用户使用鉴权 Token
        fun getCurrentToken(): String = if (isGuest()) getDeviceToken() else getAuthToken()

        /**
         * Returns "" for guests and whenever WebSettings throws, since any Throwable is caught.
         */
        fun getDefaultUserAgent(): String {
            if (isGuest()) return ""
            val userAgentString: String
            try {
                val context = AppModule.getApplication()
                userAgentString = WebSettings.getDefaultUserAgent(context)
            } catch (e: Throwable) {
                return ""
            }
            return userAgentString
        }

        /**
         * Null fields are stored as defaults: "" for text, 0 for sex, VIP status and young mode,
         * -1 for amounts and ad times, and "0" for personalize. The logged-in flag is always set
         * to true.
         */
        fun saveUserInfo(info: UserInfo) {
            val userId = info.getUserId().toString()
            val settings = AppPrefs.ReadSettings
            // This comparison must come before setUserId below. After the write the ids would
            // always match and the change flags would never be set.
            if (settings.getUserId() != userId) {
                info.setUserAccountChanged(true)
                info.setUserIdChanged(true)
            }
            settings.setUserId(userId)
            settings.setAvatar(info.getAvatar().orEmpty())
            settings.setName(info.getName().orEmpty())
            settings.setSex(info.getSex() ?: 0)
            settings.setSvipEndDate(info.getSvipEndDate().orEmpty())
            settings.setAmount(info.getAmount() ?: -1)
            settings.setAward(info.getAward() ?: -1)
            settings.setVipStatus(info.getVipStatus() ?: 0)
            settings.setPhone(info.getPhone().orEmpty())
            settings.setYoungMode(info.isYoungMode() ?: 0)
            settings.setPersonalize(info.getPersonalize() ?: "0")
            settings.setLoggedIn(true)
            settings.setAdRegTime(info.getAdRegTime() ?: -1L)
            settings.setAdBackDate(info.getAdBackDate() ?: -1L)
            // Forwarded after all store writes, so the receiver sees the account-changed and
            // id-changed flags already set on info.
            LoginStateService.Instance.getOrNull()?.saveUserInfo(info)
        }

    }
}

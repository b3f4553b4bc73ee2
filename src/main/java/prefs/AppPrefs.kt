/*
 * Each member maps to one key. Delegated properties (string, int, long, boolean) read and write on
 * access, while the plain functions call getString, getInt, getLong, getBoolean or put with the
 * key and default written in place. Many keys are reached through several members, here and in the
 * nested ReadSettings, which is built on the same "app_prefs" name, so a value written through one
 * member is read back by the others. Most strings default to "" and numbers to 0, but the balances
 * give -1, the turnover type -1 and the personalization flags "1".
 */
package prefs

import android.content.Context

/**
 * The app's stored settings (one SharedPreferences file, "app_prefs"), read and written by
 * the request layer, splash/init, personal and the other modules. ReadSettings holds the account
 * and session values.
 */
object AppPrefs : Kv("app_prefs") {

    var debugHost: String by string("debugHost", "")

    var testHost: String by string("testHost", "")

    /**
     * The same key that ReadSettings.setBackupDomains writes.
     */
    var domainListJson: String by string("domainListJson", "")

    /**
     * The property's JVM accessors are renamed to tokenValue because Kotlin would otherwise name
     * them getToken and setToken, the same signatures as the functions below. All of these members
     * read or write the "token" key, which ReadSettings.getInitToken also reads.
     */
    @get:JvmName("tokenValue")
    @set:JvmName("tokenValue")
    var token: String
        get() = getString("token", "")
        set(value) = put("token", value)

    fun getToken(): String = getString("token", "")

    fun setToken(value: String) = put("token", value)

    fun saveToken(value: String) = put("token", value)

    /**
     * Renamed for the same reason as token, since the getter would clash with getUserId() below;
     * ReadSettings.setUserId writes this key.
     */
    @get:JvmName("userIdValue")
    val userId: String
        get() = getString("user_id", "")

    fun getUserId(): String = getString("user_id", "")

    val utdid: String
        get() = getString("utdid", "")

    fun setUtdid(value: String) = put("utdid", value)

    /**
     * Reads the same "utdid_saved" key as isUtdidInitialized, which spells out false as the
     * default.
     */
    val isUtdidSaved: Boolean
        get() = getBoolean("utdid_saved")

    fun setUtdidSaved(value: Boolean) = put("utdid_saved", value)

    fun isUtdidInitialized(): Boolean = getBoolean("utdid_saved", false)

    /**
     * The same "sex" key as getGender and ReadSettings.getSex and setSex.
     */
    var sex: Int by int("sex", 0)

    /**
     * Stored under "launchNum", apart from the "launch_count" of getLaunchCount and the
     * "session_launch_count" of ReadSettings, so the three counters keep separate values.
     */
    var launchNum: Int by int("launchNum", 0)

    var noDd100: Int by int("noDd100", 0)

    var noDd300: Int by int("noDd300", 0)

    /**
     * The same key as ReadSettings.getChangeChidDate and saveChangeChidDate.
     */
    var changeChidDate: Long by long("changeChidDate", 0L)

    /**
     * The getter is renamed to appModeValue so that it does not clash with getAppMode() below.
     */
    @get:JvmName("appModeValue")
    val appMode: Int
        get() = getInt("app_mode", 0)

    fun getAppMode(): Int = getInt("app_mode", 0)

    /** Daily reading time of the teenager mode, in minutes. */
    var antiTeenagerMinutes: Int by int("antiTeenagerMinutes", 40)

    var imei: String by string("imei", "")

    /**
     * The same key as ReadSettings.readOaid and saveOaid.
     */
    var oaid: String by string("oaid", "")

    /**
     * The same key that ReadSettings.setPhone writes and getStoredAccount reads.
     */
    var phone: String by string("phone", "")

    var isDebugMode: Boolean by boolean("debug_mode", false)

    /**
     * Also written by setUserLoggedIn and ReadSettings.setLoggedIn; loginState keeps a separate
     * key.
     */
    var isLoggedIn: Boolean by boolean("logged_in", false)

    var loginState: Boolean by boolean("login_state", false)

    var tabState: Int by int("tabState", 0)

    var tipCount: Int by int("tipCount", 0)

    /** Recharged balance; -1 while unknown. */
    var amount: Int by int("amount", -1)

    /** Reward balance; -1 while unknown. */
    var award: Int by int("award", -1)

    /**
     * A read-only view of the "amount" key behind amount, with the same -1 default;
     * ReadSettings.rechargedBalance() reads it too.
     */
    val rechargedBalance: Int
        get() = getInt("amount", -1)

    /**
     * A read-only view of the "award" key behind award, again -1 while unset.
     */
    val rewardBalance: Int
        get() = getInt("award", -1)

    /**
     * Set to the current time by recordPrivacyAgreed.
     */
    var lastPrivacyProtocolTime: Long by long("lastPrivacyProtocolTime", 0L)

    /**
     * Set to the current time by recordTeenagerDialogShown.
     */
    var lastYongModelTime: Long by long("lastYongModelTime", 0L)

    var isUpgradeUser: Boolean by boolean("upgrade_user", false)

    var isUpgradeExpired: Boolean by boolean("upgrade_expired", false)

    var upgradeUserId: String by string("upgradeUserId", "")

    var lastLeftPage: String by string("lastLeftPage", "")

    var leftTimeStamp: Long by long("leftTimeStamp", 0L)

    val isLocalConfigInited: Boolean
        get() = getBoolean("local_config_inited")

    fun setLocalConfigInited(value: Boolean) = put("local_config_inited", value)

    /** The cold-start splash ad, as SplashAdComp stores it (setColdSplashInfo). */
    fun getAdInfo(): String = getString("cold_splash_info", "")

    fun getHotSplashInfo(): String = getString("hot_splash_info", "")

    fun getAdUnlockType(): Int = getInt("ad_unlock_type", 0)

    /**
     * Reads the "sex" key behind sex, default 0.
     */
    fun getGender(): Int = getInt("sex", 0)

    /**
     * Pairs with setLaunchCount below; ReadSettings.setLaunchCount, with the same name, writes a
     * different key.
     */
    fun getLaunchCount(): Int = getInt("launch_count", 0)

    fun setLaunchCount(value: Int) = put("launch_count", value)

    fun getLoginGuideCount(): Int = getInt("login_guide_count", 0)

    fun setLoginGuideCount(value: Int) = put("login_guide_count", value)

    fun getLoginGuideDate(): String = getString("login_guide_date", "")

    fun setLoginGuideDate(value: String) = put("login_guide_date", value)

    fun getLoginGuideTime(): Long = getLong("login_guide_time", 0L)

    fun setLoginGuideTime(value: Long) = put("login_guide_time", value)

    /**
     * The same "prefer_gender" key as ReadSettings.getPreferId; setPreferSelected writes a key of
     * its own.
     */
    fun getPreferGender(): Int = getInt("prefer_gender", 0)

    fun setPreferGender(value: Int) = put("prefer_gender", value)

    fun setPreferSelected(value: Boolean) = put("prefer_selected", value)

    fun getShortcutDisabled(): Int = getInt("shortcut_disabled", 0)

    fun getSplashMode(): Int = getInt("splash_mode", 0)

    /**
     * getTeenagerMode and getTeenagerModeStatus read the same key, which setTeenagerMode and
     * ReadSettings.setYoungMode both write.
     */
    fun getTeenagerMode(): Int = getInt("teenager_mode", 0)

    fun setTeenagerMode(value: Int) = put("teenager_mode", value)

    fun getTeenagerModeStatus(): Int = getInt("teenager_mode", 0)

    /**
     * Pairs with setInitDone on the "init_done" key.
     */
    fun hasAppInit(): Boolean = getBoolean("init_done", false)

    fun setInitDone(value: Boolean) = put("init_done", value)

    /**
     * Pairs with markLoaded on the "launched" key.
     */
    fun hasLaunched(): Boolean = getBoolean("launched", false)

    fun markLoaded(value: Boolean) = put("launched", value)

    fun isResetSensorEnabled(): Boolean = getBoolean("reset_sensor", false)

    /** Records when the user agreed to the privacy protocol. */
    fun recordPrivacyAgreed(context: Context) = put("lastPrivacyProtocolTime", System.currentTimeMillis())

    /** Records when the teenager-mode dialog was last shown. */
    fun recordTeenagerDialogShown(context: Context) = put("lastYongModelTime", System.currentTimeMillis())

    /**
     * Writes the key that getAdInfo reads.
     */
    fun setColdSplashInfo(value: String) = put("cold_splash_info", value)

    fun setHotSplashInfo(value: String) = put("hot_splash_info", value)

    /**
     * Read back by ReadSettings.hotSplashInterval, which gives 60000 when nothing is saved.
     */
    fun setHotSplashInterval(value: Long) = put("hot_splash_interval", value)

    fun setGuideFinished(value: Boolean) = put("guide_finished", value)

    fun setGuideShown(value: Boolean) = put("guide_shown", value)

    fun setHomeDelay(value: Int) = put("home_delay", value)

    fun setLastExitTab(value: String) = put("last_exit_tab", value)

    fun setLastExitTime(value: Long) = put("last_exit_time", value)

    fun setVersionName(value: String) = put("version_name", value)

    /**
     * Gives -1 when no type was saved, unlike most ints here, which start at 0.
     */
    fun getTurnoverType(): Int = getInt("turnover_type", -1)

    fun setTurnoverType(value: Int) = put("turnover_type", value)

    fun setMarketingReady(value: Boolean) = put("marketing_ready", value)

    fun setServerTimestamp(value: Long) = put("server_timestamp", value)

    fun setStatusCode(value: Int) = put("status_code", value)

    fun setStatusMessage(value: String) = put("status_message", value)

    fun setUserLoggedIn(value: Boolean) = put("logged_in", value)

    /**
     * Both personalization flags give "1" when unset; ReadSettings.getPersonalize keeps a third
     * flag under "personalize".
     */
    fun getPersonalizedAd(): String = getString("personalized_ad", "1")

    fun setPersonalizedAd(value: String) = put("personalized_ad", value)

    fun getPersonalizedDesign(): String = getString("personalized_design", "1")

    fun setPersonalizedDesign(value: String) = put("personalized_design", value)

    /** True while debug mode is on (DebugModeUtil sets isDebugMode). */
    fun isDebugEnabled(): Boolean = getBoolean("debug_mode", false)

    /**
     * The same "device_id" key that ReadSettings' three device-id getters read and setDeviceId
     * writes.
     */
    fun getDeviceId(): String = getString("device_id", "")

    fun getReturnCycleEndTime(): Long = getLong("return_cycle_end_time", 0L)

    /** The customer-service page url (ReadSettings.serviceUrl). */
    fun onlineServiceUrl(): String = ReadSettings.serviceUrl

    /**
     * Gives the same value as onlineServiceUrl: the serviceUrl property, stored under
     * "customer_url", which ReadSettings.setCustomerUrl also writes.
     */
    fun getServiceUrl(): String = ReadSettings.serviceUrl

    /** Account, session and reading values. */
    object ReadSettings : Kv("app_prefs") {

        /**
         * Stored under "tel", which setTel also writes.
         */
        var customerServicePhone: String by string("tel", "")

        var serviceUrl: String by string("customer_url", "")

        var readerMode: Int by int("readerMode", 0)

        fun avatarUrl(): String = getString("avatar", "")
    
        fun setAvatar(value: String) = put("avatar", value)
    
        fun nickname(): String = getString("name", "")
    
        fun setName(value: String) = put("name", value)
    
        fun vipType(): Int = getInt("vip_status", 0)
    
        /**
         * vipType reads the key that setVipStatus writes.
         */
        fun setVipStatus(value: Int) = put("vip_status", value)
    
        fun setSvipEndDate(value: String) = put("svip_end_date", value)

        /** The member's expiry date shown on the personal page (the svip_end_date saved above). */
        fun getVipExpiresDate(): String = getString("svip_end_date", "")

        /** Subtitle of the not-a-member card; empty when none was saved. */
        fun getUnVipSubtitle(): String = getString("un_vip_subtitle", "")
    
        /**
         * The same "amount" and "award" keys, with -1 defaults, as the balance properties of
         * AppPrefs.
         */
        fun rechargedBalance(): Int = getInt("amount", -1)
    
        fun setAmount(value: Int) = put("amount", value)
    
        fun rewardBalance(): Int = getInt("award", -1)
    
        fun setAward(value: Int) = put("award", value)
    
        fun teenagerMode(): Int = getInt("teenager_mode", 0)
    
        fun setYoungMode(value: Int) = put("teenager_mode", value)
    
        /**
         * getUserId and userId both read "user_id", the key behind AppPrefs.userId.
         */
        fun getUserId(): String = getString("user_id", "")
    
        fun userId(): String = getString("user_id", "")
    
        fun setUserId(value: String) = put("user_id", value)
    
        fun getSex(): Int = getInt("sex", 0)
    
        fun setSex(value: Int) = put("sex", value)
    
        fun setPhone(value: String) = put("phone", value)
    
        fun setLoggedIn(value: Boolean) = put("logged_in", value)
    
        fun getPersonalize(): String = getString("personalize", "1")
    
        fun setPersonalize(value: String) = put("personalize", value)
    
        fun setAdRegTime(value: Long) = put("ad_reg_time", value)
    
        fun setAdBackDate(value: Long) = put("ad_back_date", value)
    
        fun getAgreementState(): Int = getInt("agreement_state", 0)
    
        fun getApkName(): String = getString("apk_name", "")
    
        fun saveApkName(value: String) = put("apk_name", value)
    
        fun getBookDeeplink(): String = getString("book_deeplink", "")
    
        fun getBookPullType(): String = getString("book_pull_type", "")
    
        fun getPullTypeSetting(): String = getString("pull_type_setting", "")
    
        fun getChangeChidDate(): Long = getLong("changeChidDate", 0L)
    
        fun saveChangeChidDate(value: Long) = put("changeChidDate", value)
    
        fun getDeviceIdOnly(): String = getString("device_id", "")
    
        fun getDeviceIdFromSettings(): String = getString("device_id", "")
    
        fun getDeviceIdFromStore(): String = getString("device_id", "")
    
        fun setDeviceId(value: String) = put("device_id", value)
    
        fun getDeviceTokenValue(): String = getString("device_token", "")
    
        fun setDeviceToken(value: String) = put("device_token", value)
    
        fun getAccessToken(): String = getString("access_token", "")
    
        fun setAccessToken(value: String) = put("access_token", value)
    
        /**
         * Reads the same "token" key that AppPrefs.setToken writes; the pending and access tokens
         * have keys of their own.
         */
        fun getInitToken(): String = getString("token", "")
    
        fun getPendingToken(): String = getString("pending_token", "")
    
        fun setPendingToken(value: String) = put("pending_token", value)
    
        fun getMchid(): String = getString("mchid", "")
    
        fun saveMchid(value: String) = put("mchid", value)
    
        fun saveLastMchid(value: String) = put("last_mchid", value)
    
        fun saveChid(value: String) = put("chid", value)
    
        fun getSecretKeyValue(): String = getString("secret_key", "")
    
        fun getShelfStatus(): Int = getInt("shelf_status", 0)
    
        fun getStoredAccount(): String = getString("phone", "")
    
        /**
         * The only nullable read here, through getStringOrNull.
         */
        fun getUserDefinition(): String? = getStringOrNull("user_definition")
    
        fun hotSplashInterval(): Long = getLong("hot_splash_interval", 60000L)
    
        fun isBlocked(): Boolean = getBoolean("blocked", false)
    
        fun isConfigLoaded(): Boolean = getBoolean("config_loaded", false)
    
        fun isLoginRequired(): Boolean = getBoolean("force_login", false)
    
        fun readAnimMode(): Int = getInt("anim_mode", 0)
    
        fun saveAnimMode(value: Int) = put("anim_mode", value)
    
        fun readOaid(): String = getString("oaid", "")
    
        fun saveOaid(value: String) = put("oaid", value)
    
        fun saveAttributeTime(value: Long) = put("attribute_time", value)
    
        /**
         * saveBookId and setBookId write the same key, as do saveChannelId and setChannelId below.
         */
        fun saveBookId(value: String) = put("book_id", value)
    
        fun setBookId(value: String) = put("book_id", value)
    
        fun saveChannelId(value: String) = put("channel_id", value)
    
        fun setChannelId(value: String) = put("channel_id", value)
    
        fun setAutoPay(value: Int) = put("auto_pay", value)
    
        /**
         * Writes the key behind AppPrefs.domainListJson.
         */
        fun setBackupDomains(value: String) = put("domainListJson", value)
    
        fun setCustomerUrl(value: String) = put("customer_url", value)
    
        fun setForceLogin(value: Boolean) = put("force_login", value)
    
        fun setTel(value: String) = put("tel", value)
    
        fun setVipTips(value: String) = put("vip_tips", value)
    
        /**
         * Kept apart from AppPrefs' "launch_count", though setLaunchCount has the same name in
         * both objects.
         */
        fun getLaunchCountValue(): Int = getInt("session_launch_count", 0)
    
        fun setLaunchCount(value: Int) = put("session_launch_count", value)
    
        fun getLaunchTimeValue(): Long = getLong("launch_time", 0L)
    
        fun setLaunchTime(value: Long) = put("launch_time", value)
    
        fun getPreferId(): Int = getInt("prefer_gender", 0)

        fun getLastChannelName(): String = getString("lastChannelName", "")

        fun setLastChannelName(value: String) = put("lastChannelName", value)

        /**
         * "read_style", "read_mode", "readerMode" and "anim_mode" are four separate keys.
         */
        fun setReadStyle(value: Int) = put("read_style", value)

        fun setReadMode(value: Int) = put("read_mode", value)

        fun getSessionCount(): Int = getInt("session_count", 0)
    
        fun setSessionCount(value: Int) = put("session_count", value)
    
        /**
         * Reads the same "session_id" key as getSessionIdStored; setSessionIdStored and
         * resetSessionId both write it.
         */
        fun getSessionDate(): String = getString("session_id", "")
    
        fun getSessionIdStored(): String = getString("session_id", "")
    
        fun setSessionIdStored(value: String) = put("session_id", value)
    
        fun resetSessionId(value: String) = put("session_id", value)
    
    }
}

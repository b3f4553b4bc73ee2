package settings

import app.kv.KvStore

/**
 * Settings and state kept across launches: launch count and last page left, the user's ids, the
 * main-tab and landing configuration from the server, and the guide/one-time flags of the
 * reader and player.
 */
object ReadSettings : KvStore {

    override fun getStoreName(): String = "settings.ReadSettings"

    /** Launches counted for the common tracking properties; 99 marks an older user. */
    var launchNum: Int by createKv("launchNum", 0)

    var lastLeaveTime: Long by createKv("lastLeaveTime", 0L)

    var lastPageName: String by createKv("lastPageName", "")

    var userId: String by createKv("userId", "")

    var mchid: String by createKv("mchid", "")

    var phoneNumber: String by createKv("phoneNumber", "")

    /** Whether the switch-service-mode dialog was shown during this splash run. */
    var serviceModeDialogShown: Boolean by createKv("serviceModeDialogShown", false)

    /** The server's list of main tabs, as a JSON array of tab names. */
    var mainTabsJson: String by createKv("mainTabsJson", "")

    /** The tab (or "reader") a user lands on, and the book opened when it is the reader. */
    var landingTab: String by createKv("landingTab", "")

    var landingBookJson: String by createKv("landingBookJson", "")

    /** Seconds between two home dialogs. */
    var dialogInterval: Int by createKv("dialogInterval", 0)

    /** 1: tapping the title in the player opens the detail. */
    var titleClickMode: Int by createKv("titleClickMode", 0)

    private var privacyAgreedKv: Boolean by createKv("privacyAgreed", false)
    private var addShelfModeKv: Int by createKv("addShelfMode", 0)
    private var audioGuideShownKv: Boolean by createKv("audioGuideShown", false)
    private var definitionKv: String by createKv("definition", "")
    private var readerModeKv: Int by createKv("readerMode", 0)
    private var firstPlayGuideShownKv: Boolean by createKv("firstPlayGuideShown", false)
    private var speedGuideShownKv: Boolean by createKv("speedGuideShown", false)
    private var guideStatusKv: Int by createKv("guideStatus", 0)

    fun setPrivacyAgreed(agreed: Boolean) {
        privacyAgreedKv = agreed
    }

    /** The customer-service phone that AppSession stores from the config. */
    fun getServiceInfo(): String = prefs.AppPrefs.ReadSettings.customerServicePhone

    fun getAddShelfMode(): Int = addShelfModeKv

    fun isAudioGuideShown(): Boolean = audioGuideShownKv

    fun setAudioGuideShown(shown: Boolean) {
        audioGuideShownKv = shown
    }

    fun setDefinition(value: String?) {
        prefs.AppPrefs.ReadSettings.put("user_definition", value)
    }

    fun getReaderMode(): Int = readerModeKv

    fun isFirstPlayGuideShown(): Boolean = firstPlayGuideShownKv

    fun isSpeedGuideShown(): Boolean = speedGuideShownKv

    fun setSpeedGuideShown(shown: Boolean) {
        speedGuideShownKv = shown
    }

    fun getGuideStatus(): Int = guideStatusKv
}

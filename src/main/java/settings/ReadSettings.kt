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

    private var privacyAgreed: Boolean by createKv("privacyAgreed", false)
    private var serviceInfo: String by createKv("serviceInfo", "")
    private var addShelfMode: Int by createKv("addShelfMode", 0)
    private var audioGuideShown: Boolean by createKv("audioGuideShown", false)
    private var definition: String by createKv("definition", "")
    private var readerMode: Int by createKv("readerMode", 0)
    private var firstPlayGuideShown: Boolean by createKv("firstPlayGuideShown", false)
    private var speedGuideShown: Boolean by createKv("speedGuideShown", false)
    private var guideStatus: Int by createKv("guideStatus", 0)

    fun setPrivacyAgreed(agreed: Boolean) {
        privacyAgreed = agreed
    }

    fun getServiceInfo(): String = serviceInfo

    fun getAddShelfMode(): Int = addShelfMode

    fun isAudioGuideShown(): Boolean = audioGuideShown

    fun setAudioGuideShown(shown: Boolean) {
        audioGuideShown = shown
    }

    fun setDefinition(value: String?) {
        definition = value ?: ""
    }

    fun getReaderMode(): Int = readerMode

    fun isFirstPlayGuideShown(): Boolean = firstPlayGuideShown

    fun isSpeedGuideShown(): Boolean = speedGuideShown

    fun setSpeedGuideShown(shown: Boolean) {
        speedGuideShown = shown
    }

    fun getGuideStatus(): Int = guideStatus
}

package trackdata

import app.common.AppConfig
import app.kv.KvStore
import com.dz.foundation.base.module.AppModule
import common.BBaseKV
import settings.ReadSettings

/**
 * The common properties sent with every sensors event: channel and session data, install and
 * launch times, and the user's login/VIP state.
 */
object CommonTrackData : KvStore {
    override fun getStoreName(): String = "trackdata.CommonTrackData"

    /** Attribution data of the install: raw parameter, sessions, new channel and bind time. */
    private var parameterKv: String by createKv("parameter", "")
    private var session1Kv: String by createKv("session1", "")
    private var session2Kv: String by createKv("session2", "")
    private var nchidKv: String by createKv("nchid", "")
    private var chidBindTimeKv: Long by createKv("chidBindTime", 0L)

    /** When this process started, as the launch property. */
    private val launchTime = System.currentTimeMillis()

    fun getUserId(): String = ReadSettings.userId

    fun getParameter(): String = parameterKv

    fun getSession1(): String = session1Kv

    fun getSession2(): String = session2Kv

    fun getInstallTime(): Long = try {
        val app = AppModule.getApplication()
        app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        0L
    }

    fun getNchid(): String = nchidKv

    fun getChid(): String = AppConfig.getChannelId()

    fun getMchid(): String = ReadSettings.mchid

    fun getLaunch(): Long = launchTime

    fun isLogin(): Boolean = BBaseKV.isLogin

    fun isSvip(): Boolean = BBaseKV.isSvip

    fun getLaunchNum(): Int = ReadSettings.launchNum

    fun getSex(): Int = BBaseKV.sex

    fun getChidBindTime(): Long = chidBindTimeKv
}

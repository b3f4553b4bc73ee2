package trackdata

import app.kv.KvStore

/** One-time flags of the tracking layer. */
object TrackFlags : KvStore {
    override fun getStoreName(): String = "trackdata.TrackFlags"

    private var sensorReset: Boolean by createKv("sensorReset", false)

    fun isSensorReset(): Boolean = sensorReset

    fun setSensorReset(reset: Boolean) {
        sensorReset = reset
    }
}

/*
 * Holds one boolean, sensorReset, in the key-value store named trackdata.TrackFlags, with false as
 * the default given to createKv.
 */
package trackdata

import app.kv.KvStore

/** One-time flags of the tracking layer. */
object TrackFlags : KvStore {
    override fun getStoreName(): String = "trackdata.TrackFlags"

    private var sensorResetKv: Boolean by createKv("sensorReset", false)

    fun isSensorReset(): Boolean = sensorResetKv

    fun setSensorReset(reset: Boolean) {
        sensorResetKv = reset
    }
}

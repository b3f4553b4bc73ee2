/*
 * KvStore exposing antiTime and antiDayTime as delegated properties, each bound to its own key
 * with a default.
 */
package app.teenager.data

import z6.KvStore

object TeenagerKV : KvStore {
    override fun getKvName() = "com.dz.business.teenager.data.TeenagerKV"

    var antiTime by createKv("teenager_anti_time", 0)

    var antiDayTime by createKv("teenager_anti_day_time", "")

}

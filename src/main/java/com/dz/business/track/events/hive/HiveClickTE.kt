/*
 * Click event reported with tag 102, carrying a module, a zone and an ad id set through chained
 * calls.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

/**
 * 页面点击事件
 */
class HiveClickTE : HiveTE() {
    private var module: String = ""
    private var zone: String = ""
    private var adid: String = "" // 广告id

    override fun getTag(): Int {
        return 102
    }

    fun withZone(zone: String): HiveClickTE {
        this.zone = zone
        return this
    }

    fun withModule(module: String): HiveClickTE {
        this.module = module
        return this
    }

    fun withAdid(adid: String): HiveClickTE {
        this.adid = adid
        return this
    }

    /**
     * These three keys go straight into the top-level body beside the base keys, and any of them
     * never set is sent as an empty string.
     */
    override fun toJson(): JSONObject {
        val map = createBaseMap()
        map["module"] = module
        map["zone"] = zone
        map["adid"] = adid
        return JSONObject(map)
    }

    companion object {}
}

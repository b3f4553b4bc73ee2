/*
 * Page-view event with tag 101 that sends its page type plus the previously serialized one, kept
 * in lastPType shared by all page-view events.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

/**
 * 页面浏览事件
 */
open class HivePVTE : HiveTE(), HiveSource<HivePVTE> {
    companion object {
        var lastPType: String = ""
    }
    private var pType: String = ""
    override fun getTag(): Int {
        return 101
    }

    fun withPType(pType: String): HivePVTE {
        this.pType = pType
        return this
    }

    open fun attachSource(sourceId: String?): HivePVTE {
        return HiveSourceUtils.attachSourceById(this, sourceId) as HivePVTE
    }

    open fun attachSourceById(sourceId: String?): HiveTE {
        return attachSource(sourceId)
    }

    override fun toJson(): JSONObject {
        // Serializing moves lastPType forward, so after page A then page B, B's prev is A;
        // serializing one event twice makes prev its own type.
        val prev = lastPType
        lastPType = pType
        val map = createBaseMap()
        map["prev"] = prev
        map["ptype"] = pType
        return JSONObject(map)
    }
}

/*
 * Event with the base tag 103 that carries one push id.
 */
package com.dz.business.track.events.hive

import event.put

class HivePushTE : HiveTE() {
    fun withPushId(pushId: String): HivePushTE {
        put("push_id", pushId)
        return this
    }
}

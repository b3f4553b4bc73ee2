package com.dz.business.track.tracker

import com.dz.foundation.base.utils.Logger

/**
 * Hands hive events (their JSON body and tag) to the log channel "HiveTracker".
 */
class HiveTracker private constructor() {

    companion object {
        private val sharedInstance by lazy { HiveTracker() }

        fun getInstance(): HiveTracker = sharedInstance
    }

    fun track(body: String, tag: Int) {
        Logger.d("HiveTracker", "tag=$tag $body")
    }
}

/*
 * Launch-result event with four nullable String setters for the start-page result and setting, the
 * launch source and the launch result, each put under its own snake_case key.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 启动结果
 *
 */
class LaunchResultTE : PositionTE() {

    /**
     * 启动页结果
     */
    fun startPageResult(startPageResult: String?): LaunchResultTE {

        // Every setter here accepts null and passes it straight to EventHelper.put.
        return EventHelper.put(this, "start_page_result", startPageResult)
    }

    /**
     * 启动来源
     */
    fun launchFrom(launchFrom: String?): LaunchResultTE {

        return EventHelper.put(this, "launch_from", launchFrom)
    }

    /**
     * 启动结果
     */
    fun launchResult(launchResult: String?): LaunchResultTE {

        return EventHelper.put(this, "launch_result", launchResult)
    }

    /**
     * 启动页设置
     */
    fun startPageSet(startPageSet: String?): LaunchResultTE {

        return EventHelper.put(this, "start_page_set", startPageSet)
    }
}

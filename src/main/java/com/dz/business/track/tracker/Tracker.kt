/*
 * Front door for analytics: start() initialises the SDK configuration, may perform a one-time
 * reset, sets the user id and registers common properties, and only then sets the enabled flag.
 * Every track method returns at once while that flag is false, so events sent before start()
 * finishes are dropped rather than queued. Accepted events are wrapped in TaskManager.launchTask.
 */
package com.dz.business.track.tracker

import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.base.manager.task.TaskManager
import org.json.JSONObject
import prefs.AppPrefs
import sensors.SensorsConfig
import trackdata.CommonTrackData
import trackdata.TrackFlags
import trackevent.PositionTE

/**
 * 统一追踪门面
 * 对外暴露事件上报、公共属性注册、用户标识设置与 SDK 重置
 */
object Tracker {
    private var enabled: Boolean = false

    fun trackToSensor(
        eventName: String,
        jsonObj: JSONObject
    ) {
        if (!enabled) return
        TaskManager.launchTask {
            SensorTracker.trackSensorEvent(eventName, jsonObj)
        }
    }

    fun trackToSensor(trackEvent: PositionTE) {
        if (!enabled) return
        TaskManager.launchTask {
            SensorTracker.sendTrackEvent(trackEvent)
        }
    }

    /**
     * 注册公共属性：parameter、session1、session2、install_time、nchid、chid、mchid、
     * launch、is_login、is_svip、launch_num、sex、chid_btime、is_return_cycle。
     */
    fun registerCommonProperties() {
        SensorTracker.registerCommonProperties()
    }


    fun start() {
        SensorsConfig.init()
        // 按配置重置 SDK，只执行一次
        if (AppPrefs.isResetSensorEnabled()) {
            if (!TrackFlags.isSensorReset()) {
                resetSession()
                TrackFlags.setSensorReset(true)
            }
        }
        // 设置 user_id
        setUserId(CommonTrackData.getUserId())
        // 注册公共属性
        registerCommonProperties()
        // The flag is set last, so no event is accepted before the user id and common properties
        // are in place.
        enabled = true
    }


    // setUserId属性(自己app的唯一标识)
    fun setUserId(userId: String) {
        SensorTracker.setUserId(userId)
    }

    /**
     * 清除 SDK 数据并重置 SDK
     */
    fun resetSession() {
        SensorTracker.resetSensor()
    }

    /**
     * 上报 Hive 事件
     */
    fun trackToHive(trackEvent: PositionTE) {
        if (!enabled) return
        // Events that are not HiveTE are ignored; for the rest, the properties go to HiveTracker
        // as a string together with the event's tag.
        if (trackEvent is HiveTE) {
            TaskManager.launchTask {
                HiveTracker.getInstance().track(trackEvent.getProperties().toString(), trackEvent.getTag())
            }
        }
    }

}

/*
 * Wraps the SensorsHelper analytics calls in a companion object, so callers never reach the SDK
 * directly. Common properties are registered once as a lambda. That lambda builds a fresh
 * JSONObject from CommonTrackData and AppPrefs each time it runs, so values are read when it is
 * invoked rather than at registration. Event, view-property, user-id and reset calls each forward
 * to one SensorsHelper method, and resetSensor clears data before resetting the SDK.
 */
package com.dz.business.track.tracker

import android.view.View
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.foundation.base.utils.TimeUtils
import org.json.JSONObject
import prefs.AppPrefs
import sensors.SensorsHelper
import trackdata.CommonTrackData
import trackevent.PositionTE

/**
 * 神策追踪具体实现
 * 所有调用均转发给 [SensorsHelper]
 */
class SensorTracker {
    companion object {

        /**
         * 统一收口：注册公共属性，每次取值时重新构建
         */
        fun registerCommonProperties() {
            // The lambda calls buildCommonProperties on every invocation, so changes to login, VIP
            // or session values are picked up without registering again.
            SensorsHelper.registerDynamicSuperProperties { buildCommonProperties() }
        }

        /**
         * 构建公共属性：parameter、session1、session2、install_time、nchid、chid、mchid、
         * launch、is_login、is_svip、launch_num、sex、chid_btime、is_return_cycle
         */
        private fun buildCommonProperties(): JSONObject {
            val props = JSONObject()
            val status = CommonTrackData

            // 基础渠道 / 会话相关公共字段
            props.put("parameter", status.getParameter())
            props.put("session1", status.getSession1())
            props.put("session2", status.getSession2())
            props.put("install_time", status.getInstallTime())
            props.put("nchid", status.getNchid())
            props.put("chid", status.getChid())
            props.put("mchid", status.getMchid())

            // 启动时间
            props.put("launch", status.getLaunch())

            // 登录 / VIP / 启动次数 / 性别
            props.put("is_login", status.isLogin())
            props.put("is_svip", status.isSvip())
            props.put("launch_num", status.getLaunchNum())
            props.put("sex", status.getSex())

            // chid_btime is added only for a positive bind time; at 0 or below the key is left out
            // entirely, unlike is_return_cycle, which is always present.
            if (status.getChidBindTime() > 0L) {
                // channel 绑定时间
                props.put("chid_btime", status.getChidBindTime())
            }

            // 是否回归周期：仅当回归周期结束时间 > 0 才计算
            val settings = AppPrefs
            val returnCycleEnd = settings.getReturnCycleEndTime()
            // Example: an end time of 1000 with a current time of 900 gives 是 (yes), and a current
            // time of 1100 gives 否 (no); a non-positive end time skips the comparison and goes
            // straight to 否.
            if (returnCycleEnd > 0L) {
                val now = TimeUtils.currentTime()
                val isReturnCycle = now <= settings.getReturnCycleEndTime()
                props.put("is_return_cycle", if (isReturnCycle) "是" else "否")
            } else {
                // 不在回归周期：显式标记，避免缺字段
                props.put("is_return_cycle", "否")
            }

            return props
        }


        /**
         * 为视图设置自定义埋点属性
         *
         * @param view   目标视图
         * @param props  可选扩展属性
         */
        fun trackViewWithProps(view: View, props: Map<String, Any>?) {
            // A null map stays null and is passed on as a null JSONObject; otherwise the map goes
            // through MapParamUtils.toJson before becoming a JSONObject.
            val jsonProps = props?.let { JSONObject(MapParamUtils.toJson(it)) }
            SensorsHelper.setViewProperties(view, jsonProps)
        }

        /**
         * 上报埋点事件，事件名为空时不上报
         */
        fun sendTrackEvent(trackEvent: PositionTE) {
            // Only a null event name stops the call here; an empty string still reaches
            // SensorsHelper.track.
            val eventName = trackEvent.getEventName() ?: return
            SensorsHelper.track(eventName, trackEvent.getProperties())
        }

        /**
         * 忽略该视图的自动埋点
         *
         * @param view 目标视图
         */
        fun ignoreView(view: View) {
            SensorsHelper.ignoreView(view)
        }


        /**
         * 清除 SDK 数据
         */
        fun clearSensorData() {
            SensorsHelper.clearData()
        }

        /**
         * 清除数据并重置 SDK
         */
        fun resetSensor() {
            clearSensorData()
            resetSdk()
        }

        /**
         * 设置用户id
         */
        fun setUserId(userId: String) {
            SensorsHelper.setUserId(userId)
        }

        /**
         * 上传事件
         */
        fun trackSensorEvent(eventName: String, jsonObj: JSONObject) {
            SensorsHelper.track(eventName, jsonObj)
        }

        /**
         * 重置SDK
         */
        fun resetSdk() {
            SensorsHelper.reset()
        }
    }

}

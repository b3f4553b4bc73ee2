/*
 * Adds one tracking call to an operation bean whose fields come from OperationBean.
 */
package com.dz.business.welfare.data

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * 福利页挂件/弹窗运营位：图片、跳转 action、运营位与活动编号；弹窗时是一个完整的运营位（actType 决定弹窗种类）。
 */
class Pendant : OperationBean() {

    /** 神策埋点：1 曝光，2 点击。 */
    fun trackToSensor(type: Int) {
        Tracker.trackToSensor(
            "OperationPosition",
            JSONObject().apply {
                put("type", type)
                // A null id, activity id, title or action is sent as an empty string, so the event
                // always carries all five keys; type is passed through unchecked.
                put("operation_id", id ?: "")
                put("activity_id", activityId ?: "")
                put("title", title ?: "")
                put("action", action ?: "")
            }
        )
    }

}

/*
 * Error event in which each setter puts one value under a snake_case key and returns the event.
 * errorDesc, errorMsg and positionName accept null, while eType and errorCode require a value.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 报错事件
 *
 */
class ErrorTE : PositionTE() {
    companion object {

    }

    /**
     *  报错具体描述
     */
    fun errorDesc(errorDesc: String?): ErrorTE {
        return EventHelper.put(this, "error_desc", errorDesc)

    }

    /**
     * 错误类型
     */
    fun eType(eType: String): ErrorTE {
        return EventHelper.put(this, "e_type", eType)

    }

    /**
     * 错误码
     */
    fun errorCode(errorCode: String): ErrorTE {
        // The error code is a String here, unlike PlayErrorTE, which takes an Int.
        return EventHelper.put(this, "error_code", errorCode)

    }

    /**
     * 错误消息
     */
    fun errorMsg(errorMsg: String?): ErrorTE {
        return EventHelper.put(this, "error_msg", errorMsg)

    }

    /**
     * 位置名称
     */
    fun positionName(positionName: String?): ErrorTE {
        return EventHelper.put(this, "position_name", positionName)
    }
}

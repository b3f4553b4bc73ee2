package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * 福利页挂件/弹窗运营位：图片、跳转 action、运营位与活动编号。
 */
class Pendant : BaseOperationBean() {
    /** The kind of operation when shown as a pop-up (OperationBean.actType). */
    var actType: Int? = null

    /** 神策埋点：1 曝光，2 点击。 */
    fun trackToSensor(type: Int) {
        Tracker.trackToSensor(
            "OperationPosition",
            JSONObject().apply {
                put("type", type)
                put("operation_id", id ?: "")
                put("activity_id", activityId ?: "")
                put("title", title ?: "")
                put("action", action ?: "")
            }
        )
    }

    /** The same operation as a marketing pop-up bean. */
    fun toMarketingBean(): OperationBean = OperationBean().also {
        it.id = id
        it.activityId = activityId
        it.action = action
        it.title = title
        it.image = image
        it.advertInfoVo = advertInfoVo
        it.waitMilliSec = waitMilliSec
        it.userTacticInfo = userTacticInfo
        it.actType = actType
    }
}

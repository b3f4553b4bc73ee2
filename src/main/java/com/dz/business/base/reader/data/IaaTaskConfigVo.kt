/*
 * Holds the task panel's configuration: its task list, operation slots, titles and countdown.
 * Every field is nullable and starts null.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * IAA 任务面板配置：任务列表、看广告用的运营位和自动看视频的说明。
 */
class IaaTaskConfigVo : BaseBean() {
    var iaaTasks: List<IaaTask>? = null
    var advertOperate: OperationBean? = null
    var autoWatchVideoDesc: String? = null
    var nextTaskDate: String? = null
    var exitRetainOperate: OperationBean? = null
    var topTitle: String? = null
    var memberPriceText: String? = null
    var closeTipText: String? = null
    var subTitle: String? = null
    /**
     * A nullable Long, so no countdown differs from zero.
     */
    var countDown: Long? = null
}

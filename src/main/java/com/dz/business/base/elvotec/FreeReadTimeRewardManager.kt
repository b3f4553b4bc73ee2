package com.dz.business.base.elvotec

import com.dz.business.base.elvotec.data.OperationBean

/**
 * Free reading time earned by watching a reward ad: starts the reward page, keeps the end time
 * of the current free reading per page, and stores whether free reading is on.
 */
interface FreeReadTimeRewardManager {
    fun startRewardPage(
        activityPageId: String,
        operationBean: OperationBean,
        callback: FreeReadRewardCallback?,
    )

    fun release()

    fun getFreeReadEndTime(): Long?

    fun updateFreeReadTime(pageId: String?, endTime: Long?)

    fun setFreeReadEnabled(enabled: Boolean)

    fun isFreeReadEnabled(): Boolean
}

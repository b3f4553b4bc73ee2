/*
 * Holds one ad-viewing task of the task panel, with a display state kept outside serialized data.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一个 IAA（看广告）任务：任务名、副文案；uiState 是面板按当前进度算出的展示状态。
 */
class IaaTask : BaseBean() {
    var taskName: String? = null
    var subText: String? = null
    var status: Int? = null

    /**
     * Marked transient, so serializers that honour the modifier leave it out; it starts as
     * PENDING.
     */
    @Transient
    var uiState: IaaTaskState = IaaTaskState.PENDING
}

package com.dz.business.store.vm

/**
 * 限时免费专区（书城入口）：与"更多"列表相同的书籍列表，另有剩余的限免时间。
 */
class StoreLimitFreeSfVM : StoreCommonListVM() {
    /** 限免剩余时间（秒），没有时为 0 */
    fun remainingTime(): Long = lastData?.countDown ?: 0L
}

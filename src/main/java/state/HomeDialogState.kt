/*
 * Two in-memory flags with plain getters and setters. Nothing persists them, so both start false
 * in each new process.
 */
package state

/**
 * 首页弹窗状态：本次启动是否已加载过首页弹窗、是否刚完成升级。只存在进程内。
 */
object HomeDialogState {
    private var ready = false

    private var upgraded = false

    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun isUpgraded(): Boolean = upgraded

    fun setUpgraded(upgraded: Boolean) {
        this.upgraded = upgraded
    }
}

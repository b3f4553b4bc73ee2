/*
 * Empty default bodies let implementers override only the events they need.
 */
package callback

import playerapi.PlayerError

/**
 * 播放器回调：在错误回调之外的播放事件（默认不处理）
 */
interface PlayerCallback : PlayerError {
    fun onPlayStart(bookId: String?, chapterId: String?) {}

    fun onPlayComplete(bookId: String?, chapterId: String?) {}
}

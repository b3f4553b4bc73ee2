/*
 * Implementers override onPlayerError; both code and message may be null.
 */
package playerapi

/**
 * 播放器错误回调服务：播放出错时被通知（默认不处理）
 */
interface PlayerError {
    fun onPlayerError(code: Int?, message: String?) {}
}

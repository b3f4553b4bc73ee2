/*
 * Turns play sessions, behaviour events and page stays into single debug lines. Book and chapter
 * are read through nullable data, so a missing field prints as null instead of throwing.
 */
package belraro

import com.dz.business.video.data.PageItem
import com.dz.foundation.base.utils.Logger

/**
 * 播放行为日志：播放会话、行为事件与页面停留时长写入调试日志
 */
internal object LogHelper {

    /**
     * Every line uses this tag, so filtering on it shows all three kinds of entry together.
     */
    private const val TAG = "BelraRoTracker"

    fun trackSession(session: BelraRoTracker.PlaySession, playState: String, totalPlayTime: Long) {
        Logger.d(
            TAG,
            "session=${session.sessionId} book=${session.pageItem.data?.bookId} " +
                "chapter=${session.pageItem.data?.chapterInfo?.chapterId} state=$playState " +
                "status=${session.displayStatus} playCount=${session.playCount} total=$totalPlayTime"
        )
    }

    fun trackEvent(event: BelraRoTracker.BehaviorEvent, session: BelraRoTracker.PlaySession) {
        Logger.d(
            TAG,
            "event=${event.eventType} code=${event.errorCode} duration=${event.duration} " +
                "detail=${event.detail} session=${session.sessionId}"
        )
    }

    fun trackPage(item: PageItem, totalPlayTime: Long) {
        Logger.d(TAG, "page book=${item.data?.bookId} type=${item.type} total=$totalPlayTime")
    }
}

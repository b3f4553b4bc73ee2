/*
 * Dialog route intent whose fields all start null. setSourceScene returns the intent itself, so a
 * caller can chain it after videoDetailDialog().
 */
package com.dz.business.base.detail.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 剧集详情弹窗：打开场景、剧集和当前播放的章节。
 */
class VideoDetailIntent : DialogRouteIntent() {
    /**
     * The JVM setter is renamed because the generated setSourceScene(VideoDetailSceneEnum) would
     * clash with the chaining setSourceScene below, which has the same JVM parameters.
     */
    @set:JvmName("assignSourceScene")
    var sourceScene: VideoDetailSceneEnum? = null

    var bookId: String? = null
    var currentChapterId: String? = null
    var currentChapterIndex: Int? = null

    fun setSourceScene(scene: VideoDetailSceneEnum?): VideoDetailIntent = apply { sourceScene = scene }
}

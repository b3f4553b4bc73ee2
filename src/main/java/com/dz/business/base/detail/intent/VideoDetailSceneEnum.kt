/*
 * Its values are what VideoDetailIntent.sourceScene holds, with null meaning no scene was set.
 */
package com.dz.business.base.detail.intent

/**
 * 剧集详情弹窗的打开场景：首页信息流、二级全屏播放器、播放页选集。
 */
enum class VideoDetailSceneEnum {
    HOME,
    VIDEO_FULL,
    VIDEO_CATALOG
}

package app.scene

/** 目录章节所在的场景（首页、播放详情页、其它），与 scene.PageScene 为同一枚举 */
typealias Scene = scene.PageScene

/** 章节目录的场景，与 scene.PageScene 为同一枚举 */
typealias ChapterScene = scene.PageScene

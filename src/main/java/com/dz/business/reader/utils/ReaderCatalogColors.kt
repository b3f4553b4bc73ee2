/*
 * Holds the night-mode resource ids for the reader catalog page: background, text, divider and
 * download-state colours, plus the arrow, lock and download icons. Every field is a mutable var
 * set from ColorRes or DrawableRes, so other code can change a value at runtime and every later
 * read sees it.
 */
package com.dz.business.reader.utils

import app.reader.event.ColorRes
import app.reader.event.DrawableRes

/**
 * 阅读器目录页夜间模式配色配置类
 * 用于集中管理所有夜间模式配色
 */
object ReaderCatalogColors {
    // 背景颜色
    var nightBgRoot: Int = ColorRes.reader_catalog_night_bg_root
    var nightBgList: Int = ColorRes.reader_catalog_night_bg_list

    // 文本颜色
    var titleTextColor: Int = ColorRes.reader_catalog_night_bg_common_text
    var subtitleTextColor: Int = ColorRes.reader_catalog_night_bg_common_text
    var chapterTextColor: Int = ColorRes.reader_catalog_night_bg_common_text
    var dividerColor: Int = ColorRes.reader_catalog_divider_color
    var lockTextColor: Int = ColorRes.reader_catalog_night_bg_common_text

    // 下载状态文本颜色
    var readingTextColor: Int = ColorRes.reader_catalog_night_chapter_reading_text
    var loadedTextColor: Int = ColorRes.reader_catalog_night_chapter_loaded_text
    var unloadTextColor: Int = ColorRes.reader_catalog_night_chapter_unload_text

    // 图标资源
    var arrowRightIcon: Int = DrawableRes.reader_ic_arrow_right2
    var lockIcon: Int = DrawableRes.reader_ic_lock
    var downloadIcon: Int = DrawableRes.reader_ic_download
}

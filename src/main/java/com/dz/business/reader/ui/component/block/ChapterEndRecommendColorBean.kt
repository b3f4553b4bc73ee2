package com.dz.business.reader.ui.component.block

/** Colours of the chapter-end recommendation card for one reading theme. */
data class ChapterEndRecommendColorBean(
    val descColor: Int,
    val rootBg: Int,
    val titleColor: Int,
    val sloganColor: Int,
    val labelBg: Int,
)

/*
 * Holds the drama detail data in mutable, nullable fields that start null, so each reader must
 * handle an absent value; related dramas come as ReadDetailBookVo items.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.view.VideoCornerVo

/**
 * 剧集详情（2304）：简介、演员、相关推荐与选集列表
 */
class Rep1304 : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var corner: VideoCornerVo? = null
    var introduction: String? = null
    var totalChapterNum: Int? = null
    var onTheShelf: Int? = null
    var hint: BookHint? = null
    var tags: List<String>? = null
    var actorCardInfoVos: List<ActorCardInfoVo>? = null
    var readDetailBookVos: List<ReadDetailBookVo>? = null
    /**
     * The only mutable list here, so chapter entries can be added or removed in place after
     * loading.
     */
    var chapterList: MutableList<CatalogChapterInfo>? = null
}

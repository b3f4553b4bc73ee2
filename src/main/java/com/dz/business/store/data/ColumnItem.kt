/*
 * Describes one item of a store column as parsed from the server, plus fields declared in the
 * body. Only the constructor fields take part in equals, hashCode, toString and copy. Items equal
 * by those fields can still differ in the body fields, and a copy resets the body fields to their
 * defaults. Nested items reuse the same class, so a group forms a tree of ColumnItem.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.store.data.RankVo
import com.dz.business.track.trace.SourceNode

/**
 * 书城栏目中的一项：书籍、图片、图标入口或子栏目（items 不为空时为一组）。
 * 构造参数的顺序即接口字段的顺序，ColumnRankCompVM 按位置创建。
 */
data class ColumnItem(
    var action: String? = null,
    var author: String? = null,
    var desc: String? = null,
    var totalWordSize: String? = null,
    var readUv: String? = null,
    var items: List<ColumnItem>? = null,
    var id: String? = null,
    var commentScore: String? = null,
    var bookId: String? = null,
    var img: String? = null,
    var coverWap: String? = null,
    var title: String? = null,
    var bookCoverTag: Int? = null,
    var status: Int? = null,
    var bookMark: List<String>? = null,
    var statusTips: String? = null,
    var template: String? = null,
    var rankVo: RankVo? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    var shortTag: String? = null,
    var bookName: String? = null,
    var bookType: Int? = null,
    var type: Int? = null,
    var dotColumnId: String? = null,
    var isHasRedDot: Int? = null,
    var tagDotInfoVo: TagDotInfoVo? = null,
    var collectionDotInfoVo: CollectionDotInfoVo? = null,
    var userTacticInfo: UserTacticInfoBean? = null,
    var subTitle: String? = null
) : BaseBean() {
    var sourceNode: SourceNode? = null
    /**
     * Separate from the constructor's collectionDotInfoVo; nothing here keeps the two in step.
     */
    var sCollectionDotInfoVo: CollectionDotInfoVo? = null
    /** 本地生成，区分同一本书在不同栏目中的曝光 */
    var itemDataId: String? = null
    /**
     * The outer column fields start null and nothing in this class fills them.
     */
    var outColumnId: String? = null
    var outColumnName: String? = null
    /**
     * Defaults to 0 rather than null, so an unset count reads as zero items.
     */
    var outItemCount: Int = 0
    /**
     * Holds any object; a reader has to cast it to whatever type was stored.
     */
    var extendAny: Any? = null
    var rankShow: Int? = null
    var rankType: String? = null
    var sTagName: String? = null
    var sTagPos: String? = null
    /**
     * Both pixel sizes default to 0 until assigned.
     */
    var bookCoverWidthPx: Int = 0
    var bookCoverHighPx: Int = 0
    /** 网格中是否为最后一行（本地计算） */
    var isLastRow: Boolean = false
}

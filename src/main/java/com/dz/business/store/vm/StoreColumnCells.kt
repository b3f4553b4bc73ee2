/*
 * Turns one store column (a StoreColumn and its ColumnItem list) into recycler cells, and stamps
 * tracking source nodes onto the column's items. buildColumnCells chooses cells by column type and
 * then by template, and appends them to a list the caller owns. Small factories supply the header,
 * divider and round-bottom cells that frame grouped layouts. The source-node builders fill a new
 * SourceNode from channel and column position data plus each item's ids and big-data dot info,
 * then assign it to the item. dispatchColumnItems picks a builder by column type, and nested or
 * collection entries get their own nodes. No state is kept here apart from two pixel spacings;
 * every method works by changing the items, columns and cell list it is given.
 */
package com.dz.business.store.vm

import app.store.BannerBean
import app.store.BookListBean
import app.store.GroupTopBean
import app.store.ReadingPositionBean
import app.store.TransformerBean
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookDivider1Comp
import com.dz.business.store.ui.component.BookGroupRankComp
import com.dz.business.store.ui.component.BookStyle1Comp
import com.dz.business.store.ui.component.BookStyle2Comp
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnConvertStyleComp
import com.dz.business.store.ui.component.ColumnFreeComp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.business.store.ui.component.ColumnHorizontalGridComp
import com.dz.business.store.ui.component.ColumnHorizontalStyle1Comp
import com.dz.business.store.ui.component.ColumnHorizontalStyle2Comp
import com.dz.business.store.ui.component.ColumnOverlapStyleComp
import com.dz.business.store.ui.component.ColumnRankComp
import com.dz.business.store.ui.component.ColumnReadingComp
import com.dz.business.store.ui.component.ColumnRecommendBookComp
import com.dz.business.store.ui.component.ColumnRecommendHorizontalGridBookComp
import com.dz.business.store.ui.component.ColumnTitleComp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.business.store.ui.component.ImageHorizontalComp
import com.dz.business.store.ui.component.ImageHorizontalStyle2Comp
import com.dz.business.store.ui.component.ImageVerticalComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.ListDividerColumnComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.StoreTransformerComp
import com.dz.business.store.ui.component.staggered.ColumnRecommendPushBook4Comp
import com.dz.business.store.ui.component.staggered.StoreCompilationComp
import com.dz.business.store.ui.component.staggered.StoreHeaderClassifyComp
import com.dz.business.store.ui.component.staggered.StoreNormalComp
import com.dz.business.store.ui.component.staggered.StoreRankComp
import com.dz.business.store.ui.component.video.Video3nComp
import com.dz.business.store.ui.component.video.VideoBigCardComp
import com.dz.business.store.ui.component.video.VideoColumnTitleComp
import com.dz.business.store.ui.component.video.VideoWaterfallComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import app.common.NullSafeUtils

/**
 * 书库栏目构建：构建栏目 Cell，并为栏目条目设置埋点来源节点。
 */
class StoreColumnCells {

    /**
     * Callers use these members through the class name. Apart from the two spacing values at the
     * bottom there is no stored state; methods share results only by changing the StoreColumn,
     * ColumnItem and cell list passed in.
     */
    companion object BUILDER {
        /** 合集内容 */
        fun buildCollectionItemSourceNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos:Int,
            channelName: String,
            column: StoreColumn,
            contentPos:String,
            item: ColumnItem,
            itemDataId:String?
        ){
            // Replaces any node the collection sub-item already had. contentPos arrives as a ready
            // string such as "3-0", built by buildBookSourceNode. itemDataId is the parent's, so
            // all sub-items of one parent report the same itemDataId.
            item.sourceNode = SourceNode().apply {
                this.origin = origin
                this.channelId = channelId
                this.channelPos = channelPos
                this.channelName = channelName
                this.columnPos = columnPos.toString()
                this.columnId = column.id.orEmpty()
                // The column name always gets the "-合集" suffix, the same form buildBookSourceNode
                // gives the parent entry, so parent and children report matching column names.
                this.columnName = "${column.title}-合集"
                this.contentId = item.id.orEmpty()
                this.contentName = item.title.orEmpty()
                this.contentPos = contentPos
                // The four dot fields come from the sub-item's bigDataDotInfoVo and become empty
                // strings when that object is absent.
                this.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                this.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                this.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                this.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                // Content type is fixed here, rather than taken from the item's action as
                // buildPushBookSourceNode and buildItemSourceNode do.
                this.contentType = "book_detail"
                this.itemDataId = itemDataId
                // The cover-tag map is keyed by NullSafeUtils.orDefault applied to the item's tag.
                // extTags is assigned only when the map has an entry for that key; otherwise it
                // keeps whatever a new SourceNode starts with.
                BookCoverComp.getCoverTagMap()[NullSafeUtils.orDefault(item.bookCoverTag)]?.let { tag ->
                    this.extTags = listOf(tag)
                }
            }
        }

        /** banner推荐 */
        fun buildPushBookSourceNode(
            cOrigin: String,
            cId: String,
            cPos: String,
            columnPos: Int,
            cName: String,
            contentPos:Int,
            storeColumn: StoreColumn,
            item: ColumnItem
        ) {
            // dispatchColumnItems uses this builder for banner and resourceLocation columns, with
            // contentPos set to the item's index. Unlike the book builders, it records no
            // contentId, contentName or big-data dot fields, only channel, column and position
            // data.
            item.sourceNode = SourceNode().apply {
                this.origin = cOrigin
                this.channelId = cId
                this.channelPos = cPos
                this.channelName = cName
                this.columnPos = columnPos.toString()
                this.columnId  = storeColumn.id.orEmpty()
                // Column identity comes from the column alone, so every item of one banner shares
                // the same columnId and columnName.
                this.columnName  = storeColumn.title.orEmpty()
                this.contentPos = contentPos.toString()
                // contentType is whatever SchemeRouter.extractAction returns for the item's action
                // string. A null action is passed as empty, and a null result is stored as empty.
                this.contentType  = SchemeRouter.extractAction(item.action.orEmpty()).orEmpty()
                // itemDataId comes from the item itself, whereas collection children in
                // buildBookSourceNode take their parent's value.
                this.itemDataId = item.itemDataId
                BookCoverComp.getCoverTagMap()[NullSafeUtils.orDefault(item.bookCoverTag)]?.let { tag ->
                    this.extTags = listOf(tag)
                }
            }
        }

        /** 书籍组件资源位-除banner */
        fun buildItemSourceNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos:Int,
            channelName: String,
            contentPos:Int,
            column: StoreColumn,
            item: ColumnItem
        ) {
            // dispatchColumnItems uses this builder for pushBookColumn and classify columns.
            // There, each item acts as its own sub-column, so the column id and name combine the
            // column with the item.
            item.sourceNode = SourceNode().apply {
                this.origin = origin
                this.channelId = channelId
                this.channelPos = channelPos
                this.channelName = channelName
                this.columnPos = columnPos.toString()
                // Example: with no dotColumnId, column id "c7" and item id "i2" give "c7-i2". A
                // non-empty item.dotColumnId is used unchanged instead.
                this.columnId  = if (item.dotColumnId.isNullOrEmpty()) column.id+"-"+item.id else item.dotColumnId
                // Titles are joined the same way; for example, column "Hot" and item "Fantasy"
                // give "Hot-Fantasy".
                this.columnName  = column.title +"-"+item.title
                this.contentPos = contentPos.toString()
                this.contentType  = SchemeRouter.extractAction(item.action.orEmpty()).orEmpty()
                this.itemDataId = item.itemDataId
                BookCoverComp.getCoverTagMap()[NullSafeUtils.orDefault(item.bookCoverTag)]?.let { tag ->
                    this.extTags = listOf(tag)
                }
            }
        }

        /** 嵌套的组件资源位 */
        fun buildNestedItemSourceNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos:Int,
            channelName: String,
            column: StoreColumn,
            item: ColumnItem,
            contentPos:Int,
            it: ColumnItem
        ) {
            // Writes the node onto the nested entry it, while item is the parent entry that
            // supplies column id, column name and itemDataId. dispatchColumnItems calls this for
            // each child of a collection or rank entry and passes the child's index as contentPos.
            it.sourceNode = SourceNode().apply {
                this.origin = origin
                this.channelId = channelId
                this.channelPos = channelPos
                this.channelName = channelName
                this.columnPos = columnPos.toString()
                // Derived the same way as in buildItemSourceNode and in the parent node built by
                // dispatchColumnItems, so a child and its parent share columnId and columnName.
                this.columnId  = if (item.dotColumnId.isNullOrEmpty()) column.id+"-"+item.id else item.dotColumnId
                this.columnName  = column.title +"-"+item.title
                this.contentPos = contentPos.toString()
                // Content id, name and the big-data dot fields come from the child. The dot fields
                // become empty when the child has no bigDataDotInfoVo.
                this.contentId = it.id.orEmpty()
                this.contentName = it.title.orEmpty()
                this.logId = it.bigDataDotInfoVo?.logId.orEmpty()
                this.expId = it.bigDataDotInfoVo?.expId.orEmpty()
                this.strategyId = it.bigDataDotInfoVo?.strategyId.orEmpty()
                this.strategyName = it.bigDataDotInfoVo?.strategyName.orEmpty()
                this.contentType = "book_detail"
                this.itemDataId = item.itemDataId
                // Here the map is keyed by the child's own bookCoverTag as it stands, without
                // NullSafeUtils.orDefault.
                BookCoverComp.getCoverTagMap()[it.bookCoverTag]?.let { tag ->
                    this.extTags = listOf(tag)
                }
            }
        }

        /** 单本书籍，含合集时同时设置合集内容 */
        fun buildBookSourceNode(
            cOrigin: String,
            cId: String,
            cPos: String,
            columnPos:Int,
            cName: String,
            storeColumn: StoreColumn,
            contentPos:Int,
            item: ColumnItem
        ) {
            // dispatchColumnItems uses this builder for vipRankBook and newGuessYouLike columns.
            // The node is assigned first because the collection step below reads it back through
            // item.sourceNode in order to rename it.
            item.sourceNode = SourceNode().apply {
                this.origin = cOrigin
                this.channelId = cId
                this.channelPos = cPos
                this.channelName = cName
                this.columnPos = columnPos.toString()
                // Uses the column's dotColumnId when it is non-empty; otherwise the column id, or
                // an empty string when that is null.
                this.columnId = if (storeColumn.dotColumnId.isNullOrEmpty()) storeColumn.id.orEmpty() else storeColumn.dotColumnId
                // This default name marks a single book. It is replaced below when the item
                // carries a non-empty collection.
                this.columnName = storeColumn.title + "-单本书"
                this.contentId = item.id.orEmpty()
                this.contentName = item.title.orEmpty()
                this.contentPos = contentPos.toString()
                this.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                this.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                this.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                this.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                this.contentType = "book_detail"
                this.itemDataId = item.itemDataId
                BookCoverComp.getCoverTagMap()[NullSafeUtils.orDefault(item.bookCoverTag)]?.let { tag ->
                    this.extTags = listOf(tag)
                }
            }
            // A non-empty item.items makes the entry a collection. The entry's own column name
            // switches to the "-合集" form, and each child gets a node from
            // buildCollectionItemSourceNode. Example: an entry at contentPos 3 with two children
            // gives them positions "3-0" and "3-1". A null or empty list leaves the single-book
            // node as built.
            item.items?.let {
                if (it.isNotEmpty()) {
                    item.sourceNode?.columnName = storeColumn.title + "-合集"
                    it.forEachIndexed { index, subItem ->
                        buildCollectionItemSourceNode(
                            cOrigin,
                            cId,
                            cPos,
                            columnPos,
                            cName,
                            storeColumn,
                            "$contentPos-${index}",
                            subItem,
                            itemDataId = item.itemDataId
                        )
                    }
                }
            }
        }

        /** sj 栏目书籍 */
        fun buildSjBookSourceNode(
            cOrigin: String,
            cId: String,
            cPos: String,
            columnPos:Int,
            cName: String,
            storeColumn: StoreColumn,
            contentPos:Int,
            item: ColumnItem
        ) {
            // dispatchColumnItems uses this builder for sj columns. It sets the same fields as
            // buildBookSourceNode, but takes column id and name straight from the column: no
            // dotColumnId preference, no suffix and no collection handling.
            item.sourceNode = SourceNode().apply {
                this.origin = cOrigin
                this.channelId = cId
                this.channelPos = cPos
                this.channelName = cName
                this.columnPos = columnPos.toString()
                this.columnId = storeColumn.id.orEmpty()
                this.columnName = storeColumn.title.orEmpty()
                this.contentId = item.id.orEmpty()
                this.contentName = item.title.orEmpty()
                this.contentPos = contentPos.toString()
                this.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                this.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                this.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                this.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                this.contentType = "book_detail"
                this.itemDataId = item.itemDataId
                BookCoverComp.getCoverTagMap()[NullSafeUtils.orDefault(item.bookCoverTag)]?.let { tag ->
                    this.extTags = listOf(tag)
                }
            }
        }

        /**
         * Rebuilds every item's node from a parent node instead of explicit channel arguments.
         * Channel and column fields are copied from node, each blank when node is null, and origin
         * is "nsc". Only sj columns with at least one item are touched; other types and empty
         * lists are left alone. Content position is the plain item index. Unlike the other
         * builders, this one sets neither itemDataId nor extTags.
         */
        fun applySjSourceNodes(node: SourceNode?, storeColumn: StoreColumn) {
            if (storeColumn.items.isNullOrEmpty().not() && storeColumn.type == "sj") {
                storeColumn.items!!.forEachIndexed { itemIndex, item ->
                    item.sourceNode = SourceNode().apply {
                        this.origin = "nsc"
                        this.channelId = node?.channelId.orEmpty()
                        this.channelPos = node?.channelPos.orEmpty()
                        this.channelName = node?.channelName.orEmpty()
                        this.columnId = node?.columnId.orEmpty()
                        this.columnPos = node?.columnPos.orEmpty()
                        this.columnName = node?.columnName.orEmpty()
                        this.contentId = item.id.orEmpty()
                        // Positions restart at 0 for each column, since they come from the index
                        // within this column's own list.
                        this.contentPos = itemIndex.toString()
                        this.contentName = item.title.orEmpty()
                        this.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                        this.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                        this.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                        this.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                        this.contentType = "book_detail"
                    }
                }
            }
        }

        /**
         * Variant with origin "subnsc". Channel id and position are set blank, channel name and
         * column position come from the arguments, and column id and title come from the column
         * itself. The guard is the same as in applySjSourceNodes: only non-empty sj columns
         * change, and each item's earlier node is replaced.
         */
        fun applySubNscSourceNodes(mChannelName: String, mColumnPos:String, storeColumn: StoreColumn) {
            if (storeColumn.items.isNullOrEmpty().not() && storeColumn.type == "sj") {
                storeColumn.items!!.forEachIndexed { itemIndex, item ->
                    item.sourceNode = SourceNode().apply {
                        this.origin = "subnsc"
                        this.channelId = ""
                        this.channelPos = ""
                        this.channelName = mChannelName
                        this.columnId = storeColumn.id.orEmpty()
                        this.columnPos = mColumnPos
                        this.columnName = storeColumn.title.orEmpty()
                        this.contentId = item.id.orEmpty()
                        this.contentPos = itemIndex.toString()
                        this.contentName = item.title.orEmpty()
                        this.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                        this.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                        this.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                        this.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                        this.contentType = "book_detail"
                    }
                }
            }
        }

        /**
         * Appends one single-book cell per item, with a book divider between neighbours but not
         * after the last. For example, 3 items give cell, divider, cell, divider, cell. It adds no
         * header or round-bottom cell, and a null or empty list adds nothing.
         */
        fun addSingleBookCells(
            storeColumn: StoreColumn,
            allCell: MutableList<RecyclerCell<*>>
        ) {
            if (!storeColumn.items.isNullOrEmpty()) {
                storeColumn.items!!.forEachIndexed { itemIndex, item ->
                    allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                        setCellClass(BookStyleSingle1Comp::class.java)
                        setData(item)
                    })
                    if (itemIndex != storeColumn.items!!.size - 1)
                        allCell.add(createBookDividerCell())
                }
            }
        }

        /**
         * Appends the cells for one column to allCell, chosen first by type and, for several
         * types, then by template. Every branch except reading adds nothing when the column has no
         * items, and an unmatched type or template adds nothing. Grouped layouts follow one shape:
         * a header from createGroupTopCell, the body, then createRoundBottomCell. Some branches
         * set fields on storeColumn before handing it to a cell, so the column is changed, not
         * only read.
         */
        fun buildColumnCells(
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos:Int,
            storeColumn: StoreColumn,
            allCell: MutableList<RecyclerCell<*>>
        ) {
            when (storeColumn.type) {
                "banner" -> {//banner
                    // The whole item list is wrapped in one BannerBean, so a banner column becomes
                    // a single cell however many entries it has.
                    if (storeColumn.items.isNullOrEmpty().not()) {
                        allCell.add(RecyclerCell<BannerComp>().apply {
                            setCellClass(BannerComp::class.java)
                            setData(BannerBean(storeColumn.items!!))
                        })
                    }
                }

                "sj" -> {
                    when (storeColumn.template) {
                        "1" -> {
                            // Template 1 layout: header, one large single-book cell for the first
                            // item, a divider, a 1x4 grid, then the round bottom. Only the first
                            // five items are considered.
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                val oldBook = if (storeColumn.items!!.size > 5) storeColumn.items!!.subList(0, 5) else storeColumn.items!!
                                val book = oldBook[0]
                                val subBook = (if (storeColumn.items!!.size > 5) storeColumn.items!!.subList(0, 5) else storeColumn.items!!).toMutableList()
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(BookStyleSingle1Comp::class.java)
                                    setData(book)
                                })
                                // subBook is a copy, so removing its first entry leaves
                                // storeColumn.items whole. With 6 items, the single cell shows
                                // item 0 and the grid shows items 1 to 4. With a single item the
                                // grid receives an empty list.
                                subBook.removeFirst()
                                // The divider and grid are added even when subBook is empty. A
                                // one-item column therefore still has a divider and a grid before
                                // its bottom cell.
                                allCell.add(createBookDividerCell())
                                allCell.add(RecyclerCell<BookStyleGrid1X4Comp>().apply {
                                    setCellClass(BookStyleGrid1X4Comp::class.java)
                                    setData(BookListBean(subBook, "sj"))
                                })
                                allCell.add(createRoundBottomCell())
                            }
                        }
                        "3" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // Template 3 caps the column at eight items and splits them into
                                // up to two 1x4 grids. Example: 6 items give one grid of items 0
                                // to 3 and a second grid of items 4 and 5. With 11 items the list
                                // is cut to 8, giving 0 to 3 and 4 to 7.
                                val oldBook = if (storeColumn.items!!.size > 8) storeColumn.items!!.subList(0, 8) else storeColumn.items!!
                                val book = if (oldBook.size > 4) oldBook.subList(0, 4) else oldBook
                                // subBook is null when four or fewer items remain; the second grid
                                // and its divider are then skipped.
                                val subBook = if (oldBook.size > 4) oldBook.subList(4, oldBook.size) else null
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                allCell.add(RecyclerCell<BookStyleGrid1X4Comp>().apply {
                                    setCellClass(BookStyleGrid1X4Comp::class.java)
                                    setData(BookListBean(book, "sj"))
                                })
                                if (!subBook.isNullOrEmpty()) {
                                    allCell.add(createBookDividerCell())
                                    allCell.add(RecyclerCell<BookStyleGrid1X4Comp>().apply {
                                        setCellClass(BookStyleGrid1X4Comp::class.java)
                                        setData(BookListBean(subBook, "sj"))
                                    })
                                }

                                allCell.add(createRoundBottomCell())
                            }
                        }
                        "4" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                // Template 4 shows every item, with no cap, as a single-book cell,
                                // with dividers only between neighbours and the round bottom after
                                // the last.
                                storeColumn.items!!.forEachIndexed { itemIndex, item ->
                                    allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                        setCellClass(BookStyleSingle1Comp::class.java)
                                        setData(item)
                                    })
                                    if (itemIndex != storeColumn.items!!.size - 1)
                                        allCell.add(createBookDividerCell())

                                }
                                allCell.add(createRoundBottomCell())
                            }
                        }
                        "5" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                // Templates 5 and 6 put the header first, then pass the whole
                                // column to one horizontal component. That component gets all
                                // items, not a capped slice.
                                allCell.add(RecyclerCell<ColumnHorizontalStyle1Comp>().apply {
                                    setCellClass(ColumnHorizontalStyle1Comp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "6" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(ColumnHorizontalStyle2Comp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "7" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // Templates 7 and 8 add no header or bottom cell; one component
                                // receives the whole column.
                                allCell.add(RecyclerCell<ColumnFreeComp>().apply {
                                    setCellClass(ColumnFreeComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "8" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<ColumnFreeComp>().apply {
                                    setCellClass(ColumnConvertStyleComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "16" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<StoreNormalComp>().apply {
                                    setCellClass(StoreNormalComp::class.java)
                                    // The staggered component gets a new mutable copy of the item
                                    // list rather than the column itself; template 23 below does
                                    // the same.
                                    setData(storeColumn.items!!.toMutableList())
                                })
                            }
                        }
                        "18" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<ColumnHorizontalGridComp>().apply {
                                    setCellClass(ColumnHorizontalGridComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "20" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // Video templates 20 to 22 add a title cell followed by a content
                                // cell, both bound to the same column object.
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(VideoColumnTitleComp::class.java)
                                    setData(storeColumn)
                                })
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(VideoBigCardComp::class.java)
                                    // hasBindData is cleared on the column each time this branch
                                    // builds its cells, before the big-card cell is given the
                                    // column.
                                    storeColumn.hasBindData = false
                                    setData(storeColumn)
                                })
                            }
                        }
                        "21", "22" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(VideoColumnTitleComp::class.java)
                                    setData(storeColumn)
                                })
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(Video3nComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "23" -> {//瀑布流
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<VideoWaterfallComp>().apply {
                                    setCellClass(VideoWaterfallComp::class.java)
                                    setData(storeColumn.items!!.toMutableList())
                                })
                            }
                        }
                        "25" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // Template 25 emits one cell per item, with no header, dividers or
                                // bottom cell.
                                storeColumn.items!!.forEachIndexed { itemIndex, item ->
                                    allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                        setCellClass(BookStyle2Comp::class.java)
                                        setData(item)
                                    })
                                }
                            }
                        }
                        else -> {// 最多3本
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // Any other sj template shows at most the first three items. For
                                // example, 5 items give three single cells and two dividers,
                                // framed by the header and the round bottom.
                                val book = if (storeColumn.items!!.size > 3) storeColumn.items!!.subList(0, 3) else storeColumn.items!!
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                book.forEachIndexed { itemIndex, item ->
                                    allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                        setCellClass(BookStyleSingle1Comp::class.java)
                                        setData(item)
                                    })
                                    if (itemIndex != book.size - 1)
                                        allCell.add(createBookDividerCell())
                                }
                                allCell.add(createRoundBottomCell())
                            }
                        }
                    }
                }
                "classify" -> {
                    if (storeColumn.items.isNullOrEmpty().not()) {
                        // Classify takes at most the first five items and adds a cell only when at
                        // least four are present. For example, 3 items add nothing, while 7 items
                        // give one cell holding the first five.
                        val classify = if (storeColumn.items!!.size > 5) {
                            storeColumn.items!!.subList(0, 5)
                        } else storeColumn.items!!
                        if (classify.size >= 4) { //至少4
                            allCell.add(RecyclerCell<StoreTransformerComp>().apply {
                                setCellClass(StoreTransformerComp::class.java)
                                setData(TransformerBean(classify))
                            })
                        }
                    }
                }
                "newGuessYouLike" -> {
                    if (storeColumn.items.isNullOrEmpty().not()) {
                        allCell.add(
                            createGroupTopCell(
                                storeColumn.positionType,
                                channelId,
                                channelPos,
                                channelName,
                                columnPos,
                                storeColumn
                            )
                        )
                        // An entry with its own non-empty sub-list becomes a group cell; any other
                        // entry becomes a single-book cell. Dividers sit only between entries, and
                        // the round bottom closes the group.
                        storeColumn.items!!.forEachIndexed { itemIndex, item ->
                            if (item.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<ColumnGuessLikeGroupComp>().apply {
                                    setCellClass(ColumnGuessLikeGroupComp::class.java)
                                    setData(item)
                                })
                            } else {
                                allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                    setCellClass(BookStyleSingle1Comp::class.java)
                                    setData(item)
                                })
                            }
                            if (itemIndex != storeColumn.items!!.size - 1)
                                allCell.add(createBookDividerCell())
                        }
                        allCell.add(createRoundBottomCell())
                    }
                }
                "pushBookColumn" -> {
                    when (storeColumn.template) {
                        "pushBookColumn2" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // pushBookColumn2 keeps at most four items and needs at least
                                // three. For example, 2 items add nothing, while 6 items give four
                                // tabs. The cell is given a span count of 2.
                                val tabs = storeColumn.items!!.take(4)
                                if (tabs.size >= 3) { //至少3
                                    allCell.add(RecyclerCell<StoreHeaderClassifyComp>().apply {
                                        setCellClass(StoreHeaderClassifyComp::class.java)
                                        setSpanCount(2)
                                        setData(tabs)
                                    })
                                }
                            }
                        }
                        "pushBookColumn3" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<ColumnRecommendHorizontalGridBookComp>().apply {
                                    setCellClass(ColumnRecommendHorizontalGridBookComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                        "pushBookColumn4" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // pushBookColumn4 adds its cell only when there are exactly two
                                // items; any other count adds nothing.
                                if (storeColumn.items!!.size == 2) {
                                    allCell.add(RecyclerCell<ColumnRecommendPushBook4Comp>().apply {
                                        setCellClass(ColumnRecommendPushBook4Comp::class.java)
                                        setSpanCount(2)
                                        setData(storeColumn)
                                    })
                                }
                            }
                        }
                        else -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                // Other pushBookColumn templates keep at most the first four items
                                // and need at least two. For example, 1 item adds nothing and 5
                                // items give a cell with four.
                                val book = when {
                                    storeColumn.items!!.size > 4 -> storeColumn.items!!.subList(0, 4)
                                    else -> storeColumn.items!!
                                }
                                if (book.size >= 2) { //至少2
                                    allCell.add(RecyclerCell<ColumnRecommendBookComp>().apply {
                                        setCellClass(ColumnRecommendBookComp::class.java)
                                        setData(TransformerBean(book))
                                    })
                                }
                            }
                        }
                    }

                }
                "rank" -> {
                    when (storeColumn.template) {
                        "rank2" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<ColumnRankComp>().apply {
                                    setCellClass(ColumnRankComp::class.java)
                                    setSpanCount(2)
                                    // rank2 writes the channel id, channel name and a first-column
                                    // flag onto the column before binding it. The flag is true
                                    // only when columnPos is 0.
                                    storeColumn.channelId = channelId
                                    storeColumn.channelName = channelName
                                    storeColumn.isFirstColumn = if (columnPos == 0) true else columnPos == 0
                                    setData(storeColumn)
                                })
                            }
                        }
                        "15" -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<StoreRankComp>().apply {
                                    setCellClass(StoreRankComp::class.java)
                                    // Template 15 clears hasBindData on the column before binding,
                                    // as the video big-card branch does.
                                    storeColumn.hasBindData = false
                                    setData(storeColumn)
                                })
                            }
                        }
                        else -> {
                            if (storeColumn.items.isNullOrEmpty().not()) {
                                allCell.add(RecyclerCell<BookGroupRankComp>().apply {
                                    // Other rank templates copy channel id and name onto the
                                    // column, then add the rank cell and a round bottom, but no
                                    // header.
                                    storeColumn.channelId = channelId
                                    storeColumn.channelName = channelName
                                    setCellClass(BookGroupRankComp::class.java)
                                    setData(storeColumn)
                                })
                                allCell.add(createRoundBottomCell())
                            }
                        }
                    }
                }
                "vipRankBook" -> {
                    if (storeColumn.items.isNullOrEmpty().not()) {
                        // vipRankBook uses the column-title cell instead of the group header, thin
                        // dividers between books, and no round bottom.
                        allCell.add(createColumnTitleCell(storeColumn.positionType, channelId, channelPos, channelName, columnPos, storeColumn))
                        storeColumn.items!!.forEachIndexed { itemIndex, item ->
                            allCell.add(RecyclerCell<ColumnHorizontalStyle2Comp>().apply {
                                setCellClass(BookStyle1Comp::class.java)
                                setData(item)
                            })
                            if (itemIndex != storeColumn.items!!.size - 1)
                                allCell.add(createThinDividerCell())
                        }
                    }
                }
                "reading" -> {
                    // reading is the only branch with no item check. A reading cell is always
                    // added, carrying channel and column position data but no items.
                    allCell.add(RecyclerCell<ColumnReadingComp>().apply {
                        setCellClass(ColumnReadingComp::class.java)
                        setData(
                            ReadingPositionBean(
                                channelId, channelPos, channelName, columnPos.toString(),
                                storeColumn.id, storeColumn.title, storeColumn.dotColumnId
                            )
                        )
                    })
                }

                "collection" -> {
                    if (storeColumn.items.isNullOrEmpty().not()) {
                        // Only collection templates 1 and 13 produce a cell; any other template
                        // adds nothing.
                        if (storeColumn.template == "1") {
                            allCell.add(RecyclerCell<ColumnOverlapStyleComp>().apply {
                                setCellClass(ColumnOverlapStyleComp::class.java)
                                setData(storeColumn)
                            })
                        } else if (storeColumn.template == "13") {
                            allCell.add(RecyclerCell<StoreCompilationComp>().apply {
                                setCellClass(StoreCompilationComp::class.java)
                                setData(storeColumn)
                            })
                        }
                    }
                }

                "resourceLocation" -> {// 资源位
                    if (storeColumn.items.isNullOrEmpty().not()) {
                        // localImageStyle is set to the template whenever the column has items,
                        // even for a template below that adds no cell.
                        storeColumn.localImageStyle = storeColumn.template
                        when (storeColumn.template) {
                            "2" -> {
                                // Each resourceLocation template adds a header and then one image
                                // cell, with no round bottom. Templates 3 and 4 share the vertical
                                // layout, and templates outside 2 to 5 add nothing.
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                allCell.add(RecyclerCell<ImageHorizontalComp>().apply {
                                    setCellClass(ImageHorizontalComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                            "3", "4" -> {
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                allCell.add(RecyclerCell<ImageHorizontalComp>().apply {
                                    setCellClass(ImageVerticalComp::class.java)
                                    setData(storeColumn)
                                })
                            }
                            "5" -> {
                                allCell.add(
                                    createGroupTopCell(
                                        storeColumn.positionType,
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                allCell.add(RecyclerCell<ImageHorizontalComp>().apply {
                                    setCellClass(ImageHorizontalStyle2Comp::class.java)
                                    setData(storeColumn)
                                })
                            }
                        }
                    }
                }
            }
        }

        /** 书籍分隔线 */
        fun createBookDividerCell(): RecyclerCell<*> {
            // Each factory call builds a new cell with no data set, so callers can add one as
            // often as needed without sharing an instance.
            return RecyclerCell<ListDividerBookComp>().apply {
                setCellClass(ListDividerBookComp::class.java)
            }
        }

        /** 栏目头部 */
        fun createGroupTopCell(
            positionType: Int,
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos:Int,
            storeColumn: StoreColumn
        ): RecyclerCell<*> {
            // The header gets a GroupTopBean with the column's position, ids, type, template,
            // titles and action; columnPos is passed as a string.
            return RecyclerCell<GroupTopComp>().apply {
                setCellClass(GroupTopComp::class.java)
                setData(
                    GroupTopBean(
                        positionType, channelId, channelPos, channelName, columnPos.toString(), storeColumn.id,
                        storeColumn.type, storeColumn.template,
                        storeColumn.title, storeColumn.subTitle, storeColumn.action,
                        storeColumn.secondTitle
                    )
                )
            }
        }

        /** 栏目标题 */
        fun createColumnTitleCell(
            positionType: Int,
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos:Int,
            storeColumn: StoreColumn
        ): RecyclerCell<*> {
            // Builds the same GroupTopBean as createGroupTopCell but for the title component; in
            // this object only the vipRankBook branch calls it.
            return RecyclerCell<ColumnTitleComp>().apply {
                setCellClass(ColumnTitleComp::class.java)
                setData(
                    GroupTopBean(
                        positionType, channelId, channelPos, channelName, columnPos.toString(), storeColumn.id,
                        storeColumn.type, storeColumn.template,
                        storeColumn.title, storeColumn.subTitle, storeColumn.action,
                        storeColumn.secondTitle
                    )
                )
            }
        }

        /** 头尾背景 */
        fun createRoundBottomCell(): RecyclerCell<*> {
            // Closes the grouped layouts that open with a header; it carries no data.
            return RecyclerCell<RoundBottomComp>().apply {
                setCellClass(RoundBottomComp::class.java)
            }
        }

        /** 栏目分隔线 */
        fun createColumnDividerCell(): RecyclerCell<*> {
            // A column-level divider cell with no data, separate from the book divider used
            // between items.
            return RecyclerCell<ListDividerColumnComp>().apply {
                setCellClass(ListDividerColumnComp::class.java)
            }
        }

        /** 条目间距 */
        val itemSpacing: Int
            get() = ITEM_SPACING

        /** 栏目间距 */
        val sectionSpacing: Int
            get() = SECTION_SPACING

        /** 书籍分隔线 */
        fun createThinDividerCell(): RecyclerCell<*> {
            // Thin divider placed between vipRankBook entries, in place of the book divider used
            // elsewhere.
            return RecyclerCell<BookDivider1Comp>().apply {
                setCellClass(BookDivider1Comp::class.java)
            }
        }

        /** 按栏目类型为各条目设置埋点来源节点 */
        fun dispatchColumnItems(
            cOrigin: String,
            cId: String,
            cPos: String,
            columnPos: Int,
            cName: String,
            storeColumn: StoreColumn,
            integer: Int? = null
        ) {
            // Does nothing for a null or empty item list, or for a type not listed below, such as
            // reading.
            if (storeColumn.items.isNullOrEmpty().not()) {
                when (storeColumn.type) {
                    "collection",
                    "rank" -> { //合集  排行
                        // For collection and rank, each entry gets a partial node holding only
                        // channel, column and itemDataId fields. Each of its children gets a full
                        // node from buildNestedItemSourceNode, with the child's index as position.
                        // Entries without children keep only the partial node.
                        storeColumn.items!!.forEachIndexed { itemIndex, item ->
                            val sourceNode = SourceNode().apply {
                                this.origin = cOrigin
                                this.channelId = cId
                                this.channelPos = cPos
                                this.channelName = cName
                                this.columnPos = columnPos.toString()
                                // Example: column id "c7", no dotColumnId and entry id "i2" give
                                // "c7-i2", the same value the entry's children receive.
                                this.columnId = if (item.dotColumnId.isNullOrEmpty()) storeColumn.id+"-"+item.id else item.dotColumnId
                                this.columnName = storeColumn.title+"-"+item.title
                                this.itemDataId = item.itemDataId
                            }
                            item.sourceNode = sourceNode
                            item.items?.also {
                                it.forEachIndexed { i, subItem ->
                                    buildNestedItemSourceNode(
                                        cOrigin,
                                        cId,
                                        cPos,
                                        columnPos,
                                        cName,
                                        storeColumn,
                                        item,
                                        i,
                                        subItem
                                    )
                                }
                            }
                        }
                    }
                    "banner",
                    "resourceLocation" -> {
                        // Banner and resourceLocation items use their index in the column as
                        // content position.
                        storeColumn.items!!.forEachIndexed { itemIndex, item ->
                            buildPushBookSourceNode(
                                cOrigin, cId, cPos, columnPos, cName, itemIndex, storeColumn, item
                            )
                        }
                    }
                    "vipRankBook", "newGuessYouLike" -> {
                        // integer, when given, is the first content position. With integer 10,
                        // counter is 9 and items get positions 10, 11, 12. With integer null they
                        // get the plain indexes 0, 1, 2. An integer of 0 gives the same result as
                        // null.
                        val counter = (integer?:0) - 1
                        storeColumn.items?.forEachIndexed { idx, item ->
                            buildBookSourceNode(
                                cOrigin,
                                cId,
                                cPos,
                                columnPos,
                                cName,
                                storeColumn,
                                integer?.let { counter + idx + 1 } ?: idx,
                                item
                            )
                        }
                    }
                    "pushBookColumn",
                    "classify" -> {
                        // pushBookColumn and classify items get column ids and names combined with
                        // their own, via buildItemSourceNode.
                        storeColumn.items?.forEachIndexed { itemIndex, item ->
                            buildItemSourceNode(
                                cOrigin, cId, cPos, columnPos, cName, itemIndex, storeColumn, item
                            )
                        }
                    }
                    "sj" -> {
                        // sj items go through buildSjBookSourceNode. If applySjSourceNodes or
                        // applySubNscSourceNodes is called afterwards for the same column, it
                        // replaces these nodes.
                        storeColumn.items?.forEachIndexed { itemIndex, item ->
                            buildSjBookSourceNode(
                                cOrigin, cId, cPos, columnPos, cName, storeColumn, itemIndex, item
                            )
                        }
                    }
                }
            }
        }

        /**
         * Computed once, when the companion is first initialised, by converting 12 dp to whole
         * pixels with DimenUtils; itemSpacing returns this stored value.
         */
        private val ITEM_SPACING = DimenUtils.dpToPxInt(12)
        /**
         * Section spacing of 15 dp, likewise computed once and returned by sectionSpacing.
         */
        private val SECTION_SPACING = DimenUtils.dpToPxInt(15)
    }
}

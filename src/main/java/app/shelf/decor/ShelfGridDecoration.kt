/*
 * Gives each shelf grid cell left and right offsets so that columns are spaced evenly. Measuring
 * position 0 rescans all cells and stores where the first marketing cover and the first
 * non-marketing cover sit. Every later position reuses those two fields as the base for counting
 * columns, so each group starts at column 0. Cells other than book covers and component tags get
 * no offset.
 */
package app.shelf.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.UIComponent
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.ui.component.ShelfComponentTag
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import ui.view.isSubclassOf

/**
 * 书架网格的间距装饰。
 *
 * 营销书 Cell 以第一个营销书 Cell 的位置为起点计算所在列，
 * 普通书 Cell 与 ShelfComponentTag 以第一个非营销书 Cell 的位置为起点计算所在列，
 * 再按列分配左右间距；其余 Cell 不处理。
 */
class ShelfGridDecoration(
    val spacing: Int,
    val spanCount: Int,
) : RecyclerView.ItemDecoration() {
    /** 第一个营销书 Cell 的位置，没找到为 -1。 */
    var marketingCellIndex = -1
    /** 第一个非营销书 Cell 的位置，没找到为 -1。 */
    var leadingCellCount = -1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)

        // 处理第一个 Cell 时重新扫描营销书与非营销书的起始位置
        if (position == 0 && parent is DzRecyclerView) {
            // The rescan happens only while position 0 is measured. Other positions read whatever
            // the last scan stored. getAllCells requires a DzRecyclerView.
            computeMarketingOffsets(parent)
        }

        val lm = parent.layoutManager
        val child = lm?.findViewByPosition(position)

        val isBookCover = child is ShelfBookCover
        // Book data is read only from UIComponent children. A cover without ShelfBookInfo counts
        // as a normal book.
        val bookInfo = (child as? UIComponent<*, *>)?.mData as? ShelfBookInfo
        val isMarketingBook = isBookCover && bookInfo != null && bookInfo.isMarketingBook()

        val isComponentTag = child is ShelfComponentTag

        // 非营销书 Cell 与 ShelfComponentTag 共用同一个起点
        val isNormalCell = (isBookCover && !isMarketingBook) || isComponentTag

        // 其他 Cell 不处理
        if (!isMarketingBook && !isNormalCell) {
            return
        }

        // For example, with marketingCellIndex 2 and spanCount 3, position 5 falls in column 0. If
        // the base index is -1, the column becomes (position + 1) mod spanCount.
        val marketingBaseIndex = position -
            if (isNormalCell) leadingCellCount else marketingCellIndex
        val col = marketingBaseIndex % spanCount
        val itemSpace = spacing / spanCount
        // Uses integer division. With spacing 30 and spanCount 3, itemSpace is 10 and edgeSpace is
        // 7. Column 0 gets left 7 and right 3, the last column gets left 3 and right 7, and middle
        // columns get 5 and 5, so every cell totals itemSpace.
        val edgeSpace = spacing / (spanCount + 1)

        if (col == 0) {
            outRect.left = edgeSpace
            outRect.right = itemSpace - edgeSpace
        } else if (col == spanCount - 1) {
            outRect.right = edgeSpace
            outRect.left = itemSpace - edgeSpace
        } else {
            outRect.left = itemSpace / 2
            outRect.right = itemSpace - outRect.left
        }
    }

    /**
     * 扫描全部 Cell，记录第一个非营销书 Cell 与第一个营销书 Cell 的位置。
     */
    fun computeMarketingOffsets(recyclerView: DzRecyclerView) {
        // 第一个非营销书 ShelfBookCover 的位置，没找到为 -1
        val firstBookIndex = recyclerView.getAllCells().indexOfFirst {
            if (it.cellClass?.isSubclassOf(ShelfBookCover::class.java) == true) {
                val data = (it.data as? ShelfBookInfo)
                // Covers whose data is not ShelfBookInfo count as non-marketing here.
                data == null || !data.isMarketingBook()
            } else false
        }
        // Each scan walks the full cell list once.
        leadingCellCount = firstBookIndex

        // 第一个营销书 ShelfBookCover 的位置，没找到为 -1
        val firstMarketingIndex = recyclerView.getAllCells().indexOfFirst {
            if (it.cellClass?.isSubclassOf(ShelfBookCover::class.java) == true) {
                val data = (it.data as? ShelfBookInfo)
                data != null && data.isMarketingBook()
            } else false
        }
        marketingCellIndex = firstMarketingIndex
    }
}

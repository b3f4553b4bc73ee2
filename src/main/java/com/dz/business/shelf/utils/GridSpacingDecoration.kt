/*
 * Sets each grid item's offsets from the GridLayoutManager's span lookup. The top offset depends
 * on whether the item sits in the first row group or is a ListLoadEndComp, and the left offset
 * grows with the span index. A non-grid layout manager or a spacing of zero leaves every offset
 * untouched.
 */
package com.dz.business.shelf.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.foundation.base.utils.DimenUtils

class GridSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lm = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = lm.spanCount
        val adapterPos = parent.getChildAdapterPosition(view)

        val spanIndexInRow = lm.spanSizeLookup.getSpanIndex(adapterPos, spanCount)
        val spanSize = lm.spanSizeLookup.getSpanSize(adapterPos)

        // 判断是否是第一行
        val spanGroupIndex = lm.spanSizeLookup.getSpanGroupIndex(adapterPos, spanCount)
        val isFirstRowItem = spanGroupIndex == 0

        if (spacing != 0) {
            // 第一行上边距 12dp，加载结束视图为 0，其余 20dp
            if (isFirstRowItem) {
                outRect.top = DimenUtils.dpToPxInt(12)
            }else if (view is ListLoadEndComp){
                outRect.top = 0
            }else{
                outRect.top = DimenUtils.dpToPxInt(20)
            }

            // 特殊处理全宽 item（footer 等）
            if (spanSize == spanCount) {
                // Full-width items get only the top offset. Returning here also keeps spanCount -
                // 1 from being zero below, since with one span every item is full width.
                outRect.left = 0
                return
            }

            // 正常 item：统一网格重新计算
            outRect.left = spanIndexInRow * (spacing / (spanCount - 1) - spacing / spanCount)
        }
    }
}

/*
 * Sets gaps between items of a StaggeredGridLayoutManager list. Full-span items get only a bottom
 * gap. Other items get side gaps that depend on their column and a fixed bottom gap.
 */
package app.column

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.foundation.base.utils.DimenUtils

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // Views whose layout params are not staggered-grid params get no offsets at all.
        if (layoutParams == null) return

        if (layoutParams.isFullSpan) {
            // 全屏Item（如尾部Item）：底部添加间隔
            // 检查是否为ListLoadEndComp实例，如果是则不设置底部边距
            if (view !is ListLoadEndComp) {
                // Full-span rows get a 10dp bottom gap, except the load-end footer, which gets
                // none.
                outRect.bottom = ENDBOTTOMSpacing
            }
        } else {
            // 普通Item：根据span位置动态计算间隙
            val spanIndex = layoutParams.spanIndex
            if (spanIndex == 0) {
                // 第一列：左侧完整间距，右侧一半
                outRect.left = SIDESpacing
                // If SIDESpacing is 13px, column 0 gets 13 left and 13/2 = 6 right.
                outRect.right = SIDESpacing / 2
            } else {
                // 其他列：左侧一半，右侧完整间距
                outRect.left = SIDESpacing - SIDESpacing / 2
                outRect.right = SIDESpacing
            }
            // 底部添加间隔
            outRect.bottom = BOTTOMSpacing
        }
    }

    companion object {
        private val SIDESpacing = DimenUtils.dpToPxInt(5)
        private val BOTTOMSpacing = DimenUtils.dpToPxInt(5)
        private val ENDBOTTOMSpacing = DimenUtils.dpToPxInt(10)
    }
}

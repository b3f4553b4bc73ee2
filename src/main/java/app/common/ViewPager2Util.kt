/*
 * Snaps a ViewPager2 back onto a page boundary when its scroll stops part-way. attachScrollFix
 * adds a listener to the pager's inner RecyclerView. When that list goes idle, the listener waits
 * 60 ms and checks it is still idle. It then measures how far the first visible page sits from the
 * padded edge and posts a smooth scroll by the shorter distance to an aligned page. Vertical
 * pagers are measured on top edges, horizontal ones on left edges.
 */
package app.common

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.base.utils.Logger
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.abs

/**
 * ViewPager2 滚动位置自动修复工具类。
 */
@SuppressLint("RestrictedApi")
class ViewPager2Util {
    companion object {
        private const val TAG = "ViewPager2Util"

        /**
         * 给 ViewPager2 绑定自动修复滚动的监听器。
         */
        fun attachScrollFix(viewPager2: ViewPager2) {
            // Call this once the pager holds its inner RecyclerView as child 0, otherwise nothing
            // is attached; each call adds another listener.
            if (viewPager2.childCount == 0) return
            val inner = viewPager2.getChildAt(0) ?: return
            if (inner is RecyclerView) {
                inner.addOnScrollListener(FixScrollListener(viewPager2))
            }
        }

        /**
         * 滚动监听器，内部已接入 [FixScrollListener.fixScrollIfIdle] 延迟修复 item 位置。
         */
        private class FixScrollListener(private val pager: ViewPager2) :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The delay lets the list settle; any scroll that starts within those 60 ms is
                    // caught by the idle re-check.
                    recyclerView.postDelayed({ fixScrollIfIdle(recyclerView, pager) }, 60L)
                }
            }

            companion object {
                /**
                 * 安全触发修复逻辑，仅在 IDLE 时调用。
                 */
                private fun fixScrollIfIdle(
                    recyclerView: RecyclerView,
                    pager: ViewPager2
                ) {
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkToFixScroll(recyclerView, pager)
                    }
                }
            }
        }

        /**
         * 核心修复逻辑。
         */
        private fun checkToFixScroll(recyclerView: RecyclerView, pager: ViewPager2) {
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            // An empty adapter or a missing laid-out view ends the check.
            if (firstVisiblePosition == RecyclerView.NO_POSITION) return
            val view = lm.findViewByPosition(firstVisiblePosition) ?: return

            if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                val marginStart = view.top
                val topMargin = abs(marginStart - recyclerView.paddingTop)
                Logger.log(TAG, "onScrollStateChanged checkToFixScroll topMargin =$topMargin")
                // A zero offset means the page is already aligned, and a zero height would leave
                // no page to snap to.
                if (recyclerView.height > 0 && topMargin != 0) {
                    val ref = IntRef().apply {
                        // Offsets under half the page scroll back to the current page, and larger
                        // ones scroll forward to the next. For example, with height 1000, top -300
                        // gives -300, and top -700 gives 1000 - 700 = 300.
                        element = if (topMargin < recyclerView.height / 2) {
                            -topMargin
                        } else {
                            recyclerView.height - topMargin
                        }
                    }
                    // The IntRef carries the computed offset into the posted block, which runs on
                    // a later pass of the message loop.
                    recyclerView.post { fixScrollVertical(recyclerView, ref) }
                }
            } else if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                val marginStart = view.left
                val leftMargin = abs(marginStart - recyclerView.paddingLeft)
                Logger.log(
                    TAG,
                    "onScrollStateChanged checkToFixScroll leftMargin =$leftMargin"
                )
                if (recyclerView.width > 0 && leftMargin != 0) {
                    val ref = IntRef().apply {
                        // The same rule applies on the horizontal axis: with width 1080, left -200
                        // scrolls by -200, and left -800 scrolls by 1080 - 800 = 280.
                        element = if (leftMargin < recyclerView.width / 2) {
                            -leftMargin
                        } else {
                            recyclerView.width - leftMargin
                        }
                    }
                    recyclerView.post { fixScrollHorizontal(recyclerView, ref) }
                }
            }
        }

        /**
         * 修复垂直布局。
         */
        private fun fixScrollVertical(horizontalRv: RecyclerView, offsetRef: IntRef) {
            horizontalRv.smoothScrollBy(0, offsetRef.element)
            Logger.log(
                TAG,
                "onScrollStateChanged checkToFixScroll smoothScrollBy =${offsetRef.element}"
            )
        }

        /**
         * 修复水平布局。
         */
        private fun fixScrollHorizontal(horizontalRv: RecyclerView, offsetRef: IntRef) {
            horizontalRv.smoothScrollBy(offsetRef.element, 0)
            Logger.log(
                TAG,
                "onScrollStateChanged checkToFixScroll smoothScrollBy =${offsetRef.element}"
            )
        }
    }
}

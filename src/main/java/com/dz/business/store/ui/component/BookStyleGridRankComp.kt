/*
 * Shows one ranking as a horizontally scrolling row of BookStyleSingle5Comp cells, whose list
 * comes from ColumnRankCompVM. bindData passes the rank id, channel filter, source node and any
 * preloaded items to the view model and asks it to load. The view model answers through
 * statusListener, which updates compStatus, and through listListener, which rebuilds the cells in
 * setBookList. initData must create the view model before initListener can attach those listeners.
 * A left-aligning snap helper and touch interception keep horizontal swipes inside this row, while
 * mostly vertical drags go to the parent.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.store.StoreRankDataBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBinding
import com.dz.business.store.vm.ColumnRankCompVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.column.StaggeredSpacingDecoration
import viewmodel.getViewModel

class BookStyleGridRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleGridRankCompBinding, StoreRankDataBean>(
    context,
    attrs,
    defStyleAttr
) {
    private var viewModel: ColumnRankCompVM? = null

    /**
     * Holds the last list shown; together with lastRankShow it lets setBookList skip a rebuild
     * when neither has changed.
     */
    private var bookList: List<ColumnItem>? = null
    private var lastRankShow:Int ?= null
    private var exposeHelper: CellScrollHelper? = null

    /**
     * Forwards to the view model's clearCache, and does nothing if initData has not yet created
     * the view model.
     */
    public fun clearCacheData() {
        viewModel?.clearCache()
    }

    override fun initListener() {

        // Both listeners are set through safe calls, so they attach only if initData has already
        // created viewModel.
        viewModel?.statusListener = { status ->
            mViewBinding.compStatus.bindData(status)
        }
        viewModel?.listListener = { list ->
            setBookList(list)
        }
    }

    override fun initData() {
        viewModel = getViewModel(ColumnRankCompVM::class.java)
        exposeHelper = CellScrollHelper()
        // Snapping aligns the target item's left edge instead of LinearSnapHelper's usual
        // centring; see LeftAlignSnapHelper.
        LeftAlignSnapHelper().attachToRecyclerView(mViewBinding.rv)

    }

    override fun initView() {
        // The row has no item animations, caches up to 3 off-screen item views, and scales its
        // horizontal fling velocity by 0.1f. The decoration receives 10 dp as its spacing.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setNestedScrollingEnabled(false)
        mViewBinding.rv.setItemViewCacheSize(3)

        mViewBinding.rv.setFlingVelocityXScale(0.1f)
        mViewBinding.rv.addItemDecoration(
            StaggeredSpacingDecoration(
                DimenUtils.dpToPxInt(10)
            )
        )
    }

    private fun setBookList(list: List<ColumnItem>?) {
        // Lists are compared with ==, so an equal list with an unchanged rankShow skips the
        // rebuild, while a changed rankShow alone forces one.
        if (list == bookList && (lastRankShow == mData?.rankShow)) {
            return
        }
        // Null or empty lists are ignored, leaving bookList, lastRankShow and the current cells
        // unchanged.
        if (list.isNullOrEmpty()) {
            return
        }

        bookList = list
        lastRankShow = mData?.rankShow
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(
            bookList!!.map {
                RecyclerCell<ColumnItem>().apply {
                    setCellClass(BookStyleSingle5Comp::class.java)
                    // Each ColumnItem is changed in place before it is bound. It gets the view
                    // model's rankDesc and rankTitle, the total list size and the current
                    // rankShow.
                    it.sTagName = viewModel?.rankDesc
                    it.sTagPos = viewModel?.rankTitle
                    it.outItemCount = list.size
                    it.rankShow = mData?.rankShow
                    setData(it)
                }
            })

        // The exposure helper is attached again after every rebuild, not just once.
        exposeHelper?.attachRecyclerView(mViewBinding.rv)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // This code only decides whether the parent may intercept; the return value is left to the
        // superclass.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // The parent is blocked from the first touch, so it cannot take the gesture before
                // ACTION_MOVE has judged the direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Drag distance is measured from the ACTION_DOWN point, not from the previous move
                // event.
                val moveX = event.x - downX
                val moveY = event.y - downY

                // 以横向滑动为主时不让父布局拦截事件
                if (Math.abs(moveX) > Math.abs(moveY) * 0.5) {
                    // The drag counts as horizontal unless vertical travel exceeds twice the
                    // horizontal. For example, dx 30 and dy 50 give 30 > 25, so the parent stays
                    // blocked; dx 20 and dy 50 give 20 < 25, so the parent may take the scroll.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Up and cancel both give interception back to the parent for the next gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Touch-down coordinates are written on ACTION_DOWN and read on each ACTION_MOVE.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    class LeftAlignSnapHelper : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
            // The row scrolls by the gap between the target's left edge and the layout manager's
            // left padding. With left 130 px and padding 10 px it scrolls 120 px, and the vertical
            // distance is always 0; the choice of target view is inherited.
            val leftMargin = targetView.left - layoutManager.paddingLeft
            return intArrayOf(leftMargin, 0)
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun decideExposeView() {
        return RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(podCell: DzRecyclerView) {
        return RecyclerViewHelper.nestExpose(this, podCell)
    }

    override fun onExpose(isExpose: Boolean) {
        return RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun bindData(data: StoreRankDataBean?) {
        super.bindData(data)
        if (data == null) {
            return
        }

        // A missing sourceNode keeps whatever value the view model already holds.
        val bean = data.rankData
        bean.sourceNode?.let {
            viewModel?.sourceNode = it
        }

        viewModel?.filterKey = data.channelId.orEmpty()

        viewModel?.rankId = bean.id.orEmpty()
        // Items delivered with the rank are stored under bean.id.toString() before loadRank runs,
        // and the loaded list arrives later through listListener.
        if (bean.items.isNullOrEmpty().not()) {
            viewModel?.putCache(bean.id.toString(), bean.items)
        }
        viewModel?.loadRank()
        // Each bind returns the row to its first item.
        mViewBinding.rv.scrollToPosition(0)
    }
}

/*
 * Renders a store column card with up to five overlapping book covers, a list title and subtitle,
 * and a "more" button. Its background and button colours cycle through five styles by the card's
 * position in its RecyclerView. bindData first applies the style through setCardStyle, which
 * passes one index to both setCardBg and setBottomTextAndButton, and then binds each cover through
 * bindCover. bindData and onExpose both walk at most five books against the cover list that
 * initView fills. Clicks go through the companion functions, and the RecyclerViewHelper overrides
 * supply the position and exposure state.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import app.track.source.SourceTracker
import app.ui.shape.applyShapeBackground
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBookBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import ui.R

/**
 * 专栏封面重叠风格选书书单组件
 */
class ColumnOverlapStyleBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnOverlapStyleBookBinding, ColumnItem>(
    context, attrs, defStyle
) {

    companion object {
        /**
         * Does nothing when the item's action is null or empty. Otherwise it tags the source node
         * with the content type read from the deep link and records it before routing, so the
         * record exists when the target opens.
         */
        fun onMoreClick(comp: ColumnOverlapStyleBookComp, it: View) {
            if (comp.mData?.action.isNullOrEmpty().not()) {
                comp.mData?.sourceNode?.apply {
                    setContentType(SchemeRouter.getActionFromDeepLink(comp.mData?.action))
                    SourceTracker.record(this)
                }
                SchemeRouter.routeUrl(comp.mData?.action)
            }
        }

        /**
         * Only tracks the click; it does not navigate.
         */
        fun onBookClick(bookItem: ColumnItem, it: View) {
            BookClicks.TRACKER.trackColumnItemWithView(bookItem)
        }
    }

    /**
     * Holds the five cover views in display order, so index 0 is the big cover and indices 1 to 4
     * are the small ones. It stays null until initView runs, and every lookup is null-safe.
     */
    private var bookCovers: List<BookCoverComp>? = null

    override fun initView() {
        bookCovers = mutableListOf(
            mViewBinding.compCoverBig,
            mViewBinding.compCover1,
            mViewBinding.compCover2,
            mViewBinding.compCover3,
            mViewBinding.compCover4
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            onMoreClick(this, it)
        }
    }

    override fun initData() {

    }

    /**
     * When items is null or empty, neither the covers nor the title and subtitle are touched. The
     * style is still applied.
     */
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // The style is recomputed on every bind because a recycled component can come back at a
        // different adapter position. For example, position 7 gives style 3.
        setCardStyle(recyclerViewItemPosition)

        data?.let {
            val books = it.items
            if (!books.isNullOrEmpty()) {
                // The cap of 5 matches the size of bookCovers, so get never goes out of range. For
                // example, 8 books bind only the first 5, and 3 books bind covers 0 to 2.
                val bookCount = books.size.coerceAtMost(5)
                for (bookIndex in 0 until bookCount) {
                    val bookItem = books[bookIndex]
                    // If bookCovers is still null, covers are skipped silently.
                    bookCovers?.get(bookIndex)?.let {
                        bindCover(it, bookItem)
                    }
                }
                mViewBinding.tvBookListName.text = it.title
                mViewBinding.tvBookListDesc.text = it.subTitle
            }
        }
    }

    /**
     * The click action is registered again on every bind. Its lambda captures this bind's
     * bookItem, so a recycled view reports the book it currently shows.
     */
    private fun bindCover(it: BookCoverComp, bookItem: ColumnItem) {
        it.bindData(
            CoverData(
                coverUrl = bookItem.img
            )
        )
        registerClickAction(it) {
            onBookClick(bookItem, it)
        }
    }

    /**
     * 设置卡片按钮风格
     * @param position 位置索引 从0开始
     */
    private fun setCardStyle(position: Int) {
        // 先计算风格编号（1~5循环）
        val styleIndex = (position % 5) + 1

        // 背景风格
        setCardBg(styleIndex)

        // 底部按钮的风格(文字颜色,填充颜色)
        setBottomTextAndButton(styleIndex)
    }

    /**
     * 设置卡片背景
     */
    private fun setCardBg(styleIndex: Int) {
        // Only the values 1 to 5, which setCardStyle produces, match. Any other value leaves the
        // previous background in place.
        when (styleIndex) {
            1 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg1)
            2 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg2)
            3 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg3)
            4 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg4)
            5 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg5)
        }
    }

    /**
     * 根据 styleIndex 设置按钮的文字和填充颜色
     */
    private fun setBottomTextAndButton(styleIndex: Int) {
        // 用夜间的
        if (DeviceUtils.isNightMode(context)) {
            // In night mode one dark arrow, fill and text colour are used for every style index.
            // The early return skips the per-style branches, but setCardBg has already applied the
            // position-based background.
            val drawableEnd = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow_dark)
            mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
            mViewBinding.tvMore.applyShapeBackground(solidColor = getColor(ui.R.color.common_24050505), cornerRadius = DensityUtils.dpToPx(15))
            mViewBinding.tvMore.setTextColor(getColor(ui.R.color.common_99FFFFFF))
            return
        }

        // Each branch sets the arrow drawable, the 15dp rounded fill and the text colour for its
        // style. Together these replace any values left on the button from an earlier bind.
        when (styleIndex) {
            1 -> {
                // 填充颜色：#80DFBC94  文字颜色：#FFAB754E
                // 右侧图标：R.drawable.store_ic_overlap_arrow1
                val drawableEnd = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow1)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
                mViewBinding.tvMore.applyShapeBackground(solidColor = getColor(ui.R.color.common_80DFBC94), cornerRadius = DensityUtils.dpToPx(15))
                mViewBinding.tvMore.setTextColor(getColor(ui.R.color.common_FFAB754E))
            }
            2 -> {
                // 填充颜色：#80D7B7B4  文字颜色：#FFA56E6B
                // 右侧图标：R.drawable.store_ic_overlap_arrow2
                val drawableEnd = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow2)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
                mViewBinding.tvMore.applyShapeBackground(solidColor = getColor(ui.R.color.common_80D7B7B4), cornerRadius = DensityUtils.dpToPx(15))
                mViewBinding.tvMore.setTextColor(getColor(ui.R.color.common_FFA56E6B))
            }
            3 -> {
                // 填充颜色：#80CFB1D1  文字颜色：#FF8E6790
                // 右侧图标：R.drawable.store_ic_overlap_arrow3
                val drawableEnd = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow3)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
                mViewBinding.tvMore.applyShapeBackground(solidColor = getColor(ui.R.color.common_80CFB1D1), cornerRadius = DensityUtils.dpToPx(15))
                mViewBinding.tvMore.setTextColor(getColor(ui.R.color.common_FF8E6790))
            }
            4 -> {
                // 填充颜色：#80A9C0C0  文字颜色：#FF6A7D7C
                // 右侧图标：R.drawable.store_ic_overlap_arrow4
                val drawableEnd = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow4)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
                mViewBinding.tvMore.applyShapeBackground(solidColor = getColor(ui.R.color.common_80A9C0C0), cornerRadius = DensityUtils.dpToPx(15))
                mViewBinding.tvMore.setTextColor(getColor(ui.R.color.common_FF6A7D7C))
            }
            5 -> {
                // 填充颜色：#80AEC1D2  文字颜色：#FF738492
                // 右侧图标：R.drawable.store_ic_overlap_arrow5
                val drawableEnd = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow5)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
                mViewBinding.tvMore.applyShapeBackground(solidColor = getColor(ui.R.color.common_80AEC1D2), cornerRadius = DensityUtils.dpToPx(15))
                mViewBinding.tvMore.setTextColor(getColor(ui.R.color.common_FF738492))
            }
        }
    }


    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?, parent: View?
    ): RecyclerView.LayoutParams {
        // The item is 10dp narrower than the parent list. For example, a 1080px list at density 3
        // gives 1080 − 30 = 1050px. With no list view, the width is -1, which
        // RecyclerView.LayoutParams treats as MATCH_PARENT.
        val width = view?.width?.minus(DensityUtils.dpToPxFloat(10f).toInt()) ?: -1
        return RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reports exposure only when the card becomes visible, and not when it is hidden.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // Returns early when there is no data or no item list.
            val bookItems = mData?.items ?: return
            val maxBooks = bookItems.size.coerceAtMost(5)
            for (index in 0 until maxBooks) {
                val item = bookItems[index]
                // Tracks one exposure per displayed book, up to five. When bookCovers is null, the
                // check fails and nothing is tracked.
                if (bookCovers?.get(index) != null) {
                    BookClicks.TRACKER.trackColumnItem(item)
                }
            }
        }
    }

    /**
     * This and the overrides below delegate to RecyclerViewHelper, which resolves the nested list,
     * cell, position and exposure for this component.
     */
    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    /**
     * Supplies the position that bindData turns into the style index.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

}

/*
 * Renders one author suggestion with the search keyword highlighted in the name, and opens that
 * author's page on tap. The bound SearchBookInfo supplies the displayed name and keyword. Through
 * mData, it also supplies the author passed to the page route. The recycler and exposure hooks are
 * forwarded to RecyclerViewHelper.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.ColorIds
import com.dz.business.base.search.SearchMR
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAuthorItemBinding
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 作者列表建议项
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 样式属性
 */
class SearchAuthorListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchAuthorItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onExpose(isExposed: Boolean) {
        RecyclerViewHelper.exposeView(this, isExposed)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun initListener() {
        // The click reads mData at tap time, so it uses whichever item was bound most recently.
        registerClickAction(mViewBinding.llItem) {
            openAuthorPage()
        }
    }

    private fun openAuthorPage() {
        SearchMR.get().authorPage().apply {
            // Set on the route before start(). When no data has been bound, the page is opened
            // with a null author.
            author = mData?.author
        }.start()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onBindRecyclerViewItem(info: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(info, position)
        // A null info leaves the view unchanged, so a recycled item keeps its previous name and
        // background state.
        info?.let {
            // Passes the author, the keyword and the highlight color id to HighlightUtils; the
            // returned text replaces the name.
            mViewBinding.tvName.text = HighlightUtils.highlight(
                it.author,
                it.keyWord,
                getColor(ColorIds.common_FFE55749)
            )
            // The background shows only for an item flagged isFirstAuthorItem that is not at
            // position 0. For example, position 0 with the flag set hides it, position 4 with the
            // flag set shows it, and position 4 without the flag hides it.
            if (position == 0 || !it.isFirstAuthorItem) {
                mViewBinding.viewBg.visibility = View.GONE
            } else {
                mViewBinding.viewBg.visibility = View.VISIBLE
            }
        }
    }
}

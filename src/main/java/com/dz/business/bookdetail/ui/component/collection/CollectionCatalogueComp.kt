/*
 * Draws the catalogue header of a collection: an optional tag, an update description, the latest
 * chapter number and update time, plus a sort toggle. setData fills the header directly instead of
 * bindData. initView applies any theme colors and tag background that DefaultTheme provides. Each
 * tap on tvSort flips isDescending, rewrites the label and left icon, then reports the new order
 * through the CatalogueActionListener set via the ActionListenerOwner methods.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.marker.DrawableIds
import theme.DefaultTheme

/**
 * 合集 目录
 */
class CollectionCatalogueComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionCatalogueBinding, Any>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<CollectionCatalogueComp.CatalogueActionListener> {

    /**
     * Starts false, as the page first shows the catalogue in ascending order. It is flipped on
     * every tap of tvSort and drives the label, the icon and the listener callback.
     */
    private var isDescending = false // Track sort order: true for 倒序, false for 正序

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(toChild: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, toChild)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, view)
    }

    override fun onExpose(isExposure: Boolean) {
        RecyclerViewHelper.exposeView(this, isExposure)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun initView() {
        // Each theme value is applied only when it is non-null, so otherwise the layout's own
        // styling stays in effect. Color values go through toInt() before use.
        DefaultTheme.tagBackground?.let {
            mViewBinding.tvTag.background = it
        }
        DefaultTheme.tagTextColor?.let {
            mViewBinding.tvTag.setTextColor(it.toInt())
        }
        DefaultTheme.updateTimeTextColor?.let {
            mViewBinding.tvUpdateTime.setTextColor(it.toInt())
        }
    }

    override fun initData() = Unit

    override fun initListener() {
        // The label and icon change only here, so until the first tap the header shows whatever
        // the layout defines.
        mViewBinding.tvSort.registerClickAction {
            isDescending = !isDescending // Toggle sort order
            mViewBinding.tvSort.text = if (isDescending) "倒序" else "正序"
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(getDrawable(getSortIcon()), null, null, null)
            // The listener is told after the views change. With no listener set, the tap still
            // flips the order and updates the views.
            mActionListener?.onSortOrderChanged(isDescending)
        }
    }

    fun setData(
        tag: String?, tagContent: String?, latestChapterNo: String?, latestUpdateTime: String?
    ) {
        // The chapter number's left margin depends on the tag: 4dp next to a visible tag and 12dp
        // when the tag is hidden, so a null tag gives 12dp.
        val params = mViewBinding.tvChapterNumber.layoutParams as ConstraintLayout.LayoutParams
        if (!TextUtils.isEmpty(tag)) {
            mViewBinding.tvTag.text = tag.toString()
            mViewBinding.tvTag.visibility = VISIBLE
            params.leftMargin = DimenUtils.dpToPxInt(4)
        } else {
            mViewBinding.tvTag.visibility = GONE
            params.leftMargin = DimenUtils.dpToPxInt(12)
        }
        mViewBinding.tvUpdateDesc.text = tagContent
        // Assigning the params back is what makes the changed margin take effect on the view.
        mViewBinding.tvChapterNumber.layoutParams = params
        // Null chapter and time values become empty strings, so a rebind clears text left from an
        // earlier call.
        mViewBinding.tvChapterNumber.text = latestChapterNo ?: ""
        mViewBinding.tvUpdateTime.text = latestUpdateTime ?: ""
    }

    override var mActionListener: CatalogueActionListener? = null

    override fun getActionListener(): CatalogueActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: CatalogueActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    /**
     * Descending maps to bookdetail_ic_sort and ascending maps to bookdetail_ic_sort2.
     */
    private fun getSortIcon(): Int {
        return if (isDescending) {
            DrawableIds.bookdetail_ic_sort
        } else {
            DrawableIds.bookdetail_ic_sort2
        }
    }

    /**
     * Extends ActionListener2 with a callback that receives the order after the flip, where true
     * means descending.
     */
    interface CatalogueActionListener:ActionListener2 {
        fun onSortOrderChanged(isDescending: Boolean)
    }
}

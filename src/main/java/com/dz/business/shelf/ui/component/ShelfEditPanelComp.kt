/*
 * Shows the bottom action panel for shelf edit mode, whose delete button reflects how many books
 * are currently selected. The owner passes the selected list through bindData, which relabels the
 * button and then enables or dims it, and toggles the panel with show and gone. Every
 * recycler-related override hands off to RecyclerViewHelper, so the panel can also sit inside a
 * DzRecyclerView item.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.business.shelf.utils.ShelfResourceProxy
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfEditPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfEditPanelCompBinding, List<ShelfBookInfo>>(context, attrs) {

    override fun initData() {
    }

    override fun initView() {
        // The delete label color is overridden only when the resource proxy supplies one;
        // otherwise the layout's own color stays.
        ShelfResourceProxy.getEditActionTextColor()?.let {
            mViewBinding.tvDelete.setTextColor(getColor(it))
        }
    }

    override fun initListener() {
    }

    /**
     * A non-empty list of, say, 3 books gives "删除所选(3)" at full opacity and makes the button
     * clickable. An empty list gives the dimmed, unclickable (0) state. A null list changes
     * nothing and leaves the last state in place.
     */
    override fun bindData(data: List<ShelfBookInfo>?) {
        super.bindData(data)
        data?.run {
            if (isNotEmpty()) {
                mViewBinding.tvDelete.text = "删除所选(${size})"
                mViewBinding.tvDelete.alpha = 1f
                mViewBinding.tvDelete.isClickable = true
            } else {
                mViewBinding.tvDelete.text = "删除所选(0)"
                mViewBinding.tvDelete.alpha = 0.5f
                mViewBinding.tvDelete.isClickable = false
            }
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel also frees its layout space.
     */
    fun gone() {
        visibility = GONE
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(recycler: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recycler, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun getNestRecyclerView(itemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }


}

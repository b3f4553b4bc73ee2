/*
 * Renders the shelf's style-1 top bar, whose welfare, reading-history and search buttons call
 * openWelfare, openReadRecord and openSearch from ShelfBaseTopBarActionsComp. Every recycler and
 * exposure override passes this view to RecyclerViewHelper.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.styles.style1.databinding.Style1ShelfTopBarActionsBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper

class ShelfTopBarActionsCompStyle1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ShelfBaseTopBarActionsComp<Style1ShelfTopBarActionsBinding>(
    context, attrs, defStyle
) {

    /**
     * 初始化事件监听。
     * 设置福利、阅读记录、搜索按钮的点击处理。
     */
    override fun initListener() {
        // registerClickAction is called here without an interval argument, unlike the book row.
        registerClickAction(mViewBinding.rlWelfare) {
            openWelfare()
        }
        registerClickAction(mViewBinding.rlReadRecord) {
            openReadRecord()
        }
        registerClickAction(mViewBinding.rlSearch) {
            openSearch()
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(
            this
        )
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(
            this, nestRecyclerView
        )
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onCreateRecyclerViewItem(
        rvParent: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, rvParent, itemView)
    }

    /**
     * Unlike the book row, this component does no tracking of its own. Visibility is handled
     * entirely by RecyclerViewHelper.exposeView.
     */
    override fun onExpose(isVisible: Boolean) {
        RecyclerViewHelper.exposeView(this, isVisible)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    /**
     * The child is non-nullable here, while the book row's override accepts a nullable View.
     */
    override fun getNestRecyclerView(child: View): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, child)
}

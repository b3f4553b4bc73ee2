/*
 * Shelf top bar with welfare, reading record and search entries, each forwarding its tap to the
 * matching open method inherited from ShelfBaseTopBarActionsComp. The recycler and exposure hooks
 * delegate to RecyclerViewHelper with this view.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.databinding.ShelfTopBarActionsBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper

class ShelfTopBarActionsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBaseTopBarActionsComp<ShelfTopBarActionsBinding>(context, attrs, defStyleAttr) {

    /**
     * Each entry maps one-to-one to an inherited opener. Adding an entry needs a view in
     * ShelfTopBarActionsBinding and a registration here.
     */
    override fun initListener() {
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

    /**
     * These overrides let the bar report its enclosing recycler, cell, position and exposure state
     * through the shared helper, the same way the other shelf components do.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }
}

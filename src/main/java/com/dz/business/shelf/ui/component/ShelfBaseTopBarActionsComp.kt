/*
 * Abstract base for shelf top-bar action views. It routes all recycler and exposure plumbing to
 * RecyclerViewHelper and supplies three navigation entry points: search, read record and welfare.
 * Each entry returns at once while ShelfMainVM reports editing. When it reports loading, each
 * entry calls ShelfEditActions.scheduleDisable() before starting its route. Subclasses must supply
 * initListener, which is where their views can be wired to these entry points.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.search.SearchMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.shelf.utils.ShelfEditActions
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

abstract class ShelfBaseTopBarActionsComp<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<VB, String?>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(root: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, root)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        cellView: View,
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, rv, cellView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    /**
     * The editing check comes first, so no disable is scheduled when the call is ignored.
     */
    fun openSearch() {
        if (ShelfMainVM.isEditing()) {
            return
        }
        if (ShelfMainVM.isLoading()) {
            ShelfEditActions.scheduleDisable()
        }
        SearchMR.get().search().start()
    }

    fun openReadRecord() {
        if (ShelfMainVM.isEditing()) {
            return
        }
        if (ShelfMainVM.isLoading()) {
            ShelfEditActions.scheduleDisable()
        }
        // Recorded through SourceTracker before the route starts, with origin "sj" and content
        // type "read_record".
        val sourceNode = SourceNode().apply {
            origin = "sj"
            contentType = "read_record"
        }
        SourceTracker.record(sourceNode)
        ShelfMR.get().readRecord().start()
    }

    fun openWelfare() {
        if (ShelfMainVM.isEditing()) {
            return
        }
        if (ShelfMainVM.isLoading()) {
            ShelfEditActions.scheduleDisable()
        }
        WelfareMR.get().welfare().start()
    }

    /**
     * Re-declared abstract so every concrete top bar must provide its own click wiring.
     */
    abstract override fun initListener()
}

/*
 * Shows the "add book" grid cell on the shelf, which sends the user to the main screen's store
 * tab. Its visibility comes from ShelfMainVM.isLoading() at bind time, not from the Int? data,
 * which this code never reads. A click first posts a leave-mode EditBookMode when that flag is
 * set, then navigates, then records tracking properties on the clicked view.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.shelf.ShelfDataSource
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBinding
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewtrack.trackProperties

class ShelfAddBookItemGridComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfAddBookItemCompBinding, Int?>(context, attrs),
    ShelfComponentTag {
    override fun initData() {
        // 不需要处理
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        // 编辑模式下隐藏添加图标，否则显示
        val visible = if (ShelfMainVM.isLoading()) {
            INVISIBLE
        } else {
            VISIBLE
        }
        this.visibility = visible
    }

    override fun initView() {
        // 不需要处理
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivAdd) {
            // 如果处于编辑模式，则退出编辑模式
            if (ShelfMainVM.isLoading()) {
                // Posted on observeCurrentMode, not on the observeEditMode stream used by
                // RecordVideoComp's long press.
                val editBookMode = EditBookMode(false)
                ShelfDataSource.get().observeCurrentMode().setValue(editBookMode)
            }
            // Navigation happens whether or not the mode was reset just above.
            val intent = MainMR.get().main()
            intent.selectedTab = "store"
            intent.start()
            // "it" is the tapped add icon, so the properties go on that view.
            it.trackProperties(
                itemName = "书架更多",
                topTabName = "store"
            )
        }
    }

    /**
     * Gives outside code direct access to the add icon in the binding.
     */
    val addImageView: ImageView
        get() = mViewBinding.ivAdd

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
}

/*
 * Shows the shelf's add-book tile. Tapping its add image leaves edit mode if it is on, then starts
 * the main route with the store tab selected and records a click track property on the tapped
 * view. On each bind, the tile hides itself while edit mode is on.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import app.shelf.ShelfDataSource

import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.ui.component.ShelfComponentTag
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.styles.style1.databinding.Style1ShelfAddBookItemListCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import track.buildTrackPropertiesDefaults

class ShelfAddBookItemListComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<Style1ShelfAddBookItemListCompBinding, Int>(context, attrs),
    ShelfComponentTag {

    fun getAddImageView(): ImageView = mViewBinding.ivAdd

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivAdd) {
            openBookStore(it)
        }
    }

    private fun openBookStore(it: View) {
        // 编辑模式，点击加号直接退出编辑模式
        if (ShelfMainVM.isEditMode()) {
            // Pushes EditBookMode(false) through the data source's current-mode observable, so
            // anything observing the shelf mode leaves edit mode before the store opens.
            ShelfDataSource.dataSource().observeCurrentMode().setValue(EditBookMode(false))
        }
        MainMR.get().main().apply {
            this.selectedTab = "store"
            start()
        }
        it.buildTrackPropertiesDefaults(clickContent = "书架更多", pageKey = "store")
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        // INVISIBLE rather than GONE keeps the tile's space in the layout while it is hidden.
        visibility = if (ShelfMainVM.isEditMode()) View.INVISIBLE else View.VISIBLE
    }
}

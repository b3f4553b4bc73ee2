/*
 * Fills the shelf with an empty-state screen: a tip text and a button that either follows a
 * configured action link or opens the main page on its store tab. BookEmptyBean supplies optional
 * overrides for both texts and for the action. The click handler reads whichever bean is bound at
 * tap time. Recycler hooks delegate to RecyclerViewHelper, except that the item layout params are
 * fixed to fill the parent.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainMR
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.databinding.ShelfEmptyCompBinding
import com.dz.business.shelf.utils.ShelfResourceProxy
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import tracker.trackClick

/**
 * Description: 书架空布局
 */
class ShelfEmptyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ShelfEmptyCompBinding, BookEmptyBean>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initView() {
        // The button background and text color are themed only when the resource proxy returns
        // values; a null result keeps the layout defaults.
        ShelfResourceProxy.getEmptyButtonBackground()?.let {
            mViewBinding.btnGoStore.setBackgroundDrawable(it)
        }
        ShelfResourceProxy.getEmptyButtonTextColor()?.let {
            mViewBinding.btnGoStore.setTextColor(getColor(it))
        }
    }

    override fun initListener() {
        mViewBinding.btnGoStore.setOnClickListener { view ->
            if (!mData?.bookShelfEmptyButtonAction.isNullOrEmpty()) {
                mData?.bookShelfEmptyButtonAction?.let { action ->
                    SchemeRouter.routeUrl(action)
                }
            } else {
                MainMR.get().main().apply {
                    selectedTab = "store"
                    start()
                }
            }
            // Tracked after either route, so every tap records the same click content.
            view.trackClick(content = "去找书", elementContent = "去找书")
        }
    }

    override fun bindData(data: BookEmptyBean?) {
        super.bindData(data)
        // Only non-empty strings replace the label. A null or empty value keeps whatever text the
        // view already shows, including text from an earlier bind.
        data?.bookShelfEmptyButtonText?.takeIf {
            it.isNotEmpty()
        }?.let {
            mViewBinding.btnGoStore.text = it
        }
        data?.bookShelfEmptyText?.takeIf {
            it.isNotEmpty()
        }?.let {
            mViewBinding.tvEmptyTip.text = it
        }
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

    override fun onCreateRecyclerViewItem(
        recycler: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams {
        // Both dimensions are MATCH_PARENT, so this item takes the full width and height of its
        // parent.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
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

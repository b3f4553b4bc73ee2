/*
 * Fills a collection column's header and a horizontal row of ColumnOverlapStyleBookComp cards from
 * one StoreColumn. bindData sets the title, then shows or hides the second title and the more link
 * depending on whether their text is empty, and finally rebuilds the card row. The more link's
 * click handler reads the action from mData at tap time, so it follows the latest bind.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 合集栏目（collection 模板 1）：标题、副标题、"更多"入口，以及横向的书单卡片（ColumnOverlapStyleBookComp）。
 */
class ColumnOverlapStyleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompColumnOverlapStyleBinding, StoreColumn>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.rvList.setLinearHorizontalLayoutManager()
        mViewBinding.rvList.itemAnimator = null
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // Only reachable while tvMore is visible, and bindData makes it visible only when the
            // action is non-empty.
            SchemeRouter.routeUrl(mData?.action)
        }
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data ?: return
        mViewBinding.tvTitle.text = data.title
        // Both branches set visibility explicitly, so a reused view never keeps the state of an
        // earlier column.
        if (TextUtils.isEmpty(data.secondTitle)) {
            mViewBinding.tvSecondTitle.visibility = View.GONE
        } else {
            mViewBinding.tvSecondTitle.visibility = View.VISIBLE
            mViewBinding.tvSecondTitle.text = data.secondTitle
        }
        // "更多"只在有副标题文字和跳转时显示
        if (TextUtils.isEmpty(data.subTitle) || TextUtils.isEmpty(data.action)) {
            mViewBinding.tvMore.visibility = View.GONE
        } else {
            mViewBinding.tvMore.visibility = View.VISIBLE
            mViewBinding.tvMore.text = data.subTitle
        }
        // With null items the header is still updated but the old cards remain, because this
        // return comes before removeAllCells.
        val items = data.items ?: return
        mViewBinding.rvList.removeAllCells()
        mViewBinding.rvList.addCells(items.map {
            RecyclerCell<ColumnItem>().apply {
                setCellClass(ColumnOverlapStyleBookComp::class.java)
                setData(it)
            }
        })
    }
}

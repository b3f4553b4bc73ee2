/*
 * Shows search suggestions in a list and hides the soft keyboard once the user scrolls it. A view
 * model obtained in initAttrs holds the current keyword and builds the cells. bindAssociateData
 * replaces the list through that view model, so it does nothing until initAttrs has run. All
 * recycler and exposure hooks are forwarded to RecyclerViewHelper with this component.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewext.findActivity
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.databinding.SearchAssociateCompBinding
import com.dz.business.search.vm.SearchAssociateVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.viewmodel.ViewModelFactory

/**
 * 搜索联想组件，负责展示联想列表并隐藏键盘。
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 样式属性
 */
class SearchAssociateComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchAssociateCompBinding, String>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Stays null until initAttrs fetches it; while it is null, bindAssociateData drops its data.
     */
    private var associateVm: SearchAssociateVM? = null

    /**
     * 绑定联想数据到列表。
     *
     * @param data 联想结果集合
     */
    fun bindAssociateData(data: SearchAssociateBean) {
        // Inside apply, keyWord and buildItems resolve against the view model. Old cells are
        // removed and the list is scrolled to position 0 before the new cells are added, so each
        // call replaces the whole list and starts at the top instead of appending.
        associateVm?.apply {
            mViewBinding.rlAssociate.removeAllCells()
            mViewBinding.rlAssociate.scrollToPosition(0)
            // Assigned before buildItems is called, so the view model already holds the new
            // keyword while the cells are built.
            keyWord = data.keyWord
            mViewBinding.rlAssociate.addCells(buildItems(data.suggestVoList))
        }
    }

    /**
     * 清空联想列表数据。
     */
    fun removeAllCells() {
        mViewBinding.rlAssociate.removeAllCells()
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // This is where associateVm becomes available to later calls of bindAssociateData.
        associateVm = ViewModelFactory.getViewModel(this, SearchAssociateVM::class.java)
    }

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
        mViewBinding.rlAssociate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 列表开始滚动时收起键盘
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(findActivity())
                }
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        // With no item animator, the remove-then-add in bindAssociateData swaps the contents
        // without the default change animations.
        mViewBinding.rlAssociate.itemAnimator = null
    }

}

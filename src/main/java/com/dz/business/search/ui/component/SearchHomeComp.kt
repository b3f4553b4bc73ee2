/*
 * Shows the search home page as a list of cells in rvSearchHome, which bindSearchHome rebuilds
 * from a SearchHomeBean using cells built by SearchHomeVM. The view model is created in initAttrs,
 * and subscribeObserver uses it to listen to historyLiveData. Each history change goes straight
 * into the history cells already in the list, with no rebuild. Scrolling the list hides the soft
 * keyboard.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.shape.findActivity
import app.viewmodel.ViewModelFactory
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.databinding.SearchHomeCompBinding
import com.dz.business.search.vm.SearchHomeVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchHomeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeCompBinding, String>(context, attrs, defStyleAttr) {
    /**
     * Null until initAttrs sets it, and every use goes through ?. so observing is skipped while it
     * is null.
     */
    var mViewModel: SearchHomeVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = ViewModelFactory.createViewModel(
            this,
            SearchHomeVM::class.java
        )
    }

    override fun initView() {
        // With no item animator, in-place cell updates and the clear-and-rebuild in bindSearchHome
        // show without change animations.
        mViewBinding.rvSearchHome.setItemAnimator(null)
    }

    override fun initListener() {
        mViewBinding.rvSearchHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle hides the keyboard, so a drag that ends in a fling
                // calls it for both dragging and settling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(findActivity())
                }
            }
        })
    }

    override fun initData() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Only cells whose class is SearchHomeHistoryComp get the new history, and other cells
        // keep their data; if the list has no cells yet, the value is not applied.
        mViewModel?.historyLiveData?.observe(lifecycleOwner) {
            val list = mViewBinding.rvSearchHome.getAllCells()
            if (!list.isNullOrEmpty()) {
                for (cell in list) {
                    if (cell.cellClass == SearchHomeHistoryComp::class.java) {
                        mViewBinding.rvSearchHome.updateCell(cell, it)
                    }
                }
            }
        }
    }

    fun scrollToTop() {
        mViewBinding.rvSearchHome.scrollToPosition(0)
    }

    /*
     * 绑定搜索首页
     */
    fun bindSearchHome(data: SearchHomeBean) {
        // Clearing first means that binding again replaces the sections instead of adding a second
        // copy after the first.
        mViewBinding.rvSearchHome.removeAllCells()

        val cells = mViewModel?.buildItems(data)
        mViewBinding.rvSearchHome.addCells(cells)
    }

}

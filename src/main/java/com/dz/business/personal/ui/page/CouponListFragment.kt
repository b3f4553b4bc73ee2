/*
 * Shows one paged, pull-to-refresh list of coupons for the type passed in the "type" argument.
 * initData hands the recycler and the refresh layout to RefreshListPage and sets the type.
 * buildCells turns each loaded CouponVo into a CouponItemComp cell. loadPage switches the status
 * view: code 4 shows an error, 3 an empty view and 1 the list. The type 1 list reloads on every
 * resume, while the other types load once in initData.
 */
package com.dz.business.personal.ui.page

import app.common.CompositeThemeProvider
import app.refresh.RefreshListPage
import res.R
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.databinding.PersonalCouponFragmentBinding
import com.dz.business.personal.ui.component.CouponItemComp
import com.dz.business.personal.vm.CouponFragmentVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

class CouponListFragment : RefreshListPage<PersonalCouponFragmentBinding, CouponFragmentVM, CouponBean, CouponVo>() {

    override fun buildCells(data: List<CouponVo>): List<RecyclerCell<*>> {
        val cellList = mutableListOf<RecyclerCell<*>>()
        for(bean in data){
            val cell = createCouponItem(bean)
            cellList.add(cell)
        }
        return cellList

    }

    override fun loadPage(type: Int) {
        when(type){
            4 -> {
                // Code 4 shows an error only when the view model holds one.
                viewModel.error?.let {
                    viewModel.statusComponent.showError(it).setTopMargin(118).submit()
                }
            }
            3 -> {
                // Code 3 ends the pull-to-refresh before showing the empty view. The empty text
                // names available coupons only for type 1.
                viewBinding.dzRefreshLayout.finishDzRefresh(false)
                viewModel.statusComponent.showEmpty()
                    .setIconOverride(CompositeThemeProvider.getEmptyStatusIcon() ?: R.drawable.bbase_ic_empty_stand)
                    .setTopMargin(118)
                    .setText(if (viewModel.type == 1) "暂无可用优惠券" else "暂无相关优惠券")
                    .submit()
            }
            1 -> {
                viewModel.statusComponent.showCustom().submit()
            }
        }
    }

    fun createCouponItem(bean: CouponVo): RecyclerCell<CouponVo> {
        val recyclerCell = RecyclerCell<CouponVo>()
        recyclerCell.setCellClass(CouponItemComp::class.java)
        recyclerCell.setData(bean)
        return recyclerCell
    }

    override fun onResumed() {
        if (viewModel.type == 1){
            viewModel.refresh()
        }
    }

    override fun initData() {
        setRecyclerView(viewBinding.rvList)
        setRefreshLayout(viewBinding.dzRefreshLayout)
        // A missing argument gives type 0, which the tab labels call the all-coupons list.
        viewModel.type = arguments?.getInt("type") ?: 0
        // Type 1 is not loaded here, because onResumed loads it instead.
        if (viewModel.type != 1){
            viewModel.refresh()
        }
    }

    override fun initListener() {}
}

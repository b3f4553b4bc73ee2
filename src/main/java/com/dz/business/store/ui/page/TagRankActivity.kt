/*
 * Shows a tag ranking list: initData asks the view model to load it, and each items emission
 * replaces every cell in rv and calls finishDzLoadMoreSuccess(false) on the refresh layout. The
 * title comes from the route intent, and the status component gets a light gray background.
 */
package com.dz.business.store.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.databinding.StoreActivityTagRankBinding
import com.dz.business.store.vm.StoreTagRankVM
import ui.fragments.ColorRes

class TagRankActivity : BaseActivity<StoreActivityTagRankBinding, StoreTagRankVM>() {

  override fun createStatusComponent(): StatusComponent {
    return super.createStatusComponent()
      .bellow(mViewBinding.titleBar)
      .background(ColorRes.common_FFF8F8F8)
  }

  override fun initData() {
    mViewModel.loadTagRank()
  }

  override fun initListener() {
    mViewModel.items.observe(this) {
      mViewBinding.rv.removeAllCells()
      mViewBinding.rv.addCells(it)
      mViewBinding.refreshLayout.finishDzLoadMoreSuccess(false)
    }
  }

  override fun initView() {
    mViewBinding.titleBar.setTitle(mViewModel.getRouteIntent()?.title)
  }
}

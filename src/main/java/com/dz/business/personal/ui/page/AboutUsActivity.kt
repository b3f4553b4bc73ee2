/*
 * Builds the about page: initView takes the view model's component list and adds it as recycler
 * cells; initData and initListener do nothing.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalAboutusActivityBinding
import com.dz.business.personal.vm.AboutUsActivityVM

/**
 * 关于我们
 */
class AboutUsActivity :
    BaseActivity<PersonalAboutusActivityBinding, AboutUsActivityVM>() {

    override fun initView() {
        val list = mViewModel.buildComponentList()
        mViewBinding.rv.addCells(list)
    }

    override fun initData() {
    }

    override fun initListener() {
    }


}

/*
 * Shows the category screen by placing a new CategoryFragment into the container view and setting
 * up theme-aware system bars; the data, listener and observer hooks are left empty.
 */
package com.dz.business.category.ui

import androidx.lifecycle.LifecycleOwner
import app.category.ui.CategoryFragment
import app.fragment2.ColorRes
import res.IdRes
import com.dz.business.base.ui.BaseActivity
import com.dz.business.category.databinding.CategoryActivityBinding
import com.dz.business.category.vm.CategoryVM
import com.dz.foundation.base.utils.DeviceUtils
import com.gyf.immersionbar.BarHide

/**
 * @Description: 分类栏
 */
class CategoryActivity : BaseActivity<CategoryActivityBinding, CategoryVM>() {
    override fun initView() {
        // Replace removes any fragment already in the container, so only this one stays there.
        supportFragmentManager.beginTransaction().replace(IdRes.flContainer, CategoryFragment()).commit()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun subscribeObserver(owner: LifecycleOwner) {

    }

    override fun setupStatusBar() {
        // Dark status-bar text and navigation icons are used only outside night mode.
        getImmersionBar().transparentStatusBar()
            .navigationBarColor(ColorRes.common_FFF8F8F8)
            .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
            .statusBarDarkFont(!DeviceUtils.isNightMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }
}

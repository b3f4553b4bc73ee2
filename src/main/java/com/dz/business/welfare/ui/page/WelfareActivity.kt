/*
 * Hosts the welfare screen: it sets the window bar colours, puts the activity title and places one
 * WelfareFragment in the layout container, so the fragment supplies all of the screen's content.
 */
package com.dz.business.welfare.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareActivityBinding
import com.dz.business.welfare.vm.WelfareVM
import com.dz.foundation.base.utils.DeviceUtils
import welfare.ui.WelfareFragment

class WelfareActivity : BaseActivity<WelfareActivityBinding, WelfareVM>() {
    override fun setupStatusBar() {
        // The chain runs in order and finishes with init(), which applies the navigation bar and
        // status bar settings made before it.
        val mImmersionBar = immersionBar
        mImmersionBar
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isLightNavigationBar(this))
            .statusBarDarkFont(true, 0f)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initData() {
        setActivityTitle("福利中心")
    }

    override fun initListener() {
    }

    override fun initView() {
        // replace() removes any fragment already in R.id.fl. A new WelfareFragment is created each
        // time initView runs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl, WelfareFragment())
            .commit()
    }
}

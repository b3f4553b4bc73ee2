/*
 * Shows privacy settings as cells built once in initView, then updates single cells as the view
 * model's storage and camera items change. The data is reloaded on every resume, so the cells are
 * refreshed each time the page comes back to the foreground.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBinding
import com.dz.business.personal.vm.PrivacySettingActivityVM

/**
 * 隐私设置页面
 */
class PrivacySettingActivity : BaseActivity<PersonalPrivacySettingActivityBinding, PrivacySettingActivityVM>() {

    override fun initView() {
        // 构建组件列表
        val list = mViewModel.buildComponentList()
        mViewBinding.rv.addCells(list)
    }

    override fun initData() {
    }

    override fun initListener() {
        // 数据变化时更新对应的 Cell
        mViewModel.storageItemLiveData.observe(this) {
            // Each LiveData updates one cell, picked by the first argument passed to updateCell.
            mViewBinding.rv.updateCell(mViewModel.pageType, it)
        }
        mViewModel.cameraItemLiveData.observe(this) {
            mViewBinding.rv.updateCell(mViewModel.settingStyle, it)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.initData()
    }
}

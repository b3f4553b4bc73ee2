/*
 * Shows the order settings as a list of cells built by the view model. The list is built once in
 * initView. It is rebuilt from scratch whenever the view model reports auto purchase as true,
 * while a user info update only makes the view model reload its data.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBinding
import com.dz.business.personal.vm.OrderSettingActivityVM

/**
 * 订单设置页面
 */
class OrderSettingActivity : BaseActivity<PersonalOrderSettingActivityBinding, OrderSettingActivityVM>() {

    /** 初始化视图控件 */
    override fun initView() {
        refreshOrderCells()
    }

    /** 初始化数据 */
    override fun initData() {}

    /** 初始化控件监听器 */
    override fun initListener() {}

    /** 订阅事件 */
    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // The userInfo value is not used; any update triggers a reload.
        PersonalME.get().userInfoUpdateEvent().observe(owner) { userInfo ->
            mViewModel.initData()
        }
    }

    /** 订阅观察者 */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.autoPurchaseLive.observe(lifecycleOwner) { isAuto ->
            if (isAuto) refreshOrderCells()
        }
    }

    /** 刷新组件列表 */
    fun refreshOrderCells() {
        // Clearing first keeps a rebuild from appending a second copy of every cell.
        mViewBinding.rv.removeAllCells()
        val list = mViewModel.buildComponentList()
        mViewBinding.rv.addCells(list)
    }
}

/*
 * Builds the message-notification settings list from the ViewModel's push-switch info and fetches
 * that info again each time the page resumes. subscribeObserver clears llContent and adds one
 * SettingItemStyle6Comp for each entry. Tapping a switch asks updatePushSwitch for the opposite of
 * the row's current checked state and passes along the row's SwitchResult. When no network is
 * available, it opens the push-setting route instead.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.BBaseMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalActivityMessageNotificationBinding
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.business.personal.vm.MessageNotificationVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import item.Style6Item

/**
 * 消息通知设置页面。
 */
class MessageNotificationActivity : BaseActivity<PersonalActivityMessageNotificationBinding, MessageNotificationVM>() {

    override fun initData() {
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * 观察状态加载数据.
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        // Each emission rebuilds every row from scratch, so repeated fetches from onResume never
        // duplicate entries.
        mViewModel.pushSwitchInfoList.observe(owner) { list ->
            mViewBinding.llContent.removeAllViews()
            // After the clear above, a null or empty list leaves the container empty.
            if (list.isNullOrEmpty()) return@observe
            list.forEach { info ->
                mViewBinding.llContent.addView(
                    SettingItemStyle6Comp(this).apply {
                        // Null content shows as an empty title. Only status 1 renders checked (0
                        // or any other value is unchecked), and every row is enabled.
                        bindData(
                            Style6Item(
                                title = info.content.orEmpty(),
                                checked = info.status == 1,
                                isEnable = true
                            )
                        )
                        mActionListener = (object : SettingItemStyle6Comp.ActionListener2 {
                            override fun onClick(model: Style6Item?, result: SettingItemStyle6Comp.SwitchResult) {
                                if (NetworkUtils.isNetworkAvailable(AppModule.application)) {
                                    // The target is the inverse of model.checked, and a null model
                                    // counts as unchecked, so it requests true. info.key comes
                                    // from this row's own entry.
                                    mViewModel.updatePushSwitch(info.key, !(model?.checked == true), result)
                                } else {
                                    // No switch update is sent here; the push-setting route is
                                    // started instead.
                                    BBaseMR.instance.pushSetting().start()
                                }
                            }
                        })
                    }
                )
            }
        }

    }
    override fun onResume() {
        super.onResume()
        // Fetching on every resume also refreshes the list after returning from the push-setting
        // page opened in the no-network branch.
        mViewModel.fetchMessageStatus()
    }
}

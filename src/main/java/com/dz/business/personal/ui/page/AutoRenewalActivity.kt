/*
 * Shows the user's auto-renewal subscription and lets them cancel it. initData asks the view model
 * for the renewal info. When that info arrives, the content block is revealed and the button is
 * enabled. Tapping the button opens a confirm dialog, and confirming calls loadStatus. The status
 * that comes back marks the button as cancelled when status is 1, shows any message and closes the
 * page two seconds later.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.common.NullSafeUtils
import com.dz.business.base.BBaseMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.databinding.PersonalActivityAutoRenewalBinding
import com.dz.business.personal.vm.AutoRenewalVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.toast.ToastUtils
import track.buildTrackPropertiesDefaults

class AutoRenewalActivity : BaseActivity<PersonalActivityAutoRenewalBinding, AutoRenewalVM>() {
    override fun createStatusComponent(): StatusComponent {
        // The loading and error status view is anchored below tvTitle, so the title stays visible
        // while it shows.
        return StatusComponent.create(this).bellow(mViewBinding.tvTitle)
    }

    override fun initData() {
        mViewModel.loadRenewalInfo()
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvSub) {
            it.buildTrackPropertiesDefaults(blockName = "取消订阅")
            BBaseMR.router().alertDialog().apply {
                setContent("确认取消自动续费吗？")
                setCancelText("确认取消")
                setSureText("再想想")
                // The dialog's cancel button is the one labelled to confirm the cancellation, so
                // onCancel, not onSure, sends the cancel request. onSure only records the choice
                // to keep renewing.
                onCancel { confirmCancelRenewal(it) }
                onSure { keepRenewal(it) }
            }.start()
        }
    }

    private fun confirmCancelRenewal(it: BaseDialogComp<*, *>){
        it.buildTrackPropertiesDefaults(blockName = "确认取消")
        mViewModel.loadStatus()
    }

    private fun keepRenewal(it: BaseDialogComp<*, *>){
        it.buildTrackPropertiesDefaults(blockName = "再想想")
    }


    /**
     * 初始化视图
     */
    override fun initView() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.infoLiveData.observe(lifecycleOwner){
            // The content block stays hidden until info arrives, and any null field is shown as
            // empty text.
            mViewBinding.clContent.visibility = View.VISIBLE
            mViewBinding.tvContentTitle.text = NullSafeUtils.nonNullString(it.title)
            mViewBinding.tvDate.text = NullSafeUtils.nonNullString(it.subTitle)
            mViewBinding.tvSub.text = NullSafeUtils.nonNullString(it.buttonTxt)
            mViewBinding.tvSub.isEnabled = true
        }
        mViewModel.statusLiveData.observe(lifecycleOwner){
            // When status is 1, the button is disabled and relabelled as cancelled, and the shared
            // loginStatus value is set to false.
            if (it.status == 1){
                mViewBinding.tvSub.text = "已取消"
                mViewBinding.tvSub.isEnabled = false
                PersonalME.friend().loginStatus.value = false
            }
            it.msg?.let {
                ToastUtils.showNonEmpty(it)
            }
            // The page closes 2000 ms later on every status result, including when status isn't 1.
            TaskManager.postDelayed(2000) {
                finish()
            }
        }
    }
}

/*
 * Asks for confirmation before downloading the update on a mobile connection, using the same
 * intent fields as the first update dialog. Its confirm button hands the address to ApkDownloader,
 * and the label reads "install" when the file for this version already exists. Under a forced
 * update, cancel and close are hidden and the dialog cannot be cancelled. The cancel handler exits
 * the app in that case and otherwise only dismisses.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.common.CompositeThemeProvider
import app.res.R
import app.service3.MainTabService
import com.dz.business.bridge.util.AppManager
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBinding
import com.dz.business.main.util.ApkDownloader
import com.dz.business.main.vm.UpdateAppNoWifiDialogVM

/**
 * 升级更新非 WiFi 环境下弹窗
 */
class UpdateAppNoWifiDialogComp(context: Context) :
    BaseDialogComp<MainUpdateAppNoWifiDialogBinding, UpdateAppNoWifiDialogVM>(context) {

    override fun initView() {
        CompositeThemeProvider.secondaryColor?.let {
            mViewBinding.ivHead.setImageResource(it)
        }
        CompositeThemeProvider.selectorDrawable?.let {
            mViewBinding.tvDetermine.setBackground(it)
        }

        // The APK directory and file name are built the same way as in the first dialog, so both
        // dialogs check the same file.
        mViewModel.getIntent()?.run {
            if (
                ApkDownloader.isDownloaded(
                    mViewModel.getApkDir(),
                    mViewModel.getApkFileName(context, version ?: "")
                )
            ) {
                mViewBinding.tvDetermine.setText(resources.getString(R.string.main_install_now))
            } else {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_continue_downloading)
            }
            // Only a value of 1 hides the buttons, and other values leave them as the layout
            // defines.
            if (isForceUpdate == 1) {
                dialogSetting.cancelable = false
                mViewBinding.tvCancel.visibility = View.GONE
                mViewBinding.ivClose.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel, ::onCancelClick)
        registerClickAction(mViewBinding.ivClose, ::onCloseClick)
        registerClickAction(mViewBinding.tvDetermine, ::onDetermineClick)
    }

    private fun onCancelClick(view: View) {
        mViewModel.getIntent()?.run {
            // With a forced update the app exits instead of dismissing, though the button is
            // hidden in that case. With no intent, the tap does nothing.
            if (isForceUpdate == 1) {
                exitApp()
            } else {
                dismiss()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDetermineClick(view: View) {
        mViewModel.getIntent()?.run {
            // A null address makes the tap do nothing. The context must be a ComponentActivity or
            // the cast throws.
            address?.apply {
                ApkDownloader.download(
                    mViewModel.getApkDir(),
                    mViewModel.getApkFileName(context, version ?: ""),
                    context as ComponentActivity,
                    this@apply
                )
            }
        }
    }

    override fun initData() {

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        MainTabService.get().loginLiveData.observe(lifecycleOwner) {
            updateDetermineText(it)
        }
    }

    //更新现在安装
    private fun updateDetermineText(isLogin: Boolean) {
        // Only a true value from the observed login data switches the label to "install".
        if (isLogin) {
            mViewBinding.tvDetermine.setText(resources.getString(R.string.main_install_now))
        }
    }

    //退出程序
    fun exitApp() {
        // Leaving the app is delegated to AppManager.
        AppManager.exitApp()
    }
}

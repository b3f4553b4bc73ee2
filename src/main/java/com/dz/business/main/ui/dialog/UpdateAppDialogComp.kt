/*
 * Shows the app update prompt from the view model's intent, which carries the title, content,
 * force flag, version and download address. initView fills in the views and labels the confirm
 * button "install" or "update" depending on whether the APK for this version is already in the
 * view model's APK folder. A confirm tap downloads or installs right away on Wi-Fi or when the
 * file exists. On a mobile connection it passes the same fields to the no-Wi-Fi dialog and closes
 * itself, and with no connection it shows a toast. Layout and scroll listeners show or hide a mask
 * over the long content, and login changes can switch the button label.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import app.common.CompositeThemeProvider
import app.res.R
import app.service3.MainTabService
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainUpdateAppDialogBinding
import com.dz.business.main.util.ApkDownloader
import com.dz.business.main.vm.UpdateAppDialogVM
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.toast.ToastUtils

/**
 * 升级更新弹窗
 */
class UpdateAppDialogComp(context: Context) :
    BaseDialogComp<MainUpdateAppDialogBinding, UpdateAppDialogVM>(context) {

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel, ::onCancelClick)
        registerClickAction(mViewBinding.tvDetermine, ::onDetermineClick)
        registerClickAction(mViewBinding.ivClose, ::onCloseClick)
        // A layout change shows the mask once the text is taller than its scroll container, and
        // this listener never hides it again.
        mViewBinding.layoutContent.addOnLayoutChangeListener(::onContentLayoutChange)
        mViewBinding.layoutContent.setOnScrollChangeListener(::onContentScrollChange)
    }

    override fun initView() {
        CompositeThemeProvider.secondaryColor?.let {
            mViewBinding.ivHead.setImageResource(it)
        }
        CompositeThemeProvider.selectorDrawable?.let {
            mViewBinding.tvDetermine.setBackground(it)
        }

        // With no intent, every view keeps its layout defaults.
        mViewModel.getIntent()?.run {
            mViewBinding.tvTitle.text = title
            mViewBinding.tvContent.text = content
            // Only a value of exactly 1 forces the update, which hides both ways out and marks the
            // dialog not cancelable. Any other value, null included, shows close and cancel.
            if (isForceUpdate == 1) {
                mViewBinding.ivClose.visibility = View.GONE
                mViewBinding.tvCancel.visibility = View.GONE
                dialogSetting.cancelable = false
            } else {
                mViewBinding.ivClose.visibility = View.VISIBLE
                mViewBinding.tvCancel.visibility = View.VISIBLE
            }
            // A null version is passed to the file-name builder as an empty string. The same
            // directory and name are used later by the confirm click, so the label matches what
            // the click will find.
            if (
                ApkDownloader.isDownloaded(
                    mViewModel.getApkDir(),
                    mViewModel.getApkFileName(context, version ?: "")
                )
            ) {
                mViewBinding.tvDetermine.setText(
                    resources.getString(
                        R.string.main_install_now
                    )
                )
            } else {
                mViewBinding.tvDetermine.setText(
                    resources.getString(
                        R.string.main_update_now
                    )
                )
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDetermineClick(view: View) {
        mViewModel.getIntent()?.run {
            // The confirm tap acts directly on Wi-Fi or when the file already exists. The context
            // is cast to ComponentActivity, so this dialog must be created with an activity. If
            // the address is null, the tap does nothing and the dialog stays open.
            if (
                NetworkUtils.isWifiConnected(context)
                || ApkDownloader.isDownloaded(
                    mViewModel.getApkDir(),
                    mViewModel.getApkFileName(context, version ?: "")
                )
            ) {
                address?.apply {
                    ApkDownloader.download(
                        mViewModel.getApkDir(),
                        mViewModel.getApkFileName(context, version ?: ""),
                        context as ComponentActivity,
                        this@apply
                    )
                }
            } else {
                // When connected but not on Wi-Fi, all five fields are copied to the no-Wi-Fi
                // dialog, which is started before this one is dismissed. With no network, only a
                // toast is shown and this dialog stays open.
                if (NetworkUtils.isNetworkConnected(context)) {
                    MainMR.instance().updateAppNoWifiDialog().apply {
                        this.title = this@run.title
                        this.address = this@run.address
                        this.content = this@run.content
                        this.isForceUpdate = this@run.isForceUpdate
                        this.version = this@run.version
                    }.start()
                    dismiss()
                } else {
                    ToastUtils.showNonEmpty("您的网络连接异常，请稍后重试！")
                }
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observer is tied to the given lifecycle owner, so it stops when that owner is
        // destroyed.
        MainTabService.get().loginLiveData.observe(lifecycleOwner) {
            updateDetermineText(it)
        }
    }

    //更新现在安装
    private fun updateDetermineText(isLogin: Boolean) {
        // Only a true value changes the label, and false leaves whatever initView set.
        if (isLogin) {
            mViewBinding.tvDetermine.setText(
                resources.getString(
                    R.string.main_install_now
                )
            )
        }
    }

    //在内容长度大于弹窗高度时添加阴影
    private fun onContentLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (mViewBinding.tvContent.height > mViewBinding.layoutContent.height) {
            mViewBinding.viewMask.setVisibility(View.VISIBLE)
        }
    }

    //滑动监听
    private fun onContentScrollChange(
        v: NestedScrollView,
        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // The view is at the bottom when scrollY equals the child's height minus the viewport
        // height. For example, 900 of content in a 400 viewport reaches the bottom at scrollY 500.
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            mViewBinding.viewMask.setVisibility(View.INVISIBLE)
        }
        // Any upward scroll shows the mask again.
        if (scrollY < oldScrollY) {
            mViewBinding.viewMask.setVisibility(View.VISIBLE)
        }
    }
}

/*
 * Hosts the online-service web page in a WebViewComp that initData creates and initView attaches.
 * File-chooser requests go to the ViewModel, which emits an Intent through launchIntent. The
 * observer launches that Intent through fileChooserLauncher, and the result returns to
 * handleChooserResult. Permission results are forwarded to PermissionDispatcher, and keyboard
 * adjustment runs again whenever the window regains focus.
 */
package com.dz.business.personal.ui.page

import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import app.webview.WebJsBridge
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBinding
import com.dz.business.personal.util.KeyboardAdjuster
import com.dz.business.personal.vm.OnlineServiceActivityVM
import com.dz.foundation.base.utils.AppConfig
import com.dz.foundation.base.utils.PermissionDispatcher

/**
 * 在线客服
 */
class OnlineServiceActivity :
    BaseActivity<PersonalOnlineServiceActivityBinding, OnlineServiceActivityVM>(){

    /**
     * Assigned in initData and used in initView. Reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewComp: WebViewComp

    private lateinit var onlineUtil: KeyboardAdjuster

    /**
     * 文件选择结果回调
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        mViewModel.handleChooserResult(this, result.resultCode, result.data)
    }

    /**
     * 初始化数据
     */
    override fun initData() {

        // Each page title reported by the web content is copied into the title bar.
        webViewComp = WebViewComp(this)
        webViewComp.setWebTitleListener {
            mViewBinding.titleBar.setTitle(it)
        }
        webViewComp.addJsBridgeInterface(WebJsBridge(this))
        // Nothing happens when params is null. Otherwise the first accepted type, the platform
        // chooser intent and cacheDir as cameraPath go to the ViewModel.
        webViewComp.setOnShowFileChooser { callback, params ->
            params?.let {
                mViewModel.openFileChooser(
                    activity = this,
                    cameraPath = cacheDir.absolutePath,
                    fileChooserMode = it.mode,
                    acceptType = it.acceptTypes[0],
                    openFileIntent = it.createIntent(),
                    callback = callback!!
                )
            }
        }
    }

    override fun initListener() {
    }

    override fun initView() {
        onlineUtil = KeyboardAdjuster(this)
        mViewBinding.contentRoot.addView(
            webViewComp,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // The URL is loaded only after the component has been added to contentRoot at full size.
        webViewComp.bindData(mViewModel.buildOnlineServiceUrl())
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        // Null intents are ignored, and each non-null emission starts one activity for result.
        mViewModel.launchIntent.observe(owner) { intent ->
            intent?.let { fileChooserLauncher.launch(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is dispatched before the super call, so PermissionDispatcher receives it
        // first.
        PermissionDispatcher.dispatchResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Adjustment runs on every focus gain, not only the first, and needs onlineUtil to
            // have been set in initView.
            onlineUtil.adjustForKeyboard(this)
        }
    }

}

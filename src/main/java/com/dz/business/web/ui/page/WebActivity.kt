/*
 * Hosts one routed web page. The view model supplies the intent's title, route source and decoded
 * URL, and a WebViewComp shows the page with a WebJsBridge attached. initData builds the component
 * and picks the title source, and initView adds it to the layout and loads the URL. The back
 * button closes the activity only when the web view cannot go back, and any change of user info
 * reloads the page.
 */
package com.dz.business.web.ui.page

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.web.databinding.WebActivityBinding
import com.dz.business.web.vm.WebActivityVM
import app.webview.WebJsBridge

class WebActivity : BaseActivity<WebActivityBinding, WebActivityVM>() {
    lateinit var  webViewComp: WebViewComp
    override fun getMaxInstanceSize(): Int {
        return Int.MAX_VALUE
    }

    fun getRouteSource(): String? {
        return this.mViewModel.getIntent()?.routeSource
    }

    /**
     * initView, initListener and subscribeEvent all use the lateinit webViewComp, so this method
     * must run first or they throw UninitializedPropertyAccessException.
     */
    override fun initData() {
        // A null or empty intent title, such as "", makes the title bar follow the page's own
        // title through the listener below.
        var isAutoTitle = this.mViewModel.getIntent()?.title.isNullOrEmpty()

        if (!isAutoTitle) {
            this.mViewBinding.titleBar.setTitle(this.mViewModel.getIntent()?.title)
        }
        webViewComp = WebViewComp(this@WebActivity)
        if (isAutoTitle) {
            webViewComp.setWebTitleListener(listener = object : (String) -> Unit {
                override fun invoke(title: String) {
                    mViewBinding.titleBar.setTitle(title)
                }
            })
        }

        webViewComp.addJsBridgeInterface(WebJsBridge(this))
    }

    override fun initListener() {
        this.mViewBinding.titleBar.setOnClickBackListener {
            if (!webViewComp.isCanGoBack()) {
                this@WebActivity.finish()
            }
        }
    }

    override fun initView() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        mViewBinding.contentRoot.addView(webViewComp, layoutParams)

        webViewComp.bindData(this.mViewModel.getDecodedUrl())

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        PersonalME.get().userInfoChanged().observe(lifecycleOwner) {
            webViewComp.reloadUrl()
        }
    }
}

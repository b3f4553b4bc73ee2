/*
 * Builds the style-1 personal-center screen on top of PersonalBaseFragment and PersonalVM.
 * initListener wires pull-to-refresh to reload user info, and wires each menu row to open its page
 * through a route from PersonalMR or ShelfMR. It also ties the status bar's alpha to the scroll
 * view's position. createContentDelegate gives the base fragment this layout's dialog root, status
 * bar, refresh layout and footer, and routes the refresh-complete callback back here.
 */
package com.dz.business.styles.style1.personal

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.personal.ui.PersonalBaseFragment
import com.dz.business.personal.ui.PersonalContentDelegate
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ScreenUtils
import config.UrlConfig
import track.SourceTracker

class PersonalFragmentStyle1 : PersonalBaseFragment<Style1PersonalFragmentBinding, PersonalVM>() {
    override fun initListener() {
        // A pull-down refresh asks the view model for user info again, passing true.
        mViewBinding.refreshLayout.setDzRefreshListener { mViewModel.getUserInfo(true) }
        //代金券
        registerClickAction(mViewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }
        //系统设置
        registerClickAction(mViewBinding.itemSettingSystem) {
            PersonalMR.get().setting().start()
        }
        //账号安全
        registerClickAction(mViewBinding.itemSettingAccount) {
            PersonalMR.get().accountSecurity().start()
        }
        //联系客服
        registerClickAction(mViewBinding.itemSettingCustomerService) {
            // The online-service route gets its URL from UrlConfig before start is called, so the
            // page opens with that URL already set.
            val intent = PersonalMR.get().onlineService()
            intent.setUrl(UrlConfig.getOnlineServiceUrl())
            intent.start()
        }
        //关于我们
        registerClickAction(mViewBinding.itemSettingAboutUs) {
            PersonalMR.get().aboutUs().start()
        }
        //阅读记录
        registerClickAction(mViewBinding.itemReadRecord) {
            // The source node is recorded before the read-record route starts, so it is already in
            // place when that page launches.
            SourceTracker.setSourceNode(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "read_record"
                }
            )
            ShelfMR.get().readRecord().start()
        }
        // Alpha follows scrolling only across a range from 0 to 30dp in pixels; on a 3x-density
        // screen that is 0 to 90px.
        mViewBinding.alphaStatusBarView.setLimitDist(0f, ScreenUtils.dp2px(30f))
        mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mViewBinding.alphaStatusBarView.setAlphaByScrollY(scrollY)
        }
    }

    // This style has nothing to do once a refresh finishes.
    fun onRefreshComplete() {
    }

    /**
     * Each delegate method reads mViewBinding when it is called, so the base class must only use
     * it after the binding exists.
     */
    override fun createContentDelegate(): PersonalContentDelegate {
        return object : PersonalContentDelegate{

            override fun dialogRoot(): FrameLayout {
                return mViewBinding.flDialogRoot
            }

            override fun statusBarView(): View {
                return mViewBinding.alphaStatusBarView
            }

            override fun refreshLayout(): DzSmartRefreshLayout {
                return mViewBinding.refreshLayout
            }

            /**
             * Forwards the base class's refresh callback to this fragment's own hook.
             */
            override fun refreshComplete(){
                onRefreshComplete()
            }

            override fun layoutFooter(): ListLoadEndComp {
                return mViewBinding.layoutFooter
            }
        }
    }
}

/*
 * Builds the personal-center screen on top of PersonalBaseFragment, wiring its menu rows to routes
 * and sharing its layout's views through a content delegate. Clicks and pull-to-refresh go to
 * routes or to PersonalVM, and observed LiveData toggles the free-time row. createContentDelegate
 * returns an object whose getters read views from mViewBinding, and whose updateHeaderBackground
 * hook restyles the header.
 */
package com.dz.business.personal.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFragmentBinding
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.widget.ext.setShapeBackground
import config.ServiceUrls
import track.SourceTracker

class PersonalFragment : PersonalBaseFragment<PersonalFragmentBinding, PersonalVM>() {

    /**
     * Paints headerBkg with a stroke of width 1 in common_bg_FFE5E2E5 over a common_FFF8F8F8 fill;
     * only the delegate's updateHeaderBackground calls it.
     */
    private fun applyHeaderBackground() {
        mViewBinding.headerBkg.setShapeBackground(
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(requireContext(), R.color.common_bg_FFE5E2E5),
            bgColor = ContextCompat.getColor(requireContext(), R.color.common_FFF8F8F8)
        )
    }

    /**
     * Each row goes through registerClickAction and starts a route, most with no arguments.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.itemWelfare) {
            WelfareMR.get().welfare().start()
        }
        registerClickAction(mViewBinding.itemOpera) {
            // The source node is updated before activityCenter starts, so origin and contentType
            // are recorded before that route opens.
            SourceTracker.updateSource(SourceNode().apply {
                origin = "grzx"
                contentType = "activity_center"
            })
            PersonalMR.get().activityCenter().start()
        }
        registerClickAction(mViewBinding.itemFreeTime) {
            PersonalMR.get().freeReadTimer().start()
        }
        // Pull-to-refresh reloads the screen's data by calling loadPersonalData with true.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadPersonalData(true)
        }
        registerClickAction(mViewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }
        registerClickAction(mViewBinding.itemSettingSystem) {
            // cancelText and pushSwitch are read from the view model at click time, so the setting
            // route gets their values at that moment, not when the listener was set.
            PersonalMR.get().setting().apply {
                setCancelText(mViewModel.cancelText)
                setPushSwitch(mViewModel.pushSwitch)
            }.start()
        }
        registerClickAction(mViewBinding.itemSettingAccount) {
            PersonalMR.get().accountSecurity().start()
        }
        registerClickAction(mViewBinding.itemSettingCustomerService) {
            // The service URL is fetched from ServiceUrls on each click.
            PersonalMR.get().onlineService().apply { setUrl(ServiceUrls.onlineServiceUrl()) }.start()
        }
        registerClickAction(mViewBinding.itemSettingAboutUs) {
            PersonalMR.get().aboutUs().start()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Calls super first so the base class's observers are still registered.
        super.subscribeObserver(lifecycleOwner)
        mViewModel.freeTimeVisibleLiveData().observe(lifecycleOwner) {
            // GONE rather than INVISIBLE, so a hidden row takes no layout space.
            mViewBinding.itemFreeTime.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun createContentDelegate(): PersonalContentDelegate {
        // Each getter reads its view from mViewBinding when called.
        return object : PersonalContentDelegate {
            override fun getRecordCardComp(): RecordCardComp {
                return mViewBinding.compRecordCard
            }

            override fun getStatusBarView(): View {
                return mViewBinding.layoutStatusBar
            }

            /**
             * Nullable return type, though this layout supplies flOpenPush here and flLotteryCard
             * below.
             */
            override fun getOpenPushContainer(): FrameLayout? {
                return mViewBinding.flOpenPush
            }

            override fun getLotteryCardContainer(): FrameLayout? {
                return mViewBinding.flLotteryCard
            }

            override fun getDialogRoot(): FrameLayout {
                return mViewBinding.flDialogRoot
            }

            override fun getRefreshLayout(): DzSmartRefreshLayout {
                return mViewBinding.refreshLayout
            }

            override fun updateHeaderBackground() {
                applyHeaderBackground()
            }

            override fun getLoadEndFooter(): ListLoadEndComp {
                return mViewBinding.layoutFooter
            }
        }
    }
}

/*
 * Screen fragment for the personal page that hands its view binding to PersonalBaseFragment
 * through a PersonalViews holder, wires each menu row to a navigation route, and shows or hides
 * the free-reading row from view model state. The holder's getters read viewBinding on every
 * access instead of caching views, so they are only usable while the binding exists. Click
 * handlers read view model and preference values at click time, not at registration.
 */
package personal.ui

import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.res2.ColorRes
import app.track.source.SourceTracker
import app.ui.shape.applyShapeBackground

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalFragmentBinding
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.trace.SourceNode

import prefs.AppPrefs

class PersonalFragment : PersonalBaseFragment<PersonalFragmentBinding, PersonalVM>() {

    /**
     * Every property forwards to a binding view, and refreshHeader only reapplies the header
     * gradient; the three containers and continuePayComp override interface defaults of null with
     * real views.
     */
    override fun createPageHolder(): PersonalViews {
        return object : PersonalViews {
            override val openPushContainer: FrameLayout?
                get() = viewBinding.flOpenPush
            override val recordCard: RecordCardComp
                get() = viewBinding.compRecordCard
            override val lotteryCardContainer: FrameLayout?
                get() = viewBinding.flLotteryCard
            override val footer: ListLoadEndComp
                get() = viewBinding.layoutFooter
            override val continuePayComp: ContinueToPayComp?
                get() = viewBinding.continuePayComp
            override val readingStatsCard: PersonalReadingStatsComp?
                get() = viewBinding.compReadingStatsCard
            override val refreshLayout: DzSmartRefreshLayout
                get() = viewBinding.refreshLayout
            override fun refreshHeader() {
                applyHeaderBackground()
            }
            override val dialogRoot: FrameLayout
                get() = viewBinding.flDialogRoot
            override val statusBar: View
                get() = viewBinding.layoutStatusBar
        }
    }

    override fun initListener() {
        viewBinding.itemWelfare.bindClick {
            WelfareMR.get().welfare().start()
        }
        viewBinding.itemOpera.bindClick {
            // The source node is recorded before start(), so the tracker already holds this origin
            // when the activity center route opens.
            SourceTracker.record(SourceNode().apply {
                origin = "grzx"
                contentType = "activity_center"
            })
            PersonalMR.get().activityCenter().start()
        }
        viewBinding.itemFreeTime.bindClick {
            PersonalMR.get().freeReadTimer().start()
        }
        viewBinding.refreshLayout.setDzRefreshListener {
            viewModel.refreshData()
        }
        viewBinding.itemCoupon.bindClick {
            PersonalMR.get().coupon().start()
        }
        viewBinding.itemSettingSystem.bindClick {
            // cancelText and pushSwitch are copied from the view model at tap time, so the
            // settings page gets their current values.
            PersonalMR.get().setting().apply {
                cancelText = viewModel.cancelText
                pushSwitch = viewModel.pushSwitch
            }.start()
        }
        viewBinding.itemSettingAccount.bindClick {
            PersonalMR.get().accountSecurity().start()
        }
        viewBinding.itemSettingCustomerService.bindClick {
            PersonalMR.get().onlineService().apply {
                // The service URL is read from preferences on each tap.
                url = AppPrefs.ReadSettings.serviceUrl
            }.start()
        }
        viewBinding.itemSettingAboutUs.bindClick {
            PersonalMR.get().aboutUs().start()
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        // super runs first so the base class's observers stay registered alongside this one.
        super.subscribeObserver(owner)
        viewModel.freeReadEnabled.observe(owner) {
            // GONE rather than INVISIBLE removes the row from layout, so the rows below move up
            // when free reading is off.
            viewBinding.itemFreeTime.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun applyHeaderBackground() {
        // requireContext throws if the fragment is not attached, so this must only run while
        // attached.
        viewBinding.headerBkg.applyShapeBackground(
            gradientOrientation = 1,
            startColor = ContextCompat.getColor(requireContext(), ColorRes.common_bg_FFE5E2E5),
            endColor = ContextCompat.getColor(requireContext(), ColorRes.common_FFF8F8F8)
        )
    }
}

/*
 * Builds the personal-center page on PersonalBaseFragment. It gives the base class a PersonalViews
 * holder that maps each role to a view from the binding, then wires up pull-to-refresh, the menu
 * entries and the status bar's scroll fade. Pull-to-refresh asks the view model to reload. Each
 * menu entry starts a route, and the read-record entry first records where the visit came from.
 */
package app.personal.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import app.track.source.SourceTracker
import prefs.AppPrefs
import personal.ui.PersonalBaseFragment
import personal.ui.PersonalViews

class PersonalFragment : PersonalBaseFragment<Style1PersonalFragmentBinding, PersonalVM>() {
    /**
     * Each getter reads viewBinding when it is called rather than storing a view, so the holder
     * returns the views of whatever binding the fragment holds at that moment.
     */
    override fun createPageHolder(): PersonalViews {
        // Views not overridden here use the defaults of PersonalViews
        return object : PersonalViews {
            override val readingStatsCard: PersonalReadingStatsComp?
                get() = viewBinding.compReadingStatsCard
            override val recordCard: RecordCardComp?
                get() = viewBinding.root.findViewById(app.res2.ViewIds.compRecordCard)

            override val refreshLayout: DzSmartRefreshLayout
                get() = viewBinding.refreshLayout

            override fun refreshHeader() {
                triggerRefresh()
            }

            override val footer: ListLoadEndComp
                get() = viewBinding.layoutFooter
            override val dialogRoot: FrameLayout
                get() = viewBinding.flDialogRoot
            override val statusBar: View
                get() = viewBinding.alphaStatusBarView
        }
    }

    private fun triggerRefresh() {
    }

    override fun initListener() {
        viewBinding.refreshLayout.setDzRefreshListener {
            viewModel.refreshData()
        }

        viewBinding.itemCoupon.bindClick {
            PersonalMR.router().coupon().start()
        }
        viewBinding.itemSettingSystem.bindClick {
            PersonalMR.router().setting().start()
        }
        viewBinding.itemSettingAccount.bindClick {
            PersonalMR.router().accountSecurity().start()
        }
        viewBinding.itemSettingCustomerService.bindClick {
            val intent = PersonalMR.router().onlineService()
            // The URL from AppPrefs is set on the intent before start, so the online service page
            // opens with it.
            intent.setUrl(AppPrefs.onlineServiceUrl())
            intent.start()
        }
        viewBinding.itemSettingAboutUs.bindClick {
            PersonalMR.router().aboutUs().start()
        }
        viewBinding.itemReadRecord.bindClick {
            // The node is recorded before the route starts, so the tracker already holds origin
            // "grzx" and type "read_record" when the read-record page opens.
            val node = SourceNode()
            node.setOrigin("grzx")
            node.setContentType("read_record")
            SourceTracker.record(node)
            ShelfMR.router().readRecord().start()
        }

        //透明度
        viewBinding.alphaStatusBarView.setLimitDist(
            0f,
            DimenUtils.dpToPxValue(30f).toFloat()
        )
        // Only the vertical offset is used, and it goes to the status bar view. That view was
        // given the range 0 to 30dp just above, so the fade plays out over the first 30dp of
        // scrolling.
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            viewBinding.alphaStatusBarView.setAlphaByScrollY(scrollY)
        })
    }
}

/*
 * Shows a welfare page whose sign-in, new-user, daily, permanent and pendant sections are filled
 * from WelfareData delivered by WelfareVM. Loads start from pull-to-refresh, every onResume,
 * duration emissions and user-info changes. Each result goes through applyWelfareData, which
 * rebinds every section or only those chosen by refreshActionType, and then the refresh animation
 * ends. Other observed flows only set fields that onResume later reads and resets, so their
 * effects wait for the next resume.
 */
package welfare.ui

import account.AccountStore
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
import app.ui.click.ClickInterceptor
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzRefreshWelfareHeader
import com.dz.business.base.web.WebMR
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.data.Pendant
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.databinding.WelfareFragmentBinding
import com.dz.business.welfare.ui.component.WelfareTitleBarComp
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.vm.WelfareVM
import com.dz.platform.common.router.SchemeRouter
import app.request2.AgreementUrls
import app.share2.SettingsState
import app.marketing.OperationModule
import app.marketing.UserStateStore

class WelfareFragment : BaseFragment<WelfareFragmentBinding, WelfareVM>() {

    /**
     * Passed to loadWelfare from onResume and stays true until the first non-null data is applied.
     */
    private var isFirstLoad = true
    /**
     * Limits the popup to one per fragment instance; the first full bind clears it even when that
     * data has no popupWindow.
     */
    private var popupPending = true

    override fun initView() {}

    override fun initData() {}

    @SuppressLint("NewApi")
    override fun initListener() {
        val vb = viewBinding
        vb.refreshLayout.setRefreshHeader(DzRefreshWelfareHeader(requireContext()))
        // Pull-to-refresh always reloads with tab 0 and false; the spinner is stopped by the
        // welfareData or finished observers below.
        vb.refreshLayout.setDzRefreshListener { _ ->
            viewModel.loadWelfare(requireActivity(), 0, false)
        }

        vb.titleBar.mActionListener = object : WelfareTitleBarComp.ActionListener2 {
            override fun onRuleClick() {
                val intent = WebMR.get().webViewPage()
                intent.setUrl(AgreementUrls.getWelfareRuleUrl())
                intent.start()
            }

            override fun onBack() {
                activity?.finish()
            }
        }

        // The interceptor returns false for every view, so it never blocks a click.
        getClickEventHandler().addInterceptor(object : ClickInterceptor {
            override fun shouldIntercept(view: View): Boolean = false
        })
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        viewModel.welfareData.observe(owner) { data ->
            applyWelfareData(data)
            // Runs even when data is null and applyWelfareData returns early, so the spinner still
            // stops.
            viewBinding.refreshLayout.finishDzRefresh()
        }

        // Stops the spinner whenever finished emits, whether or not welfareData changed.
        viewModel.finished.observe(owner) {
            viewBinding.refreshLayout.finishDzRefresh()
        }

        // A duration emission reloads at once, using the emitted value as the tab.
        SettingsState.get().durationFlow.observe(this@WelfareFragment) { tab ->
            viewModel.loadWelfare(requireActivity(), tab, false)
        }

        PersonalME.get().getUserInfoFlow().observe(owner) {
            viewModel.loadWelfare(requireActivity(), 0, false)
        }

        // Only records the tab; onResume passes it to one load and then resets it to 0.
        SettingsState.get().countFlow.observe(this@WelfareFragment) { tab ->
            pendingTab = tab
        }

        // This flag and the one below are consumed and cleared on the next onResume.
        SettingsState.get().visibleFlow.observe(this@WelfareFragment) { enabled ->
            needTaskPush = enabled
        }
        SettingsState.get().enabledFlow.observe(this@WelfareFragment) { enabled ->
            needWidgetUpdate = enabled
        }

        val accountStateStore = UserStateStore.get()
        // Stores the callback for the next onResume; a newer emission replaces one that has not
        // run yet.
        accountStateStore.callback.observe(owner) { action ->
            pendingAction = action
        }
    }

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this).bellow(viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, and pendingTab is reset right after, so a count emission affects
        // one load only.
        viewModel.loadWelfare(requireActivity(), pendingTab, isFirstLoad)
        pendingTab = 0

        // The flag is cleared before the lookup, so one flag gives at most one attempt, even when
        // nothing matches.
        if (needTaskPush) {
            needTaskPush = false
            // Searches the last applied data, not the load just started, for the first permanent
            // item with actionType 22; null data or no match falls through to the widget step.
            val task = welfareData?.permanent?.items?.find { it.actionType == 22 }
            task?.let {
                // The title and body come from the matched item's pushInfo; the other arguments
                // are fixed.
                val pushData = LocalPushInfoData(
                    it.pushInfo.title,
                    it.pushInfo.body,
                    1000,
                    null,
                    "signpage_local_push_task",
                    1,
                    "",
                    null
                )
                // A shown push ends onResume here, so any pendingAction waits for a later resume.
                OperationModule.get()?.showPushInfo(pushData)
                // Skips the widget and pending-action handling below
                return
            }
        }

        // The pin request needs a non-empty user id and an attached activity, but the flag is
        // cleared in every case.
        if (needWidgetUpdate) {
            needWidgetUpdate = false
            val accountId = AccountStore.getUserId()
            if (accountId.isNotEmpty()) {
                activity?.let {
                    AppWidgetHelper.setSource(1)
                    AppWidgetHelper.requestPinWidget(it, Book4x1Widget::class.java)
                }
            }
        }

        // Runs the stored action once, after the push and widget steps, then drops it.
        pendingAction?.let {
            it.invoke()
            pendingAction = null
        }
    }

    private var pendingTab = 0
    /**
     * The last non-null data applied; onResume reads it to find the push task.
     */
    private var welfareData: WelfareData? = null
    private var needWidgetUpdate = false
    private var needTaskPush = false
    private var pendingAction: (() -> Unit)? = null

    /**
     * Null data leaves the page, welfareData and isFirstLoad unchanged.
     */
    fun applyWelfareData(data: WelfareData?) {
        if (data == null) return
        isFirstLoad = false
        welfareData = data

        // 0 refreshes every section
        if (data.refreshActionType == 0) {
            bindAllSections(data)
            return
        }

        // For example, 15 rebinds only the daily section, while 25 falls to the else branch below
        // and rebinds everything.
        val action = data.refreshActionType
        bindSectionByType(action, data)
    }

    /**
     * A list section is bound and shown only when its data is non-null with at least one item; the
     * pendant needs only non-null data.
     */
    fun bindAllSections(data: WelfareData) {
        if (data.sign != null && (data.sign?.items?.size ?: 0) > 0) {
            viewBinding.signIn.bindData(data.sign)
            viewBinding.signIn.visibility = View.VISIBLE
        } else {
            viewBinding.signIn.visibility = View.GONE
        }

        if (data.newUser != null && data.newUser.items.size > 0) {
            viewBinding.newUserWelfare.bindData(data.newUser)
            viewBinding.newUserWelfare.visibility = View.VISIBLE
        } else {
            viewBinding.newUserWelfare.visibility = View.GONE
        }

        if (data.daily != null && data.daily.items.size > 0) {
            viewBinding.everydayTask.bindData(data.daily)
            viewBinding.everydayTask.visibility = View.VISIBLE
        } else {
            viewBinding.everydayTask.visibility = View.GONE
        }

        if (data.permanent != null && data.permanent.items.size > 0) {
            viewBinding.achievementTask.bindData(data.permanent)
            viewBinding.achievementTask.visibility = View.VISIBLE
        } else {
            viewBinding.achievementTask.visibility = View.GONE
        }

        if (data.pendant != null) {
            viewBinding.pendant.bindData(data.pendant)
            viewBinding.pendant.visibility = View.VISIBLE
        } else {
            viewBinding.pendant.visibility = View.GONE
        }

        // Only a full bind can show the popup, so partial refreshes never trigger it.
        if (popupPending) {
            popupPending = false
            if (data.popupWindow != null) {
                showPendantPopup(data.popupWindow)
            }
        }
    }

    // Rebinds only the section(s) affected by the given refresh action type
    fun bindSectionByType(action: Int, data: WelfareData) {
        // Ranges map to sections: 1..7 sign-in, 8..13 new user, 14..18 daily and 19..22 permanent;
        // any other value, including negatives, rebinds all sections.
        when (action) {
            in 1..7 -> {
                if (data.sign != null && (data.sign?.items?.size ?: 0) > 0) {
                    viewBinding.signIn.bindData(data.sign)
                    viewBinding.signIn.visibility = View.VISIBLE
                } else {
                    viewBinding.signIn.visibility = View.GONE
                }
            }

            in 8..13 -> {
                if (data.newUser != null && data.newUser.items.size > 0) {
                    viewBinding.newUserWelfare.bindData(data.newUser)
                    viewBinding.newUserWelfare.visibility = View.VISIBLE
                } else {
                    viewBinding.newUserWelfare.visibility = View.GONE
                }
                // Action 13 also rebinds the daily section after the new-user one.
                if (action == 13) {
                    if (data.daily != null && data.daily.items.size > 0) {
                        viewBinding.everydayTask.bindData(data.daily)
                        viewBinding.everydayTask.visibility = View.VISIBLE
                    } else {
                        viewBinding.everydayTask.visibility = View.GONE
                    }
                }
            }

            in 14..18 -> {
                if (data.daily != null && data.daily.items.size > 0) {
                    viewBinding.everydayTask.bindData(data.daily)
                    viewBinding.everydayTask.visibility = View.VISIBLE
                } else {
                    viewBinding.everydayTask.visibility = View.GONE
                }
                // Action 17 rebinds the new-user section only when its first item with actionType
                // 13 has status 0. Any other status, or no such item, leaves that section
                // unchanged; null or empty newUser data hides it.
                if (action == 17) {
                    if (data.newUser != null && data.newUser.items.size > 0) {
                        for (item in data.newUser.items) {
                            if (item.actionType == 13) {
                                if (item.status == 0) {
                                    viewBinding.newUserWelfare.bindData(data.newUser)
                                    viewBinding.newUserWelfare.visibility = View.VISIBLE
                                }
                                break
                            }
                        }
                    } else {
                        viewBinding.newUserWelfare.visibility = View.GONE
                    }
                }
            }

            in 19..22 -> {
                if (data.permanent != null && data.permanent.items.size > 0) {
                    viewBinding.achievementTask.bindData(data.permanent)
                    viewBinding.achievementTask.visibility = View.VISIBLE
                } else {
                    viewBinding.achievementTask.visibility = View.GONE
                }
            }
            else -> bindAllSections(data)
        }
    }

    fun showPendantPopup(pendant: Pendant) {
        // Tags the dialog with a fixed welfare-page origin and channel, plus a content type taken
        // from the pendant's action.
        val source = SourceNode().apply {
            origin = "welfare_page"
            channelId = "welfare_tc"
            channelName = "\u798f\u5229\u9875\u5f39\u7a97"
            // A null action is passed as an empty string, and a null result becomes an empty
            // string.
            contentType = SchemeRouter.extractAction(pendant.action ?: "").orEmpty()
        }
        // activity is passed as it is, and it is null when the fragment is not attached.
        MarketingDialogManager.showDialogByType(activity, pendant.toMarketingBean(), source)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the data cache held by WelfareData to null when the fragment is destroyed.
        WelfareData.setCache(null)
    }
}

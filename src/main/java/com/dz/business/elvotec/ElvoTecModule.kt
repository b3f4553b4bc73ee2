/*
 * Module startup for the elvotec dialogs: onCreate gets the ElvoTecMR proxy, pairs each of its
 * intents with the dialog class that shows it in RouteRegistry, registers two service
 * implementations in ServiceManager, and attaches a ForegroundTracker to ActivityMonitor. The
 * tracker keeps state between calls: onActivityPaused records the pause time and whether the
 * paused activity was in the reader. The next onActivityResumed reads both values to decide on the
 * OAID switch and the login flag, and it also resets DayTracker when the day of year changes.
 */
package com.dz.business.elvotec

import android.app.Activity
import app.marketing.OperationModule
import app.res6.OperationHelper
import app.service.ServiceManager
import com.dz.business.base.elvotec.OperationRepository
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.elvotec.ui.GotoLoginDialog
import com.dz.business.elvotec.ui.OperationAgainAdRewardDialog
import com.dz.business.elvotec.ui.OperationBookDialog
import com.dz.business.elvotec.ui.OperationCouponDialog
import com.dz.business.elvotec.ui.OperationDialog
import com.dz.business.elvotec.ui.OperationFreeTimeByAdDialog
import com.dz.business.elvotec.ui.OperationGearPriceDialog
import com.dz.business.elvotec.ui.OperationHighlightsPreviewDialog
import com.dz.business.elvotec.ui.OperationReadExitBookRecDialog
import com.dz.business.elvotec.ui.OperationRechargeSingleGearDialog
import com.dz.business.elvotec.ui.OperationRechargeSingleGearDialog2
import com.dz.business.elvotec.ui.OperationRechargeVipDialog
import com.dz.business.elvotec.ui.PolicyTipsDialogComp
import com.dz.business.elvotec.ui.ShareDialogComp
import com.dz.business.elvotec.ui.WidgetPermissionDialog
import com.dz.business.elvotec.ui.iaa.OperationIAATaskPanelDialog
import com.dz.business.elvotec.ui.notification.PushPermissionGuideDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityMonitor
import com.dz.foundation.base.utils.ChapterEndActionListener
import com.dz.foundation.router.RouteRegistry
import prefs.AppPrefs
import stats.AppConfig
import stats.DayTracker
import app.common.OaidManager
import app.marketing.UserStateStore
import java.util.Calendar

class ElvoTecModule : LibModule() {

    override fun onCreate() {
        // 引用基础组件的协议服务
        val service = ElvoTecMR.getInstance()
        // Each register call maps the intent returned by one ElvoTecMR method to its dialog class;
        // a new dialog route needs both an ElvoTecMR method and a line here.
        RouteRegistry.register(service.policyTips(), PolicyTipsDialogComp::class.java)
        RouteRegistry.register(service.widgetPermission(), WidgetPermissionDialog::class.java)
        RouteRegistry.register(service.operationDialog(), OperationDialog::class.java)
        RouteRegistry.register(service.shareDialog(), ShareDialogComp::class.java)
        RouteRegistry.register(service.gotoLoginDialog(), GotoLoginDialog::class.java)
        RouteRegistry.register(
            service.operationReadExitBookRecDialog(),
            OperationReadExitBookRecDialog::class.java
        )
        RouteRegistry.register(
            service.operationCouponDialog(),
            OperationCouponDialog::class.java
        )
        RouteRegistry.register(
            service.operationGearPriceDialog(),
            OperationGearPriceDialog::class.java
        )
        RouteRegistry.register(
            service.operationAdFreeTimeDialog(),
            OperationFreeTimeByAdDialog::class.java
        )
        RouteRegistry.register(
            service.operationHighLightsPreviewDialog(),
            OperationHighlightsPreviewDialog::class.java
        )
        RouteRegistry.register(
            service.operationRechargeVipDialog(),
            OperationRechargeVipDialog::class.java
        )
        RouteRegistry.register(
            service.operationBookDialog(),
            OperationBookDialog::class.java
        )
        RouteRegistry.register(
            service.operationRechargeSingleGearDialog(),
            OperationRechargeSingleGearDialog::class.java
        )
        RouteRegistry.register(
            service.operationRechargeSingleGearDialog2(),
            OperationRechargeSingleGearDialog2::class.java
        )
        RouteRegistry.register(
            service.pushPermissionGuide(),
            PushPermissionGuideDialog::class.java
        )
        RouteRegistry.register(
            service.operationAgainAdRewardDialog(),
            OperationAgainAdRewardDialog::class.java
        )
        RouteRegistry.register(
            service.operationFutureIaaDialog(),
            OperationIAATaskPanelDialog::class.java
        )
        // Binds interfaces to implementation classes so that OperationModule and
        // OperationRepository can be looked up through ServiceManager by interface.
        ServiceManager.instance.register(OperationModule::class.java, OperationHelper::class.java)
        ServiceManager.instance.register(OperationRepository::class.java, ElvoTecMSImpl::class.java)
        ActivityMonitor.instance.addListener("app", ForegroundTracker())
    }

    internal class ForegroundTracker : ActivityMonitor.Listener {

        /**
         * Time of the last pause in milliseconds; it is 0 until the first pause, so the first
         * resume always passes the five-minute check below.
         */
        var lastActiveTime = 0L
        /**
         * Whether the most recently paused activity was in the reader, as reported by
         * ChapterEndActionListener; false before any pause.
         */
        var inTargetActivity = false

        override fun onActiveActivityChanged(activeActivity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Day of year, from 1 to 366; when it differs from the day DayTracker has stored, for
            // example stored 45 and today 46, the tracker is reset and then given 46.
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val dayTracker = DayTracker.instance
            if (dayTracker.getDay() != currentDay) {
                dayTracker.reset()
                dayTracker.setDay(currentDay)
            }
            // With no saved token and more than 300,000 ms (five minutes) since the last pause,
            // OaidManager is enabled; for example, a pause at t and a resume at t + 301,000 ms
            // qualifies, while a resume at t + 200,000 ms does not.
            if (AppPrefs.getToken().length == 0 && System.currentTimeMillis() - lastActiveTime > 300_000) {
                OaidManager.enabled = true
            }
            // Sets isLoggedIn to true only when the last paused activity was outside the reader
            // and the resumed one is in it, which means on entry into the reader.
            if (!inTargetActivity) {
                if (ChapterEndActionListener.instance.isInReader(activity)) {
                    UserStateStore.instance().isLoggedIn.value = true
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Pause is where the exit is recorded and where the time and reader state are stored
            // for the next resume to read.
            AppConfig.instance.recordExit()
            lastActiveTime = System.currentTimeMillis()
            inTargetActivity = ChapterEndActionListener.instance.isInReader(activity)
        }
    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onAppExit() {}

}

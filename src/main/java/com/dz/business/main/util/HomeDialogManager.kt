/*
 * Sequences the home-screen dialogs so that at most one is open at a time and each opens only
 * while MainActivity is on top. Callers enqueue DialogTask subclasses, either as a batch from
 * dispatchHomeDialogInfo or singly through the add methods. showNextIfAllowed pops the head task,
 * drops any task whose canShow returns false, and shows the first one that passes. Every task's
 * dismiss callback calls notifyDialogClosed, which clears the showing flag and pulls the next
 * task, so the queue drains one dialog per close. The queue, the showing flag and the splash flag
 * are shared state on this singleton object.
 */
package com.dz.business.main.util

import app.resources.MigrationState
import app.marketing.OperationModule
import app.route.setDismissCallback
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.AppContext
import com.dz.platform.common.router.SchemeRouter
import prefs.AppPrefs

object HomeDialogManager {
//     私有变量定义
    // 声明一个用于弹窗管理的队列
    private var queue: MutableList<DialogTask> = ArrayList()

    // 防止重复显示
    private var dialogShowing = false

    // 闪屏标志
    private var splashFinished = false

//     私有方法实现
    /**
     * 按优先级添加弹窗任务
     */
    private fun enqueue(task: DialogTask) {
        // High-priority tasks go to the head and normal ones to the tail. For example, a queue [A,
        // B] plus a PRI_HIGH task C gives [C, A, B]. Two high-priority tasks therefore end up in
        // reverse order of arrival.
        if (task.priority == DialogTask.PRI_HIGH) queue.add(0, task) else queue.add(task)
    }

    /**
     * 显示下一个弹窗
     */
    fun showNextIfAllowed() {
        if (canShowDialog()) {
            showNextTask()
        }
    }

    /**
     * 显示队列中的下一个任务
     */
    private fun showNextTask() {
        // The task is removed before its canShow check, so a task that refuses is discarded and
        // not retried later.
        val task = queue.removeFirstOrNull() ?: return
        if (!task.canShow()) {
            // Moves on to the next task. The recursion stops when the queue empties, a task shows,
            // or MainActivity is no longer on top.
            showNextIfAllowed()
            return
        }

        task.show()
        // Only notifyDialogClosed or clearTasks clear this flag, so the rest of the queue waits
        // until the open dialog fires its dismiss callback.
        dialogShowing = true
    }

    /**
     * 判断是否允许显示弹窗
     */
    private fun canShowDialog(): Boolean {
        val top = ActivityStack.getTopActivity()

        // True only when MainActivity is on top. With another activity or none on top, tasks stay
        // queued until a later showNextIfAllowed call.
        val notDialog = top is MainActivity
        return hasPendingTasks() && !dialogShowing && notDialog
    }

    /**
     * 是否存在待显示任务
     */
    fun hasPendingTasks() = queue.isNotEmpty()

    fun markSplashFinished() {
        // Once this is set, the float reward and float expired tasks return false from canShow and
        // are dropped when they reach the head.
        splashFinished = true
    }

    /**
     * 通知弹窗已关闭
     */
    private fun notifyDialogClosed() {
        dialogShowing = false
        // Chains to the next queued task, which is how the queue advances after each close.
        showNextIfAllowed()
    }

    /**
     * 派发后端创建的弹窗信息
     */
    fun dispatchHomeDialogInfo(data: HomeDialogInfoBean?) {
        if (data == null) return
        // A new response discards everything still queued and clears the showing flag, even while
        // a dialog is open.
        clearTasks()
//冷启动营销弹窗
        data.cgeColdStartOpera?.let {
            // All tasks added here are normal priority, so they show in the order they are added:
            // cold start, privacy, teenager mode, IAA, home, version update. A PRI_HIGH task added
            // later still goes ahead of them.
            addColdStartCashierTask(it)
        }
//隐私协议
        data.privacyProtocol?.takeIf { it.isShow == 1 }?.let {
            addPrivacyPolicyTask()
        }
//防沉迷
        data.isPopTeenModel?.takeIf { it == 1 && AppPrefs.getTeenagerModeStatus() == 0 }?.let {
            // Queued only when the response flag is 1 and the stored teenager mode status is 0.
            addTeenagerModeTask()
        }
        // 需要顺序加入：IAA -> 首页
//IAA营销弹窗
        data.iaaTaskOpera?.let {
            addIaaDialogTask(it)
        }
//首页营销弹窗
        data.operating?.let {
            addHomeDialogTask(it)

        }
//版本更新
        data.versionUpdateVo?.let {
            addVersionUpdateTask(it)

        }

        // Opens nothing unless MainActivity is on top; the batch otherwise waits for the next
        // trigger.
        showNextIfAllowed()
    }

    fun clearTasks() {
        queue.clear()
        // Also resets the showing flag, so showNextIfAllowed is not held back after the queue is
        // rebuilt.
        dialogShowing = false
    }

    // 添加 IAA 弹窗任务
    private fun addIaaDialogTask(iaaBean: OperationBean) {
        // Preloads with the current top activity. When there is none, return@let skips only the
        // preload and the task is still queued.
        iaaBean.let { MarketingDialogManager.preloadMarketing(ActivityStack.getTopActivity() ?: return@let, it) }
        enqueue(
            IaaDialogTask(iaaBean)
        )
    }

    // 添加 首页弹窗任务
    private fun addHomeDialogTask(homeBean: OperationBean) {
        homeBean.let { MarketingDialogManager.preloadMarketing(ActivityStack.getTopActivity() ?: return@let, it) }
        enqueue(
            HomeDialogTask(homeBean)
        )
    }

    //添加防沉迷弹窗
    fun addTeenagerModeTask() {
        enqueue(TeenagerModeTask())
    }

    //添加隐私协议弹窗
    fun addPrivacyPolicyTask() {
        enqueue(PrivacyPolicyTask())
    }

    //添加冷启动弹窗
    fun addColdStartCashierTask(marketingBean: OperationBean) {
        marketingBean.let { MarketingDialogManager.preloadMarketing(ActivityStack.getTopActivity() ?: return@let, it) }
        enqueue(ColdStartCashierTask(marketingBean))
    }

    //添加版本更新弹窗
    fun addVersionUpdateTask(versionUpdateBean: VersionUpdateBean) {
        enqueue(VersionUpdateTask(versionUpdateBean))
    }

    //添加浮层登录后领取弹窗
    fun addFloatRewardTask(marketingBean: OperationBean) {
        marketingBean.let { MarketingDialogManager.preloadMarketing(ActivityStack.getTopActivity() ?: return@let, it) }
        enqueue(FloatRewardTask(marketingBean))
        // Unlike the batch adders, this and the float expired and OCPC adders try to show at once
        // instead of waiting for a dispatch or a close.
        showNextIfAllowed()
    }

    //添加浮层过期弹窗
    fun addFloatExpiredTask(operationBean: OperationBean) {
        enqueue(FloatExpiredTask(operationBean))
        showNextIfAllowed()
    }

    //添加 OCPC 预约弹窗
    fun addOcpcBookTask(ocpcBookInfo: OcpcBookInfo) {
        enqueue(OcpcBookTask(ocpcBookInfo))
        showNextIfAllowed()
    }
//     内部类定义
    /**
     * 浮层过期任务
     */
    private class FloatExpiredTask(private val bean: OperationBean) :
        DialogTask(payload = bean) {
        /**
         * Each marketing task tags the bean with fromType "home" and passes a SourceNode for
         * tracking. The trailing lambda is the close callback that advances the queue.
         */
        override fun show() {
            bean.fromType = "home"
            MarketingDialogManager.showMarketingDialog(
                ActivityStack.getTopActivity(),
                marketingBean = bean,
                sourceNode =  SourceNode().apply {
                    origin = "float_expo_expire"
                    channelId = "float_expo_expire"
                    channelName = "首页浮层_已用完"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                },
            ) {
                notifyDialogClosed()
            }
        }

        /**
         * Shown only while splashFinished is still false and the OperationModule controller has no
         * duration; otherwise the task is dropped.
         */
        override fun canShow() = !splashFinished && OperationModule.holder?.controller?.duration == null
    }


    /**
     * 弹窗任务基类
     */
    private abstract class DialogTask(
        val priority: Int = PRI_NORMAL,
        val payload: Any? = null
    ) {
        companion object {
            /**
             * A lower value means higher priority; enqueue only checks for PRI_HIGH.
             */
            const val PRI_HIGH = 0
            const val PRI_NORMAL = 1
        }
        /**
         * By default a task shows whenever it reaches the head; the float tasks override this to
         * drop themselves.
         */
        open fun canShow() = true
        abstract fun show()
    }
    /**
     * 领取浮层登录后任务
     */
    private class FloatRewardTask(private val bean: OperationBean) :
        DialogTask(payload = bean) {
        override fun show() {
            bean.fromType = "home"
            MarketingDialogManager.showMarketingDialog(
                ActivityStack.getTopActivity(),
                marketingBean = bean,
                sourceNode = SourceNode().apply {
                    origin = "float_expo_rwd"
                    channelId = "float_expo_rwd"
                    channelName = "首页浮层_领取"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                },
            ) {
                notifyDialogClosed()
            }
        }

        /**
         * Same condition as the float expired task with the operands swapped: the task is dropped
         * once splashFinished is set or the controller has a duration.
         */
        override fun canShow() = OperationModule.holder?.controller?.duration == null && !splashFinished
    }
    /**
     * 首页弹窗任务
     */
    private class HomeDialogTask(private val bean: OperationBean) :
        DialogTask(payload = bean) {

        override fun show() {
            bean.fromType = "home"
            MarketingDialogManager.showMarketingDialog(
                ActivityStack.getTopActivity(),
                marketingBean = bean,
                sourceNode = SourceNode().apply {
                    origin = "dialog_expo"
                    channelId = "dialog_expo"
                    channelName = "首页弹窗"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                },
            ) {
                notifyDialogClosed()
            }
        }
    }

    /**
     * IAA 弹窗任务
     */
    private class IaaDialogTask(private val bean: OperationBean) :
        DialogTask(payload = bean) {

        override fun show() {
            bean.fromType = "home"
            MarketingDialogManager.showMarketingDialog(
                ActivityStack.getTopActivity(),
                marketingBean = bean,
                sourceNode =  SourceNode().apply {
                    // Shares origin and channelId with the home dialog, differs only in
                    // channelName, and sets no contentType.
                    origin = "dialog_expo"
                    channelId = "dialog_expo"
                    channelName = "首页IAA弹窗"
                },
            ) {
                notifyDialogClosed()
            }
        }

    }

    /**
     * 防沉迷弹窗任务
     */
    private class TeenagerModeTask : DialogTask() {

        override fun show() {
            TeenagerMR.get()
                .teenagerModeDialog()
                .setDismissCallback {
                    notifyDialogClosed()
                }.start()
            // Recorded right after start, before the user has acted on the dialog.
            AppPrefs.recordTeenagerDialogShown(AppContext.context())
        }
    }

    /**
     * 隐私协议弹窗任务
     */
    private class PrivacyPolicyTask : DialogTask() {

        override fun show() {
            MainMR.get()
                .privacyPolicyUpdate()
                .apply {
                    // Agree stores consent in AppPrefs; refuse exits the whole app through
                    // AppManager.
                    agree = {
                        AppPrefs.recordPrivacyAgreed(AppContext.context())
                    }
                    refuse = {
                        AppManager.exitApp()
                    }
                }.setDismissCallback {
                    MigrationState.ready = false
                    notifyDialogClosed()
                }.start()
            // Set after the dialog starts and reset in its dismiss callback, so it is true while
            // this dialog is open.
            MigrationState.ready = true
        }
    }

    /**
     * 冷启动弹窗任务
     */
    private class ColdStartCashierTask(private val bean: OperationBean) :
        DialogTask(payload = bean) {

        override fun show() {
            bean.fromType = "home"
            MarketingDialogManager.showMarketingDialog(
                ActivityStack.getTopActivity(),
                marketingBean = bean,
                sourceNode =  SourceNode().apply {
                    origin = "dialog_lqsyt"
                    channelId = "dialog_lqsyt"
                    channelName = "冷启收银台"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                },
            ) {
                notifyDialogClosed()
            }
        }
    }

    /**
     * 版本更新弹窗任务
     */
    private class VersionUpdateTask(private val bean: VersionUpdateBean) :
        DialogTask(payload = bean) {

        override fun show() {
            // Copies the bean fields onto the update dialog unchanged.
            MainMR.get()
                .updateAppDialog()
                .apply {
                    title = bean.title
                    address = bean.address
                    content = bean.content
                    forceUpdate = bean.isForceUpdate
                    version = bean.version
                }.setDismissCallback {
                    notifyDialogClosed()
                }.start()
        }
    }

    /**
     * OCPC 预约弹窗任务
     */
    private class OcpcBookTask(private val info: OcpcBookInfo) :
        DialogTask(priority = DialogTask.PRI_HIGH, payload = info) {

        /**
         * This is the only PRI_HIGH task, so it jumps ahead of everything queued, but it still
         * waits for an open dialog to close.
         */
        override fun show() {
            // activityPageId comes from the top activity only when that activity is a
            // MainActivity, otherwise null. canShowDialog already required MainActivity on top
            // when this task was popped.
            MainMR.get()
                .ocpcBookDialog()
                .also { it.activityPageId = (ActivityStack.getTopActivity() as? MainActivity)?.activityPageId }
                .apply { bookInfo = info }
                .setDismissCallback {
                    notifyDialogClosed()
                }.start()
        }
    }
}

/*
 * Shows a guide dialog that asks the user to turn on push notifications, or closes at once if they
 * are already on. The guide view is chosen from the device manufacturer or brand. Confirm and
 * cancel are wired through a listener that reports the choice to MarketingDialogManager and, on
 * confirm, routes to the operation's action. The operation data comes from the route intent in
 * initData, and nothing is reported or routed while it is null.
 */
package com.dz.business.elvotec.ui.notification

import app.action.ActionListener2
import android.content.Context
import android.os.Build
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecPushPermissionDialogCompBinding
import com.dz.business.elvotec.vm.PushGuideVM
import com.dz.foundation.base.utils.NotificationUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import res.AnimRes

class PushPermissionGuideDialog(context: Context) : BaseDialogComp<ElvotecPushPermissionDialogCompBinding, PushGuideVM>(context) {

    /**
     * Read from the route intent in initData; while it stays null, showing, confirming and
     * cancelling report nothing and route nowhere.
     */
    private var operationBean: OperationBean? = null

    override fun initView() {
        // 如果通知权限已有，直接关闭
        if (NotificationUtils.isNotificationEnabled(context)) {
            // Returning here skips building the guide view and reporting the show for a dialog
            // that is already closing.
            dismiss()
            return
        }
        // Clearing first means a repeated initView replaces the guide view instead of stacking a
        // second one.
        mViewBinding.flContent.removeAllViews()
        mViewBinding.flContent.addView(getDialogView())

        operationBean?.run {
            MarketingDialogManager.onDialogShown(this)
        }
    }

    /**
     * Manufacturer and brand are compared without case, and the first match wins. For example,
     * manufacturer "Xiaomi" with brand "Redmi" gives the Xiaomi view. A device matching none of
     * the five names gets the OPPO view.
     */
    private fun getDialogView(): UIConstraintComponent<*, *> {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        return when {
            manufacturer.equals("xiaomi", ignoreCase = true) ||
                    brand.equals("xiaomi", ignoreCase = true)
            -> GuideXiaomiView(context)

            manufacturer.equals("oppo", ignoreCase = true) ||
                    brand.equals("oppo", ignoreCase = true)
            -> GuideOppoView(context)

            manufacturer.equals("vivo", ignoreCase = true) ||
                    brand.equals("vivo", ignoreCase = true)
            -> GuideVivoView(context)

            manufacturer.equals("HUAWEI", ignoreCase = true) ||
                    brand.equals("HUAWEI", ignoreCase = true)
            -> GuideHuaweiView(context)

            manufacturer.equals("HONOR", ignoreCase = true) ||
                    brand.equals("HONOR", ignoreCase = true)
            -> GuideHonorView(context)

            // 其他机型使用通用的视图
            else -> GuideOppoView(context)

        }.apply {
            // One listener serves whichever guide view was chosen, so all of them report and
            // dismiss the same way.
            val listener = object : GuideActionListener {
                override fun onConfirm() {
                    operationBean?.run {
                        // With an empty or null action, confirm only dismisses, without reporting
                        // and without routing.
                        if (!action.isNullOrEmpty()) {
                            MarketingDialogManager.onDialogDismissed(this, "开启")
                            SchemeRouter.routeUrl(action)
                        }
                    }
                    dismiss()
                }

                override fun onCancel() {
                    operationBean?.run {
                        MarketingDialogManager.onDialogDismissed(this, "取消")
                    }
                    dismiss()
                }
            }
            // The listener is attached to the chosen view, which calls onConfirm or onCancel from
            // its own buttons.
            mActionListener = listener
        }
    }

    interface GuideActionListener : ActionListener2 {
        fun onConfirm()
        fun onCancel()
    }

    override fun initData() {
        mViewModel.getRouteIntent()?.run {
            this@PushPermissionGuideDialog.operationBean = operationBean
        }
        // The dialog is made non-cancelable, so it is meant to close through the confirm or cancel
        // paths, which do the reporting.
        dialogSetting.setCancelable(false)
    }

    override fun getEnterAnim(): Int = AnimRes.common_bottom_in
    override fun getExitAnim(): Int = AnimRes.common_bottom_out
    override fun initListener() {}
}

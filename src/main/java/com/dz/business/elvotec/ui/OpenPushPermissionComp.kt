/*
 * Displays a closable banner from an OperationBean and reports its life to MarketingDialogManager.
 * bindData stores the bean and reports it shown, and the open and close clicks report a dismissal
 * labeled "开启" or "取消". The banner hides itself on close and whenever the user becomes logged in.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.elvotec.databinding.ElvotecOpenPushPermissionCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.marketing.UserStateStore

class OpenPushPermissionComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ElvotecOpenPushPermissionCompBinding, OperationBean>(
    context,
    attrs,
    defStyleAttr
) {

    private var operationBean: OperationBean? = null

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            registerClickAction(tvOpen) {
                // Does nothing before bindData has stored a bean. With an empty action, no
                // dismissal is reported and the banner stays visible.
                operationBean?.let { bean ->
                    val action = bean.action
                    if (!action.isNullOrEmpty()) {
                        MarketingDialogManager
                            .onDialogDismissed(bean, "开启")
                        SchemeRouter.routeUrl(bean.action)
                    }
                }

            }
            registerClickAction(ivClose) {
                setVisibility(GONE)
                operationBean?.let { bean ->
                    MarketingDialogManager
                        .onDialogDismissed(bean, "取消")
                }
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Only true hides the banner; false or null leaves visibility unchanged.
        UserStateStore.get().isLoggedIn.observeNamed(lifecycleOwner, lifecycleTag) { loggedIn ->
            if (loggedIn == true) {
                setVisibility(GONE)
            }
        }
    }

    override fun initView() {

    }

    override fun bindData(t: OperationBean?) {
        super.bindData(t)
        // A null bean leaves the previous bean and texts in place and reports nothing.
        t?.let { bean ->
            operationBean = bean
            MarketingDialogManager.onDialogShown(bean)
            mViewBinding.run {
                tvDesc.text = bean.text1
                tvOpen.text = bean.text2
            }
        }
    }
}

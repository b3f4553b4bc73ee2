/*
 * Shows a push-permission guide layout and maps its two buttons onto the guide listener: tvAllow
 * triggers onConfirm and tvReject triggers onCancel. Setup lives in initListener; initData and
 * initView are empty.
 */
package com.dz.business.elvotec.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListenerOwner
import com.dz.business.elvotec.databinding.ElvotecPushGuideXiaomiBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/** 小米推送引导 */
class GuideXiaomiView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ElvotecPushGuideXiaomiBinding, Any>(
    context, attributeSet, defStyleAttr
), ActionListenerOwner<PushPermissionGuideDialog.GuideActionListener> {

    /**
     * Supplied by the owner; when it is null, both handlers skip the call, so taps are dropped.
     */
    override var mActionListener: PushPermissionGuideDialog.GuideActionListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    private fun onAllowClick(it: View){
        mActionListener?.onConfirm()
    }

    private fun onRejectClick(it: View){
        mActionListener?.onCancel()
    }

    /**
     * Attaches both click actions via mViewBinding. The listener is read per tap, so it may be
     * assigned after this method runs.
     */
    override fun initListener() {
        mViewBinding.run {
            registerClickAction(tvAllow) {
                onAllowClick(it)
            }
            registerClickAction(tvReject) {
                onRejectClick(it)
            }
        }
    }
}

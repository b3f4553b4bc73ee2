/*
 * Shows a pendant with a close button. Tapping the pendant starts the free-read timer from
 * PersonalMR. Tapping close, or any emission on the pay result flow, hides the pendant and also
 * clears the operation controller's loading state. The component binds no data of its own.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.elvotec.databinding.ElvotecAdTimePendantBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.marketing.OperationModule
import app.recharge5.PayResult2
import app.recharge5.PayResultSource

class OperationAdTimePendantComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ElvotecAdTimePendantBinding, Any>(context, attrs) {
    
    override fun initView() {
        registerClickAction(mViewBinding.ivClose, ::onCloseClick)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The pay result subscription is tied to the given lifecycle owner and tag. No
        // subscription is made when resultFlow is null.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        
        // 收到事件时隐藏挂件
        PayResultSource.getInstance().resultFlow?.observeNamed(lifecycleOwner, lifecycleTag, this::onEvent)
    }
    
    override fun initData() {}
    
    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant, ::onPendantClick)
    }
    
    override fun bindData(data: Any?) {
        super.bindData(data)
    }
    
    private fun onPendantClick(view: View) {
        PersonalMR.getInstance().freeReadTimer().start()
    }
    
    private fun onCloseClick(view: View) {
        hidePendant()
    }
    
    /**
     * The payload is ignored, so any emission, including null, hides the pendant.
     */
    private fun onEvent(payResult: PayResult2?) {
        hidePendant()
    }

    fun hidePendant() {
        // The loading reset is skipped if the module or its controller is null, but the view is
        // still set to GONE.
        OperationModule.get()?.controller?.setLoading(false)
        setVisibility(GONE)
    }
}

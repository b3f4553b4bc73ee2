/*
 * Shows a load-failure view that leaves the retry to its host: the host sets a
 * NetErrorActionListener, and each tap on btnAction calls that listener's onRetry. The icon is
 * dimmed at view setup according to night mode.
 */
package com.dz.business.category.ui.component

import action.ActionListener
import android.content.Context
import android.util.AttributeSet
import app.action.ActionListenerOwner
import com.dz.business.category.databinding.CategoryBookNetErrorCompBinding
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 分类详情加载失败的提示，点击按钮重新加载。
 */
class CategoryBookNetErrorComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryBookNetErrorCompBinding, String>(context, attrs, defStyleAttr),
    ActionListenerOwner<CategoryBookNetErrorComp.NetErrorActionListener> {

    /**
     * Stays null until setActionListener runs; while it is null, taps on the button do nothing.
     */
    override var mActionListener: NetErrorActionListener? = null


    override fun setActionListener(actionListener: CategoryBookNetErrorComp.NetErrorActionListener?) {

        mActionListener = actionListener

    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            mActionListener?.onRetry()
        }
    }

    override fun initView() {
        // 夜间模式下图标变暗
        mViewBinding.ivIcon.alpha = if (DeviceUtils.isNightMode(context)) 0.5f else 1.0f
    }

    override fun bindData(data: String?) {
    }

    /**
     * The host implements onRetry; this component makes no request itself and only reports the
     * tap.
     */
    interface NetErrorActionListener : ActionListener {
        fun onRetry()
    }
}

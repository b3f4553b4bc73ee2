/*
 * Shows a network error state with an icon and a retry button, both themed from
 * CompositeThemeProvider. Tapping the button calls onRetry on the listener given through
 * setActionListener. If no listener has been set, the tap does nothing.
 */
package com.dz.business.store.ui.component

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreBookNetErrorCompBinding
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable

class BookNetErrorComp : UIConstraintComponent<StoreBookNetErrorCompBinding, String>,
    ActionListenerOwner<BookNetErrorComp.ActionListener2> {

    /**
     * 在代码中创建new BookNetErrorComp(context)时使用
     */
    constructor(context: Context) : this(context, null)

    /**
     * ！！！注意：在xml布局文件中使用时，必须有attrs参数的构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initData() = Unit

    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            mActionListener?.onRetry()
        }
    }

    override fun initView() {
        // Each theme value is applied only when it is non-null. Otherwise the layout's own icon,
        // background and text color stay.
        val iconRes = CompositeThemeProvider.hintColor
        if (iconRes != null) {
            mViewBinding.ivIcon.setImageResource(iconRes)
        }

        val backgroundDrawable = CompositeThemeProvider.commonPositiveBtnDrawable()
        if (backgroundDrawable != null) {
            mViewBinding.btnAction.background = backgroundDrawable
        }
        val buttonTextColor = CompositeThemeProvider.positiveBtnTextColor
        if (buttonTextColor != null) {
            mViewBinding.btnAction.setTextColor(buttonTextColor)
        }
        // 设置夜间模式
        if (DeviceUtils.isNightMode(context)) {
            // The icon is dimmed to half opacity in night mode and reset to full opacity
            // otherwise.
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1.0f
        }
    }

    /**
     * Stays null until setActionListener is called.
     */
    override var mActionListener: ActionListener2? = null


    override fun setActionListener(actionListener: BookNetErrorComp.ActionListener2?) {

        mActionListener = actionListener

    }

    /**
     * Extends ActionListener with the single retry callback that the button triggers.
     */
    interface ActionListener2 : ActionListener {
        fun onRetry()
    }

}

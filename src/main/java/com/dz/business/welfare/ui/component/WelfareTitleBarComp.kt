/*
 * A data-less title bar with a back icon and a rule text, each of which forwards its tap to an
 * owner-set listener. initView sets the background and a top padding equal to the status bar
 * height. While mActionListener is null, taps on either control do nothing.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import action.ActionListener
import app.action.ActionListenerOwner
import app.res4.Drawables
import com.dz.business.welfare.databinding.WelfareTitleBarBinding
import com.dz.foundation.base.utils.BarUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareTitleBarComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<WelfareTitleBarBinding, Any>(context, attrs, defStyleAttr), ActionListenerOwner<WelfareTitleBarComp.ActionListener2> {

    interface ActionListener2 : ActionListener {
        fun onBack()
        fun onRuleClick()
    }

    /**
     * Set by the owner of the bar. Both click handlers call it with a null-safe call, so leaving
     * it null simply drops the taps.
     */
    override var mActionListener: ActionListener2? = null

    override fun initData() {}

    override fun initListener() {
        mViewBinding.apply {
            ivBack.registerClickAction { onBackClick(it) }
            tvRule.registerClickAction { onRuleTextClick(it) }
        }
    }

    override fun initView() {
        setBackgroundResource(Drawables.welfare_title_bar_bg)
        // Leave room for the status bar above the title content.
        setPadding(0, BarUtils.statusBarHeight(context), 0, 0)
    }

    /**
     * The clicked view is not used; the tap only goes to onBack.
     */
    private fun onBackClick(view: View) {
        mActionListener?.onBack()
    }

    /**
     * Like onBackClick, this ignores the view and only calls onRuleClick.
     */
    private fun onRuleTextClick(view: View) {
        mActionListener?.onRuleClick()
    }
}

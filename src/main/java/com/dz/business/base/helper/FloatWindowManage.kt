package com.dz.business.base.helper

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import window.FloatWindowManager

/**
 * Floating windows that carry data (e.g. the top notification coupon): the window is laid over
 * the top activity by [FloatWindowManager], then bound to its data.
 */
class FloatWindowManage private constructor() {

    /** Shows the window of class [cls] over the top activity and binds [data] to it. */
    fun show(cls: Class<out View>, data: Any?) {
        FloatWindowManager.get().show(cls, cls.name)
        val content = ActivityStack.getTopActivity()
            ?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = content.children.firstOrNull { cls.isInstance(it) }
        @Suppress("UNCHECKED_CAST")
        (view as? UIConstraintComponent<*, Any?>)?.bindData(data)
    }

    fun hide(cls: Class<out View>) {
        FloatWindowManager.get().hide(cls)
    }

    fun dismiss(cls: Class<out View>) {
        FloatWindowManager.get().dismiss(cls)
    }

    companion object {
        private val instance = FloatWindowManage()

        fun get(): FloatWindowManage = instance
    }
}

/*
 * Lets an outside object take over touch handling of this constraint layout. When a
 * TouchInterceptor is bound, onInterceptTouchEvent and onTouchEvent ask it first and return true
 * when it claims the event. Otherwise they fall back to the layout's normal handling, and each
 * path logs the event action.
 */
package com.dz.business.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.widget.DzConstraintLayout

class TouchInterceptorConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DzConstraintLayout(context, attrs, defStyle) {
    private var mTouchInterceptor: TouchInterceptor? = null

    /**
     * Dispatch is left entirely to the superclass.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returning true here takes the gesture away from child views. The rest of that gesture then
     * reaches this layout's onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && mTouchInterceptor != null && mTouchInterceptor!!.onIntercept(ev)
        ) {
            Logger.logHelper.log("ContentViewFrameLayout",
                "onInterceptTouchEvent mTouchInterceptor:event=${ev.action}"
            )
            return true
        }
        Logger.logHelper.log("ContentViewFrameLayout",
            "onInterceptTouchEvent super:event=${ev?.action}"
        )
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && mTouchInterceptor != null && mTouchInterceptor!!.onTouch(ev)
        ) {
            Logger.logHelper.log("ContentViewFrameLayout",
                "onTouchEvent mTouchInterceptor:event=${ev.action}"
            )
            return true
        }
        Logger.logHelper.log("ContentViewFrameLayout", "onTouchEvent super:event=${ev?.action}")
        return super.onTouchEvent(ev)
    }

    fun getTouchInterceptor(): TouchInterceptor? {
        return mTouchInterceptor
    }

    fun bindTouchInterceptor(touchInterceptor: TouchInterceptor?) {
        mTouchInterceptor = touchInterceptor
    }

    fun unBindTouchInterceptor(touchInterceptor: TouchInterceptor?) {
        // Clears the field only when the given instance is the one currently bound, so an older
        // owner cannot remove a newer interceptor.
        if (mTouchInterceptor == touchInterceptor) {
            mTouchInterceptor = null
        }
    }

    interface TouchInterceptor {
        /**
         * 是否拦截了 onTouchEvent
         */
        fun onTouch(ev: MotionEvent): Boolean

        /**
         * 是否拦截了 onInterceptTouchEvent
         */
        fun onIntercept(ev: MotionEvent): Boolean
    }
}

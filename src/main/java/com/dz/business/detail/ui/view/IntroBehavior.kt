package com.dz.business.detail.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 简介底部浮窗行为类
 */
class IntroBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    /**
     * 在惯性滑动前回调, 松手开始滑动
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: V,
        target: View, velocityX: Float, velocityY: Float
    ): Boolean {
        //松手滑动状态不为展开, 阻止继续向上滚动
        if (state != BottomSheetBehavior.STATE_EXPANDED && velocityY > 0) {
            // Returning true consumes the fling, so nothing flings while the sheet is not
            // expanded; a fling with velocityY <= 0 goes on to the superclass.
            return true
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    /**
     * 固定返回false，不沿用父类的默认值
     * (The decompiled name was obfuscated; of BottomSheetBehavior's restricted no-argument boolean
     * hooks that default to true, the nested-scrolling check is the one a sheet with scrolling
     * content turns off.)
     */
    @SuppressLint("RestrictedApi")
    override fun isNestedScrollingCheckEnabled(): Boolean {
        return false
    }
}

/*
 * Keeps an ordered stack of dialog views inside one container, wrapping each in a full-size
 * FrameLayout that paints its backdrop colour. The last list entry is topmost: it gets back
 * presses and alone keeps its backdrop, while lower wrappers are made transparent. Listeners hear
 * of show and dismiss only when dispatchShow or dispatchDismiss is called; adding or removing a
 * dialog does not dispatch.
 */
package com.dz.platform.common.base.ui.dialog

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ObjectUtils
import java.util.concurrent.CopyOnWriteArraySet

class DialogManager(val decorView: FrameLayout) {

    fun hasDialogs() = dialogCount > 0

    /**
     * 获取对话框数量
     */
    val dialogCount: Int
        get() {
            return dialogs.size
        }

    /**
     * 移除对话框监听器
     */
    fun removeDialogListener(listener: DialogListener) {
        listeners.remove(listener)
    }

    /**
     * 移除对话框
     */
    fun removeDialog(dialogComp: PDialogComponent<*>) {
        // The list entry goes at once, but the wrapper is removed on a later main-thread pass; it
        // is captured now so the posted block can tell whether the dialog has since been moved.
        dialogs.remove(dialogComp)
        val wrapper = dialogComp.parent
        decorView.post {
            // Still in the same wrapper: drop that wrapper from the container. Otherwise the
            // dialog was re-added elsewhere (addDialog detaches it first), so only the old wrapper
            // is removed; a null wrapper removes nothing.
            if (dialogComp.parent === wrapper) {
                removeDialogView(this, dialogComp)
            } else {
                (wrapper as? ViewGroup)?.let { decorView.removeView(it) }
            }
        }
        // The new topmost dialog gets its own backdrop colour back, undoing the transparency set
        // when a dialog was stacked over it.
        val dialogView = dialogs.lastOrNull()
        if (dialogView != null) {
            val parent = dialogView.parent
            if (parent != null && parent is ViewGroup) {
                parent.setBackgroundColor(dialogView.dialogSetting.backgroundColor)
            }
        }
    }

    fun dispatchDismiss(dialogComp: PDialogComponent<*>) {
        // The copy-on-write set iterates a snapshot, so a listener may remove itself during
        // dispatch.
        for (listener in listeners) {
            listener.onDialogDismiss(this, dialogComp)
        }
    }

    fun dispatchShow(dialogComp: PDialogComponent<*>) {
        for (listener in listeners) {
            listener.onDialogShow(this, dialogComp)
        }
    }

    /**
     * Only the topmost dialog is asked and its answer is returned; false means the list is empty
     * and the press is not consumed.
     */
    fun handleBackPress(): Boolean {
        Logger.log("DialogManager", "onBackPress $this")
        val dialogView = dialogs.lastOrNull()
        if (dialogView != null) {
            Logger.log("DialogManager", "onBackPress $this dialogView=$dialogView")
            return dialogView.onBackPress()
        }
        return false
    }

    /**
     * 增加对话框
     */
    fun addDialog(dialogView: PDialogComponent<*>) {
        // When this tag already has maxInstanceSize() entries, only the oldest is dismissed; with
        // an exit animation it stays in the list until that animation ends.
        val views = findDialogsByTag(dialogView.getUiTag())
        if (views != null && views.size >= dialogView.maxInstanceSize()) {
            Logger.log("DialogManager", "超过最大个数 关闭一个实例")
            views[0].dismiss()
        }
        if (dialogView.parent != null) {
            val parent = dialogView.parent as ViewGroup
            parent.removeView(dialogView)
        }
        // Makes the previous top dialog's backdrop transparent so the dim is not doubled.
        val dialogBackView = dialogs.lastOrNull()
        if (dialogBackView != null) {
            val parent = dialogBackView.parent
            if (parent != null && parent is ViewGroup) {
                parent.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
        val layoutParams: FrameLayout.LayoutParams = createLayoutParams()
        // Each dialog gets a fresh wrapper that it fills; the wrapper carries the backdrop colour
        // and is the view removeDialog takes out of the container.
        val frameLayout = FrameLayout(decorView.context)
        val flexboxLayout = dialogView
        val flexboxLayoutLayoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.addView(flexboxLayout, flexboxLayoutLayoutParams)
        frameLayout.setBackgroundColor(dialogView.dialogSetting.backgroundColor)
        decorView.addView(frameLayout, layoutParams)
        dialogs.add(dialogView)
    }

    fun addDialogListener(listener: DialogListener) {
        Logger.log("DialogManager", "registerDialogListener " + ObjectUtils.identityString(this))
        listeners.add(listener)
    }

    interface DialogListener {
        fun onDialogShow(dialogManager: DialogManager?, dialogView: PDialogComponent<*>?)
        fun onDialogDismiss(dialogManager: DialogManager?, dialogView: PDialogComponent<*>?)
    }

    val dialogs: MutableList<PDialogComponent<*>> = ArrayList()

    private val listeners = CopyOnWriteArraySet<DialogListener>()

    fun findDialogsByTag(tag: String?): List<PDialogComponent<*>> {
        val dialogViews = ArrayList<PDialogComponent<*>>()
        for (`object` in dialogs) {
            // Equality is null-aware: a null tag matches dialogs whose getUiTag() is null.
            if (tag == `object`.getUiTag()) {
                dialogViews.add(`object`)
            }
        }
        return dialogViews
    }

    /**
     * Margins keep the wrapper within the android.R.id.content view, or the whole container when
     * there is none. Example: content at y=80 with height 2000 ends at 2080; a container at y=0
     * with height 2200 gives topMargin 80 and bottomMargin 120.
     */
    fun createLayoutParams(): FrameLayout.LayoutParams {
        val leftView = decorView.findViewById<FrameLayout>(android.R.id.content) ?: decorView
        val position = IntArray(2)
        leftView.getLocationOnScreen(position)
        val leftViewBottom = leftView.height + position[1]
        val decorPosition = IntArray(2)
        decorView.getLocationOnScreen(decorPosition)
        val decorHeight = decorView.height
        val topMargin = position[1] - decorPosition[1]
        var bottomMargin = decorHeight + decorPosition[1] - leftViewBottom
        // Negative when the content reaches past the container's bottom edge; clamped so the
        // margin never goes below zero.
        if (bottomMargin < 0) {
            bottomMargin = 0
        }
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        return layoutParams
    }

    private fun removeDialogView(d: DialogManager, dialogView: PDialogComponent<*>) {
        val rootView = d.decorView
        val parentView = dialogView.parent as? ViewGroup ?: return
        rootView.removeView(parentView)
    }
}

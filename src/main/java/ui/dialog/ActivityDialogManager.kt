/*
 * Lazily creates one DialogManager per activity, kept as a tag on the window's decor view. It
 * returns null when that view isn't a FrameLayout.
 */
package ui.dialog

import android.app.Activity
import android.widget.FrameLayout

import res.IdRes

import com.dz.platform.common.base.ui.dialog.DialogManager

/**
 * Returns: 封装获取与Activity关联的DialogManager
 */
fun <T : Activity> T.getDialogManager(): DialogManager? {
    return (window.decorView as? FrameLayout ?: return null).apply {
        if (getTag(IdRes.common_dialog_manager_tag) == null) {
            setTag(IdRes.common_dialog_manager_tag, DialogManager(this))
        }
    }.getTag(IdRes.common_dialog_manager_tag) as? DialogManager
}

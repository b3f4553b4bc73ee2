package window

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.base.utils.ActivityStack

/**
 * Small floating windows (the read-aloud mini player) laid over the top activity's content. A
 * window is a view class with a (Context) constructor; show adds it (bottom end) to the top
 * activity, hide makes it invisible, dismiss removes it.
 */
class FloatWindowManager private constructor() {
    private val windows = hashMapOf<Class<out View>, View>()

    fun isShowing(cls: Class<out View>): Boolean {
        val view = windows[cls] ?: return false
        return view.parent != null && view.visibility == View.VISIBLE
    }

    fun show(cls: Class<out View>, tag: String) {
        val activity: Activity = ActivityStack.getTopActivity() ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        var view = windows[cls]
        if (view == null) {
            view = cls.getConstructor(Context::class.java).newInstance(activity)
            windows[cls] = view
        }
        view!!.tag = tag
        (view.parent as? ViewGroup)?.let { if (it !== content) it.removeView(view) }
        if (view.parent == null) {
            content.addView(view, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        }
        view.visibility = View.VISIBLE
    }

    fun hide(cls: Class<out View>) {
        windows[cls]?.visibility = View.GONE
    }

    fun dismiss(cls: Class<out View>) {
        val view = windows.remove(cls) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        private val instance = FloatWindowManager()

        fun get(): FloatWindowManager = instance
    }
}

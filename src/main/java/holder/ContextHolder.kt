/*
 * attach replaces any earlier context. get returns null before the first attach, or once the
 * context has been garbage collected.
 */
package holder

import android.content.Context
import java.lang.ref.WeakReference

/**
 * 持有当前页面的 Context（弱引用，页面销毁后自动失效）
 */
object ContextHolder {

    private var ref: WeakReference<Context>? = null

    fun attach(context: Context) {
        ref = WeakReference(context)
    }

    fun get(): Context? = ref?.get()
}

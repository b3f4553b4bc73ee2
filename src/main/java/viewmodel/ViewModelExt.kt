package viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.UIComponent
import com.dz.business.base.vm.BaseVM

private fun Context.fragmentActivity(): FragmentActivity? {
    var c: Context? = this
    while (c is ContextWrapper) {
        if (c is FragmentActivity) return c
        c = c.baseContext
    }
    return null
}

/**
 * The component's own view model: kept by its activity under the component's ui id, so the same
 * component gets the same instance again.
 */
fun <T : BaseVM> UIComponent<*, *>.getViewModel(vmClass: Class<T>): T {
    val activity = (this as View).context.fragmentActivity()
        ?: return vmClass.getDeclaredConstructor().newInstance()
    return ViewModelProvider(activity).get(getUiId(), vmClass)
}

/** Same model as [getViewModel]: the name the block components call it by. */
fun <T : BaseVM> UIComponent<*, *>.createViewModel(vmClass: Class<T>): T = getViewModel(vmClass)

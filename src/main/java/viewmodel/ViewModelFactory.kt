package viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.vm.BaseVM
import com.dz.platform.common.base.ui.PBaseActivity

/**
 * Gives a component (a View) its own view model. The model lives in the host activity's store,
 * keyed by the component instance, so each component gets one model and keeps it while the
 * activity lives; without a FragmentActivity host a plain instance is made.
 */
object ViewModelFactory {

    fun <T : ViewModel> get(parent: View, clazz: Class<T>): T? {
        val activity = findActivity(parent.context)
        return if (activity != null) {
            ViewModelProvider(activity).get("${clazz.name}@${System.identityHashCode(parent)}", clazz).also {
                // as the pages' own models: the model finds its activity by the page's id
                (it as? BaseVM)?.pageTag = (activity as? PBaseActivity)?.activityPageId.orEmpty()
            }
        } else {
            runCatching { clazz.getDeclaredConstructor().newInstance() }.getOrNull()
        }
    }

    fun <T : ViewModel> getViewModel(parent: View, clazz: Class<T>): T? = get(parent, clazz)

    fun <T : ViewModel> createViewModel(parent: View, clazz: Class<T>): T? = get(parent, clazz)

    fun <T : ViewModel> create(parent: View, clazz: Class<T>): T? = get(parent, clazz)

    private fun findActivity(context: Context?): FragmentActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) return c
            c = c.baseContext
        }
        return null
    }
}

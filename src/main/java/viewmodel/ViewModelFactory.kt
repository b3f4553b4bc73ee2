package viewmodel

import app.ui.UIComponent
import com.dz.business.base.vm.BaseVM

/** A component's view model (see [getViewModel]), under the names its callers use. */
object ViewModelFactory {
    @JvmStatic
    fun <T : BaseVM> get(parent: UIComponent<*, *>, clazz: Class<T>): T = parent.getViewModel(clazz)

    @JvmStatic
    fun <T : BaseVM> create(parent: UIComponent<*, *>, clazz: Class<T>): T = parent.getViewModel(clazz)

    @JvmStatic
    fun <T : BaseVM> getViewModel(parent: UIComponent<*, *>, clazz: Class<T>): T = parent.getViewModel(clazz)

    @JvmStatic
    fun <T : BaseVM> createViewModel(parent: UIComponent<*, *>, clazz: Class<T>): T = parent.getViewModel(clazz)
}

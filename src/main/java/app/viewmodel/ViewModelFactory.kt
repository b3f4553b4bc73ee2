/*
 * @JvmStatic wrappers that let Java call the component's getViewModel extension; getViewModel and
 * createViewModel both return the result of that one call for the class given.
 */
package app.viewmodel

import app.ui.UIComponent
import com.dz.business.base.vm.BaseVM
import viewmodel.getViewModel

/** A component's view model (see viewmodel.getViewModel). */
object ViewModelFactory {
    @JvmStatic
    fun <T : BaseVM> getViewModel(component: UIComponent<*, *>, vmClass: Class<T>): T = component.getViewModel(vmClass)

    @JvmStatic
    fun <T : BaseVM> createViewModel(component: UIComponent<*, *>, vmClass: Class<T>): T = component.getViewModel(vmClass)
}

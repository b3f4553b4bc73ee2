package viewmodel

import app.ui.UIComponent
import com.dz.business.base.vm.BaseVM

/** The component's own view model, as [getViewModel] gives it. */
fun <T : BaseVM> getVM(component: UIComponent<*, *>, vmClass: Class<T>): T = component.getViewModel(vmClass)

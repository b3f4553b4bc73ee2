package viewmodelfactory

import app.ui.UIComponent
import com.dz.business.base.vm.BaseVM
import viewmodel.getViewModel

/** A component's view model (see viewmodel.getViewModel). */
object ViewModelFactory {
    @JvmStatic
    fun <T : BaseVM> get(parent: UIComponent<*, *>, clazz: Class<T>): T = parent.getViewModel(clazz)
}

package app.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.vm.BaseVM

// 以 uiId 为 key 获取 Activity 作用域内的 vm 实例
fun <T:BaseVM>  FragmentActivity.getViewModel(uiId:String, vmClazz:Class<T>): T {
          // The same activity and uiId return the same instance; different uiIds give separate
          // instances of the same class.
          return ViewModelProvider(this).get(uiId, vmClazz)
}

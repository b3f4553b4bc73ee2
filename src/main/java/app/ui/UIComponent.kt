/*
 * Contract for a custom view that is also a recycler cell. It holds typed data in mData and
 * receives its inflated binding. It exposes the hooks that ViewBindingHelper.initComponent calls
 * in a fixed order.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.ui.PBaseUi
import com.dz.foundation.ui.view.recycler.RecyclerCellItem

interface UIComponent<VB : ViewDataBinding, M> : PBaseUi, RecyclerCellItem<M> {

    fun loadView()

    var mData: M?

    fun setMViewBinding(binding: VB)

    fun getContainerFragment(): Fragment?

    fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int)

    fun initData()

    fun initView()

    fun initListener()

    fun bindData(data: M?)
}

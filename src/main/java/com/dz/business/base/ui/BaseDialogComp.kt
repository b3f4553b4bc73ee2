/*
 * Base dialog component that obtains its ViewModel from the second type argument and binds the
 * route intent that opens it. doInitByIntent builds the ViewModel through a ViewModelProvider of
 * the host FragmentActivity, keyed by uiId. It then stores the intent on the ViewModel and hooks
 * up the intent's show and dismiss callbacks. Attaching to a window reports the dialog's route
 * action. Detaching clears the ViewModel and removes its entry from the activity's ViewModelStore,
 * so the next show starts fresh. The recycler and exposure hooks are handed to RecyclerViewHelper.
 */
package com.dz.business.base.ui

import viewext.findActivity
import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import user.account.UserService
import java.lang.reflect.ParameterizedType

/**
 * 基础Component，使用双泛型参数 ViewBind,ViewModel。
 */
abstract class BaseDialogComp<VB : ViewDataBinding, VM : PageVM<out DialogRouteIntent>> @JvmOverloads constructor(
    context: Context
) :
    PDialogComponent<VB>(context) {
    /**
     * Built from the host FragmentActivity on first use and reused after that; null until then.
     */
    var viewModelProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM

    /**
     * [obtainViewModelForId] 通过ViewModelProvider获取ViewModel对象
     */
    private fun <T : BaseVM> obtainViewModelForId(id: String?, c: Class<T>): T? {
        if (viewModelProvider == null) {
            viewModelProvider = getFragmentActivity()?.let { activity ->
                ViewModelProvider(activity)
            }
        }
        // Keying by uiId gives dialogs that share a ViewModel class in one activity separate
        // instances, and a null id returns null without touching the provider; pageId and pageTag
        // come from the host activity's page id, while routeName is this dialog's own uiId.
        return id?.let {
            viewModelProvider!!.get(it, c)
        }?.also {
            // 手动注入id
            it.pageId = getActivityPageId()
            it.routeName = uiId
            it.pageTag = getActivityPageId()
        }
    }

    /**
     * [obtainViewModel] 通过ViewModelProvider获取ViewModel对象
     */
    private fun <T : BaseVM> obtainViewModel(c: Class<T>): T? {
        return obtainViewModelForId(uiId, c)
    }

    /**
     * [initViewModel] 初始化M层业务逻辑，根据泛型反射创建
     */
    private fun initViewModel() {
        try {
            // VM对象反射生成
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            // Only a plain class argument is used; anything thrown here is printed and swallowed,
            // which leaves mViewModel unset.
            if (type is Class<*>) {
                mViewModel =
                    obtainViewModel((type as Class<BaseVM>)) as VM
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 回收资源
     */
    private fun recycleRes() {
        clearViewModelCache()
    }

    /**
     * [initView] 初始化视图
     */
    abstract override fun initView()

    /**
     * [initData] 初始化数据
     */
    abstract override fun initData()

    /**
     * [initListener] 初始化监听
     */
    abstract override fun initListener()

    /**
     * [doInitByIntent] 初始化VM和路由监听
     */
    override fun doInitByIntent(intent: RouteIntent?) {
        // The ViewModel must exist before bindIntent stores the intent on it, and both run before
        // the base class handles the intent itself.
        initViewModel()
        bindIntent(intent)
        super.doInitByIntent(intent)
    }

    /**
     * These recycler and exposure overrides pass this component to RecyclerViewHelper and return
     * its results unchanged.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(child: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, child)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, child)
    }

    override fun onAttachedToWindow() {
        // Needs mViewModel from doInitByIntent; the report is sent before the base class handles
        // attachment, and it is skipped when there is no intent or no UserService.
        if (!isRouteReportSkipped()) {
            mViewModel.routeIntent?.let {
                UserService.get()?.onDialogShow(it.action)
            }
        }
        super.onAttachedToWindow()
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRv: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRv)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    /**
     * Resources are recycled before super runs, so the ViewModel is already gone when the base
     * class handles detachment.
     */
    override fun onDetachedFromWindow() {
        // 回收资源
        recycleRes()
        super.onDetachedFromWindow()
    }

    /**
     * [getRouteAction] 获取路由行为
     */
    val routeAction: String
        get() = containerProps.routeAction ?: ""

    /**
     * [setRouteAction] 预置路由行为的标识
     */
    fun setRouteAction(action: String) {
        containerProps.routeAction = action
    }

    /**
     * [isRouteReportSkipped] 路由上报跳过判断标识
     */
    open fun isRouteReportSkipped(): Boolean = false

    /**
     * [bindIntent] 监听路由行为
     */
    fun bindIntent(intent: RouteIntent?) {
        // A null intent leaves the ViewModel, the listeners and the route action untouched; the
        // listeners run their callbacks only when the intent is a DialogRouteIntent, and the show
        // callback receives this component.
        intent?.let { routeIntent ->
            mViewModel.setRouteIntent(routeIntent)
            setOnDismissListener {
                if (routeIntent is DialogRouteIntent) {
                    routeIntent.dismissCallbackBlock?.invoke()
                }
            }
            setOnShowListener {
                if (routeIntent is DialogRouteIntent) {
                    routeIntent.showCallbackBlock?.invoke(this)
                }
            }
            setRouteAction(routeIntent.action)
        }
    }

    /**
     * [clearViewModelCache] 清理该界面的ViewModel缓存对象
     */
    fun clearViewModelCache() {
        // Does nothing without a host FragmentActivity; any error is printed and swallowed.
        getFragmentActivity()?.let {
            try {
                mViewModel.clearViewModel()
                val viewModelStore = it.viewModelStore
                val clazz = ViewModelStore::class.java

                // 获取所有的viewModel
                val field = clazz.getDeclaredField("map")
                // Reads ViewModelStore's private map field by reflection and removes the entry
                // under uiId, the same key obtainViewModel used, so a later obtain creates a new
                // ViewModel; nothing is removed if the field is not a HashMap.
                field.isAccessible = true
                val fieldObject: Any? = field[viewModelStore]

                // 删除自己的viewModel
                if (fieldObject is HashMap<*, *>) {
                    (fieldObject as MutableMap<String, *>).remove(uiId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The FragmentActivity hosting this dialog, or null when the context is not one. */
    protected fun getFragmentActivity(): FragmentActivity? = findActivity() as? FragmentActivity

}

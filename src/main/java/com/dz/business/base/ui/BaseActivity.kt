/*
 * Base activity that builds a page's binding and ViewModel from the subclass's two type arguments
 * and feeds the route intent to it. On setup, the ViewModel is created through an activity-scoped
 * ViewModelProvider, and the intent received from RouterCore is stored on it. The page binding is
 * then inflated by reflection into the base layout's contentRoot, and the ViewModel's status
 * stream is bound to a lazily built StatusComponent. The route intent survives recreation:
 * onSaveInstanceState saves it as JSON, and before super.onCreate it is registered again into the
 * launch intent. onResume reports the page's route action to UserService, and onNewIntent
 * dispatches routing again.
 */
package com.dz.business.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.databinding.BbaseActivityBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.LogHelper
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteIntentCache
import com.dz.foundation.router.RouterCore
import com.dz.platform.common.base.ui.PBaseActivity
import com.gyf.immersionbar.BarHide
import user.account.UserService
import java.lang.reflect.ParameterizedType

/**
 * base界面，使用双泛型参数 ViewBinding,ViewModel。
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    PBaseActivity() {

    /**
     * [VB] 界面业务ViewBinding，通过[createViewBinding]获得
     */
    lateinit var mViewBinding: VB

    /**
     * [mBaseBinding] 业务基类ViewBinding，基类布局有容器。
     * 界面业务ViewBinding加入到[BbaseActivityBaseBinding.contentRoot]中。
     */
    lateinit var mBaseBinding: BbaseActivityBaseBinding

    /**
     * [VM] 界面业务ViewModel，通过[ViewModelProvider.get]获得
     */
    lateinit var mViewModel: VM

    /**
     * [statusComponent] 状态组件，懒加载创建自[createStatusComponent]
     */
    val statusComponent: StatusComponent by lazy {
        // Runs only on first access, which observeStatus triggers when the ViewModel first emits a
        // status.
        Logger.d("StatusComponent", "$uiTag lazy  statusComponent")
        // 创建状态组件
        createStatusComponent()
    }

    /**
     * [dispatchIntent] 处理路由通信
     */
    private fun dispatchIntent() {
        // 接收Intent
        RouterCore.getInstance().receiveIntent<RouteIntent>(intent)?.let {
            // When receiveIntent returns null, every step below is skipped and the ViewModel keeps
            // whatever intent it had.
            mViewModel.setRouteIntent(it)
            // A chained intent is started as soon as this page receives its own.
            if (it.nextIntent != null) {
                it.startNextIntent()
            }
            // 预置路由行为
            applyRouteAction(it.action)
        }
    }

    /**
     * [initViewModel] 初始化VM对象
     */
    private fun initViewModel() {
        // Index 1 is VM, so the runtime class must extend BaseActivity directly with concrete
        // arguments; for example, class X : BaseActivity<XBinding, XVM> yields XVM, and otherwise
        // the cast fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        mViewModel = createViewModel(type as Class<VM>)
    }

    /**
     * [createViewModel] 通过Provider创建VM
     */
    fun <T : PageVM<*>> createViewModel(c: Class<T>): T {
        // Scoped to this activity, so the same class returns the same instance while the store
        // lives; on every call, including repeat gets, all three ids are set to uiId.
        return ViewModelProvider(this).get(c).also {
            it.pageId = uiId
            it.routeName = uiId
            it.pageTag = uiId
        }
    }

    /**
     * 创建[statusComponent]状态组件（默认实现）
     */
    open fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
    }

    /**
     * [createViewBinding] 通过反射调用[VB]的inflate方法创建ViewBinding
     */
    fun createViewBinding(): VB {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // Index 0 is VB, which must declare a static inflate(LayoutInflater) as generated binding
        // classes do; it is invoked with a null receiver because it is static.
        val method = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as VB
    }

    override fun setupWindow() {
        // The order matters because dispatchIntent writes the received intent into mViewModel.
        initViewModel()
        dispatchIntent()
    }

    /**
     * 创建基类[mBaseBinding]并设置为界面内容
     */
    override fun prepareContent() {
        mBaseBinding = BbaseActivityBaseBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
    }

    /**
     * 在行为[loadView]中实现
     * 创建界面业务ViewBinding，并加入基类容器[BbaseActivityBaseBinding.contentRoot]
     */
    override fun loadView() {
        // Depends on prepareContent having set mBaseBinding, since the page view goes into its
        // contentRoot.
        mViewBinding = createViewBinding()
        mBaseBinding.contentRoot.addView(mViewBinding.root)

        // 监听状态
        observeStatus()

        // Logs the received route's action and source; both print as null when no intent was
        // dispatched.
        Logger.i(
            "source",
            "页面 action=${mViewModel.routeIntent?.action} 获取 source=${mViewModel.routeIntent?.routeSource}"
        )
    }

    /**
     * 封装路由Intent的获取
     */
    val routeIntent: RouteIntent?
        get() = mViewModel.routeIntent

    /**
     * [observeStatus] 状态监听，在[loadView]中调用
     */
    open fun observeStatus() {
        // Each emitted status is forwarded to statusComponent, and the first emission creates that
        // component.
        mViewModel.statusComponent.observe(this) {
            statusComponent.bindData(it)
        }
    }

    /**
     * [clearStatus] 清理状态
     */
    fun clearStatus() {
        // Submits a custom status through the ViewModel, which reaches the view through
        // observeStatus.
        mViewModel.statusComponent.showCustom().submit()
    }

    /**
     * [hideLoading] 提交加载状态
     */
    fun hideLoading() {
        mViewModel.statusComponent.showLoading().submit()
    }

    /**
     * [applyRouteAction] 预置路由行为的标识
     */
    fun applyRouteAction(action: String) {
        // Stored on containerProps, which dispatchIntent fills with the action of each received
        // intent.
        containerProps.routeAction = action
    }

    /**
     * [setPageTitle] 设置界面标题
     */
    fun setPageTitle(title: String?) {
        // Goes through the overridden setTitle below, so the container title is updated too.
        setTitle(title)
    }

    /** Same as [setPageTitle]. */
    fun setActivityTitle(title: String?) {
        setPageTitle(title)
    }

    /**
     * [getContentRoot]
     * 获取基类容器
     */
    @Suppress("unused")
    fun getContentRoot(): FrameLayout = mBaseBinding.contentRoot

    override fun setupStatusBar() {
        // Both bars use the same color resource, and their icons are dark only outside night mode.
        immersionBar
            .statusBarColor(com.dz.business.base.R.color.common_card_FFFFFFFF)
            .navigationBarColor(com.dz.business.base.R.color.common_card_FFFFFFFF)
            //是否是夜间模式
            .navigationBarDarkIcon(!LogHelper.isNightMode(this))
            .statusBarDarkFont(!LogHelper.isNightMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    /**
     * [isRouteReportSkipped] 路由上报跳过判断标识
     */
    open fun isRouteReportSkipped(): Boolean = false

    /**
     * [restoreIntent] 尝试恢复 Intent
     */
    fun restoreIntent(savedInstanceState: Bundle) {
        // Runs before super.onCreate and rewrites the launch intent's extras so a recreated page
        // can find its route again; any failure is swallowed and the extras stay as they were.
        runCatching {
            val intent = this.intent
            val bundle: Bundle = intent.extras ?: Bundle()
            val json =
                savedInstanceState.getString("com.dz.foundation.router.RouteIntent.json")
            val action =
                savedInstanceState.getString("com.dz.foundation.router.RouteIntent.action")
            // The keys match what onSaveInstanceState writes; with no saved JSON, only the
            // existing extras are written back.
            if (!json.isNullOrEmpty()) {
                val routeIntent =
                    RouterCore.getInstance().createIntent(action).withJsonParams(json)
                // 注册Intent基础路由
                val id = RouteIntentCache.getInstance().register(routeIntent)
                // The new cache id overwrites any id already in the extras, so the intent carries
                // the registration made here.
                bundle.putString("com.dz.foundation.router.RouteIntent.id", id)
            }
            intent.putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 尝试恢复
        savedInstanceState?.let {
            restoreIntent(it)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * [onNewIntent] 更新Intent并重新分发路由
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent must come first because dispatchIntent reads the activity's intent.
        setIntent(intent)
        dispatchIntent()
    }

    override fun onResume() {
        super.onResume()

        // Nothing is reported when there is no route intent or when UserService.get() returns
        // null.
        if (!isRouteReportSkipped()) {
            routeIntent?.let {
                UserService.get()?.onPageShow(it.action)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 暂存Json解析的参数
        val paramsJson: String? = routeIntent?.jsonParams

        // 去除Json解析的参数后再转Json
        routeIntent?.jsonParams = null
        // With jsonParams cleared, toJson leaves out the raw parameter JSON, which is put back
        // right after.
        val json = routeIntent?.toJson()

        // 还原Json解析的参数
        routeIntent?.jsonParams = paramsJson
        // Nothing is saved when there is no route intent or the JSON is empty, and restoreIntent
        // then has nothing to rebuild.
        if (!json.isNullOrEmpty()) {
            outState.putString("com.dz.foundation.router.RouteIntent.action", routeIntent?.action)
            outState.putString("com.dz.foundation.router.RouteIntent.json", json)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * 同步 Activity 标题
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A null title still reaches the activity but leaves the container title untouched.
        title?.let {
            setContainerTitle(it.toString())
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // Clears this activity's ViewModel store, which releases mViewModel and any ViewModel made
        // through createViewModel.
        viewModelStore.clear()
        if (::mBaseBinding.isInitialized)
            mViewBinding.unbind()

    }
}

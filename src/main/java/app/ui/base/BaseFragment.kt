/*
 * Base fragment that builds a page from two generic types: it creates the VM type argument as a
 * fragment-scoped ViewModel and inflates the VB binding by reflection. initArgs sets up the view
 * model and route, initState installs the base layout whose contentRoot holds the page, and
 * loadView inflates the page binding into it and starts observing status states. loadView reads
 * mViewModel, so initArgs must have run before it. Data loads on the first resume, page shows are
 * reported on every resume, and releaseResources tears down the view model, binding and immersion
 * bar.
 */
package app.ui.base

import user.account.UserService
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.databinding.BbaseFragmentBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.PBaseActivity
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import app.base.ui.PBaseFragment
import resources.R

/**
 * Subclasses must extend this directly with concrete type arguments, because the reflection reads
 * javaClass.genericSuperclass: index 0 is the binding class and index 1 the view model class.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> : PBaseFragment() {

    lateinit var mViewBinding: VB

    private lateinit var mBaseBinding: BbaseFragmentBaseBinding

    var fragmentTag: Any? = null
        private set

    private fun createViewModel(clz: Class<VM>): VM {
        // ViewModelProvider(this) scopes the instance to this fragment's viewModelStore, which
        // releaseResources clears.
        val vm = ViewModelProvider(this).get(clz)
        vm.pageId = uiId
        vm.routeName = uiId
        // Empty string when the host is not a PBaseActivity.
        vm.pageTag = (activity as? PBaseActivity)?.activityPageId ?: ""
        return vm
    }

    lateinit var mViewModel: VM

    /** The binding and view model under the other names the pages read them by. */
    val viewBinding: VB
        get() = mViewBinding

    /** The page title (PBaseFragment's title) under the name pages set it by. */
    var pageTitle: String?
        get() = getTitle()
        set(value) {
            // A null title is ignored and the current one stays.
            value?.let { setTitle(it) }
        }

    var viewModel: VM
        get() = mViewModel
        set(value) {
            mViewModel = value
        }

    /**
     * Built on the first getStatusComponent call, so a page that overrides getStatusComponent
     * never creates it.
     */
    private val defaultStatusComponent by lazy { lazyStatusComponent() }

    /**
     * Override to change the default status view; only the lazy default calls it, once.
     */
    open fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
    }

    /** The status view page status goes to; pages with their own status view return it. */
    open fun getStatusComponent(): StatusComponent = defaultStatusComponent

    private fun lazyStatusComponent(): StatusComponent {
        Logger.d("StatusComponent", "$uiTag lazy  statusComponent")
        return createStatusComponent()
    }

    private fun observePageStatus() {
        // Observed with the fragment as lifecycle owner; each StatusState goes to whatever
        // getStatusComponent returns at that moment.
        mViewModel.statusComponent.observe(this) {
            onStatusChanged(it)
        }
    }

    private fun onStatusChanged(it: StatusState) {
        getStatusComponent().bindData(it)
    }

    val isViewBindingInitialized: Boolean
        get() = this::mViewBinding.isInitialized

    val contentRoot: FrameLayout
        get() = mBaseBinding.contentRoot

    /**
     * Hard cast: requires the host activity to be a PBaseActivity.
     */
    val immersionBar: ImmersionBar
        get() = (activity as PBaseActivity).immersionBar

    /**
     * Must run before loadView, which adds the page view into this contentRoot; initState is the
     * step the fragment runs before loadView.
     */
    override fun initState() {
        // mBaseBinding is set here; contentRoot and loadView both need it first.
        mBaseBinding = BbaseFragmentBaseBinding.inflate(layoutInflater)
        setRootView(mBaseBinding.contentRoot)

        // Tags go on both the base root and, in loadView, the page root, so either view leads back
        // to this fragment.
        mBaseBinding.contentRoot.applyFragmentTags()
    }

    /** Pages set up their own views here. */
    override fun initView() {
    }

    override fun refreshOnResume() {
    }

    /**
     * Loads the page's data; runs once, when the page is first shown.
     */
    open fun loadPageData() {
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Reached from onFirstResume, so data loads once per fragment instance rather than on
        // every resume.
        loadPageData()
    }

    override fun releaseResources() {
        super.releaseResources()
        // Clearing the store calls onCleared on the view model created in createViewModel.
        viewModelStore.clear()
        // Guarded because loadView may not have run, leaving the lateinit binding unset.
        if (isViewBindingInitialized) mViewBinding.unbind()
        ImmersionBar.destroy(this)
    }

    fun updateFragmentTag(tag: Any) {
        fragmentTag = tag
    }

    override fun initArgs() {
        initViewModel()
        initRouteAction()
    }

    override fun loadView() {
        mViewBinding = inflateViewBinding()
        mViewBinding.root.applyFragmentTags()
        mBaseBinding.contentRoot.addView(this.mViewBinding.root)
        // Starts only after the page view exists and relies on mViewModel from initArgs.
        observePageStatus()
    }

    override fun onResume() {
        super.onResume()
        // Reports the route action only when the view model holds an intent and UserService
        // supplies an instance.
        mViewModel.intent?.let {
            UserService.Instance.get()?.onPageShow(it.action)
        }
    }

    private fun initRouteAction() {
        (activity as? FragmentContainerActivity)?.let { activityComponent ->
            mViewModel.setRouteIntent(activityComponent.routeIntent)
            // Only when hosted in a FragmentContainerActivity; any other host gives the view model
            // no route intent here.
            setRouteAction(activityComponent.routeIntent.action)
        }
    }

    fun setRouteAction(action: String) {
        getContainerProps().setRouteAction(action)
    }

    private fun inflateViewBinding(): VB {
        return javaClass.genericSuperclass.let {
            // Looks up the binding class's static inflate(LayoutInflater), which generated
            // bindings provide, and invokes it with a null receiver.
            val inflateMethod = ((it as ParameterizedType).actualTypeArguments[0] as Class<*>)
                .getDeclaredMethod("inflate", LayoutInflater::class.java)
            inflateMethod.invoke(null, layoutInflater) as VB
        }
    }

    private fun initViewModel() {
        val type = javaClass.genericSuperclass as ParameterizedType
        // Unchecked cast of the second type argument; a non-class argument fails with
        // ClassCastException.
        val clz = type.actualTypeArguments[1] as Class<VM>
        // A failure here is logged and then rethrown, since nothing can run without mViewModel.
        try {
            mViewModel = createViewModel(clz)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }

    /**
     * 用于标记容器当中的 fragment 信息
     */
    private fun View.applyFragmentTags() {
        // Page id, fragment instance and container tag are stored under the shared resource ids
        // for later lookup.
        setTag(R.id.common_fragment_id, uiId)
        setTag(R.id.common_fragment_instance, this@BaseFragment)
        setTag(R.id.common_container_tag, uiTag)
    }

}

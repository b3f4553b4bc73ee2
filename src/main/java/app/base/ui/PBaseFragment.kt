/*
 * Base fragment that runs subclass setup through a fixed sequence of abstract hooks in onCreate,
 * returns a view supplied through setRootView from onCreateView, and splits resume work into
 * refreshOnResume, a one-time onFirstResume and onResumed. Lifecycle callbacks are wrapped in
 * NBSFragmentSession and tracking helper calls, and the ui id is registered with a PBaseActivity
 * host from attach to detach. Per-instance objects such as the click handler are cached in
 * lazyFields through UiHelper, while container props and title are stored as tags on the root
 * view. On destroy it removes lifecycle subscriptions, LiveData proxies owned by this fragment and
 * network requests tagged with its ui id.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import res.IdRes
import app.livedata.LiveDataProxyFactory
import app.ui.UIComponent
import app.ui.click.ViewClickHelper
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.UiIdUtils
import com.dz.foundation.network.NetworkManager
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.PBaseActivity
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper as SensorsFragmentTrackHelper

@NBSInstrumented
abstract class PBaseFragment : Fragment(), PBaseUi{
    /**
     * Backs getMLazyFiledMap. UiHelper.getLazyFiledOrPut caches per-fragment objects here, such as
     * the ViewClickHelper under "mClickEventHandler", so each one lives as long as this fragment
     * instance.
     */
    private val lazyFields = mutableMapOf<String, Any?>()

    /**
     * Set only through setRootView. onCreateView returns it as it is, so the fragment has no view
     * while it is null, and the same view object is reused whenever the view is created again.
     */
    private var rootView: View? = null

    private var title: String? = null

    /**
     * Cleared on the first onResume. It is protected so subclasses can read or reset it.
     */
    protected var isFirstResume = true


    /** The same props as getContainerProps(), as a property. */
    @get:JvmName("containerPropsValue")
    val containerProps: UIContainerProps
        get() = getContainerProps()

    /**
     * Keeps one UIContainerProps as a tag on the root view. Before a root view exists, each call
     * returns a new instance that is not stored, and a tag of another type under that id makes the
     * cast fail.
     */
    fun getContainerProps(): UIContainerProps {
        val savedProps = rootView?.getTag(IdRes.common_container_props)
        val containerProps = savedProps ?: UIContainerProps().apply {
            rootView?.setTag(IdRes.common_container_props, this)
        }
        return containerProps as UIContainerProps
    }

    /**
     * Registers this fragment's ui id with a PBaseActivity host, and onDetach removes the same id.
     * Other hosts are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? PBaseActivity)?.addFragmentUiId(getUiId())
    }

    /**
     * setupUi runs here, ahead of onCreateView, so the init hooks run once per instance and before
     * any view is handed out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // 复用 rootView 时先从原父视图中移除
        rootView?.parent?.let {
            val parentView = it as ViewGroup
            parentView.removeView(rootView)
        }
        val fragmentR = rootView
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return fragmentR
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 每次 resume 先刷新，首次 resume 时再回调 onFirstResume，最后回调 onResumed
     */
    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        // Logs the ui tag, the class name and the identity hash in hex, so lines from separate
        // instances can be told apart. onPause and onDestroy log the same way.
        Logger.log("PBaseFragment", "onResume ${getUiTag()} ${javaClass.simpleName}${
            System.identityHashCode(
                this
            ).toString(16)
        }")
        super.onResume()
        refreshOnResume()
        // The flag is cleared before onFirstResume runs, so that hook is not called again even if
        // it throws.
        if (isFirstResume) {
            isFirstResume = false
            onFirstResume()
        }
        onResumed()
        SensorsFragmentTrackHelper.trackFragmentResume(this)
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * 每次 onResume 都会回调
     */
    open fun onResumed() {
        //Noop
    }

    /**
     * 仅首次 onResume 时回调
     */
    open fun onFirstResume() {
        //Noop
    }

    @SensorsDataInstrumented
    override fun onPause() {
        Logger.log("PBaseFragment", "onPause ${getUiTag()} ${javaClass.simpleName}${
            System.identityHashCode(
                this
            ).toString(16)
        }")
        super.onPause()
        SensorsFragmentTrackHelper.trackFragmentPause(this)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * The order is needed: initState reads what initArgs set, and subscribeLifecycle runs last,
     * after listeners exist. Because onCreateView only returns rootView, loadView is the step in
     * this sequence where setRootView can supply the view before it is requested.
     */
    private fun setupUi() {
        initArgs()
        initState()
        loadView()
        initData()
        initView()
        initListener()
        subscribeLifecycle()
    }

    /**
     * Writes only when a root view exists. A title set before setRootView stays in the field but
     * is never tagged.
     */
    private fun applyTitleTag(title: String) {
        rootView?.setTag(IdRes.common_container_title, title)
    }

    /**
     * 在 onDestroy 中释放资源
     */
    private fun releaseAll() {
        releaseResources()
    }

    /**
     * Overrides should call super so LiveData proxies owned by this fragment are still removed and
     * network requests tagged with its ui id are still cancelled.
     */
    open fun releaseResources() {
        LiveDataProxyFactory.removeByOwner(this)
        NetworkManager.cancelByTag(getUiId())
    }

    /**
     * super.onDestroy runs first. Then subscriptions tagged with the ui id are removed, and then
     * releaseResources runs.
     */
    override fun onDestroy() {
        Logger.log("PBaseFragment", "onDestroy ${getUiTag()} ${javaClass.simpleName}${
            System.identityHashCode(
                this
            ).toString(16)
        }")
        super.onDestroy()
        unsubscribeLifecycle()
        releaseAll()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as? PBaseActivity)?.removeFragmentUiId(getUiId())
    }

    abstract fun initArgs()

    /**
     * 初始化 fragment 可能用到的其他状态，在initArgs之后调用
     */
    abstract fun initState()

    abstract fun loadView()

    /**
     * 在 view 载入后初始化 fragment 数据
     */
    abstract fun initData()

    /**
     * 初始化 view 的信息
     */
    abstract fun initView()

    abstract fun initListener()

    /**
     * 订阅ui生命周期对应的事件
     */
    fun subscribeLifecycle() {
        // A fragment is its own lifecycle owner, so subscribeObserver and subscribeEvent receive
        // this fragment, with its ui id as the tag.
        UiHelper.subscribeUiLifecycle(this)
    }

    /**
     * 移除ui生命周期对应的事件
     */
    fun unsubscribeLifecycle() {
        // Removes LiveData proxies registered under this fragment's ui id, which is the tag
        // subscribeLifecycle used.
        UiHelper.unsubscribeUiLifecycle(this)
    }

    /**
     * 每次 onResume 时刷新 UI
     */
    abstract fun refreshOnResume()


    /**
     * 为 view 绑定点击事件
     */
    open fun <T : View> T.bindClick(clickAction: ((view: View) -> Unit)) {
        // Binds through this fragment's cached click handler. UiHelper passes -1L as the interval
        // rather than a caller value.
        UiHelper.bindClick(this@PBaseFragment, this, clickAction)
    }

    fun setRootView(view: View?) {
        rootView = view
    }

    fun setTitle(title: String) {
        this.title = title
        applyTitleTag(title)
    }

    fun getTitle(): String? {
        return title
    }

    /** The ui tag and id as properties (see getUiTag/getUiId). */
    @get:JvmName("uiTagValue")
    val uiTag: String
        get() = getUiTag()

    /**
     * JvmName keeps these property getters, and containerProps, from clashing on the JVM with
     * getUiTag(), getUiId() and getContainerProps().
     */
    @get:JvmName("uiIdValue")
    val uiId: String
        get() = getUiId()

    /**
     * The id from UiIdUtils keys the host registration, network cancellation and LiveData
     * subscription tags for this instance.
     */
    override fun getUiId(): String {
        return UiIdUtils.idOf(this)
    }

    override fun getUiTag(): String {
        return UiIdUtils.tagOf(this)
    }

    /**
     * Gives the host activity's ui id, or an empty string while the fragment has no activity.
     */
    override fun getActivityPageId(): String {
        return UiHelper.getActivityPageId(this)
    }

    override fun getClickEventHandler(): ViewClickHelper {
        return UiHelper.getClickEventHandler(this)
    }

    override fun getComponentLifecycleOwner(uiComponent: UIComponent<*, *>): LifecycleOwner? {
        return UiHelper.getComponentLifecycleOwner(this, uiComponent)
    }

    /**
     * Returns this fragment, because it is a LifecycleOwner.
     */
    override fun getUILifecycleOwner(): LifecycleOwner? {
        return UiHelper.getUILifecycleOwner(this)
    }


    override fun getMLazyFiledMap(): MutableMap<String, Any?> {
        return lazyFields
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        UiHelper.subscribeEvent(this, lifecycleOwner, lifecycleTag)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        UiHelper.subscribeObserver(this, lifecycleOwner)
    }

}

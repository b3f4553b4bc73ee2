/*
 * Runs the splash-ad stage and reports exactly one outcome to the host. start() arms a timeout and
 * registers a one-shot ResultDispatcher listener. When the dispatcher result arrives, the listener
 * stores the self operation, OCPC info and a SplashAdInfo, caches or clears per-scene prefs, and
 * may start the third-party ad loading. checkProcessStage then picks no ad, self ad or third ad,
 * or waits for the third ad's load end; handleResult delivers the choice to SplashActionListener.
 * While the owner is stopped, delivery is deferred and replayed on onStart, and detaching cancels
 * the timeout and the listener.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ResultDispatcher
import com.dz.business.splash.databinding.SplashAdCompBinding
import com.dz.business.splash.utils.LaunchUtil
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.google.gson.Gson
import app.action.ActionListener2
import app.action.ActionListenerOwner
import ad.countdown.AdPageHost
import marker.TagMarker
import prefs.AppPrefs
import user.account.UserService

open class SplashAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<SplashAdCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<SplashAdComp.SplashActionListener> {

    override var mActionListener: SplashActionListener? = null

    override fun setActionListener(actionListener: SplashActionListener?) {
        mActionListener = actionListener
    }

    /**
     * Last result passed to handleResult. It is kept even when delivery is skipped in the
     * background, so onStart can deliver it later.
     */
    private var loadResult: String? = null
    /**
     * Set once a result is delivered. After that, handleResult only records results, so the host
     * gets at most one of timeout, no ad or show.
     */
    private var hasLoadResult = false
    /**
     * Becomes true only when the dispatcher result arrives. Until then checkProcessStage returns
     * early, so a third-ad load end that comes first waits for the data.
     */
    private var splashResultEnd: Boolean? = null
    private var ocpcInfo: OCPCInfo? = null

    /**
     * Lets onPause fire onSplashClose only when the pause follows a resume while an ad is on
     * screen.
     */
    private var resumed: Boolean = false
    /**
     * True between onStop and onStart. While it is set, handleResult only stores the result.
     */
    private var inBackground = false

    private var selfOperation: AppOperation? = null
    private var splashAdInfo: SplashAdInfo? = null
    /**
     * Timeout handle, cancelled on every handleResult call and on detach.
     */
    private var timeoutTask: TaskHandle? = null

    override fun initData() {
    }

    override fun initView() {
        // Registered here and removed in onDestroy.
        getUILifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                inBackground = false
                // Replays a result held back while stopped. For example, a timeout that fires in
                // the background sets loadResult but not hasLoadResult, so onStart delivers
                // onLoadTimeout. Only the string is stored, so this replay carries no TagMarker.
                loadResult?.let { result -> handleResult(result) }
            }

            override fun onResume(owner: LifecycleOwner) {
                resumed = true
            }

            override fun onPause(owner: LifecycleOwner) {
                if (resumed && isAdShowing()) {
                    getActionListener()?.onSplashClose()
                }
                resumed = false
            }

            override fun onStop(owner: LifecycleOwner) {
                inBackground = true
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun initListener() {
        // Third-ad load end re-runs the stage check. Third-ad timeout dismisses the splash.
        mViewBinding.compThirdAd.setActionListener(object : SplashThirdAdComp.SplashThirdAdListener {
            override fun onLoadEnd() {
                Logger.d(TAG, "onLoadAdEnd checkProcessStage ")
                checkProcessStage()
            }

            override fun onTimeout() {
                getActionListener()?.onAdDismiss()
            }
        })
        // Self-ad events map to the host with AD_SOURCE_SELF; a self ad being shown is reported as
        // onAdFinish.
        mViewBinding.compSelfAd.setActionListener(object : SplashSelfAdComp.SplashSelfAdListener {
            override fun onAdClick(data: AppOperation?) {
                getActionListener()?.onAdClick(AD_SOURCE_SELF, data)
            }

            override fun onAdShow(data: AppOperation?) {
                getActionListener()?.onAdFinish(AD_SOURCE_SELF)
            }

            override fun onClose() {
                getActionListener()?.onSplashClose()
            }

            override fun onTimeout() {
                getActionListener()?.onAdDismiss()
            }
        })
    }

    /**
     * 注册方法;启动数据监听
     */
    protected fun unregisterDataListener() {
        // start() calls this first. The listener unregisters itself on its first event, so each
        // registration handles one result.
        ResultDispatcher.register(splashDataListener)
    }

    /**
     * 监听运营位,开屏预加载
     */
    private val splashDataListener = object : ResultDispatcher.ResultListener {
        override fun onResult(result: ResultDispatcher.ResultEvent) {
            val scene = result.type
            val operation = result.operation
            val selfOperation = result.secondOperation
            val ocpcInfo = result.ocpcInfo
            //注销一次性
            ResultDispatcher.unregister(this)
            // Unblocks checkProcessStage.
            splashResultEnd = true
            this@SplashAdComp.ocpcInfo = ocpcInfo
            this@SplashAdComp.selfOperation = selfOperation as? AppOperation
            // Unless stop equals 1, OCPCManager compensate looping is started here. recycleRes
            // stops it on detach under the same condition.
            if (ocpcInfo == null || ocpcInfo.getStop() == null || ocpcInfo.getStop() != 1) {
                deactivateOcpc()
            }
            // An OCPC base book with deal type 1 means no splash ad is prepared; checkProcessStage
            // then reports no ad.
            val needOpenOcpcBook =
                ocpcInfo?.getBaseBookVo() != null && ocpcInfo.getBookDealType() == 1
            // Preload series 1 means the operation is neither cached nor loaded here. Instead the
            // scene cache is cleared and AdPageHost.showError gets the advert id.
            val hasPreloadData =
                (operation != null && operation.getAdvertInfoVo()?.getPreloadSeries() == 1)
            // Example: a cold-scene operation with wait 3000 gives loadTimeOut 3000 and is saved
            // through setColdSplashInfo. The timeout task already armed in start() is not changed
            // by this value.
            if (operation != null && !hasPreloadData && !needOpenOcpcBook) {
                val splashAdInfo = SplashAdInfo()
                splashAdInfo.scene = scene
                splashAdInfo.adOperation = operation
                splashAdInfo.adOperation?.getWaitMilliSec()?.let {
                    splashAdInfo.loadTimeOut = it.toLong()
                }
                ocpcInfo?.getAdIntervalMilliSec()?.let {
                    splashAdInfo.hotSplashBackgroundIntervalMilliSec = it.toLong()
                }
                handleSplashInfo(splashAdInfo)
                this@SplashAdComp.splashAdInfo = splashAdInfo
                // Binds only when compThirdAd has no data, so a load started from cached info in
                // start() is not replaced.
                if (mViewBinding.compThirdAd.mData == null) {
                    Logger.d(TAG, "start  触发实时加载 ${splashAdInfo.toJson()}")
                    mViewBinding.compThirdAd.bindData(splashAdInfo)
                }
            }
            if (operation == null || hasPreloadData) {
                clearSceneCache(scene)
            }
            if (hasPreloadData && operation != null) {
                operation.getAdvertInfoVo()?.getAdvertId()?.let {
                    AdPageHost.getInstance()?.showError(it)
                }
            }
            Logger.d(TAG, "onSplashDataResult checkProcessStage ")
            checkProcessStage()
        }
    }

    /**
     * Unknown scene ids are ignored. The hot scene also resets the stored interval to 60000.
     */
    fun clearSceneCache(sceneId: Int) {
        when (sceneId) {
            SplashAdInfo.SCENE_COLD_SPLASH -> {
                AppPrefs.setColdSplashInfo("")
            }

            SplashAdInfo.SCENE_HOT_SPLASH -> {
                AppPrefs.setHotSplashInfo("")
                AppPrefs.setHotSplashInterval(60000L)
            }

            else -> {}
        }
    }

    /**
     * Precedence is: no operation, OCPC book or deep link gives no ad; then self ad; then a ready
     * third ad. With both a self operation and a ready third ad, the self ad wins. If nothing is
     * ready and the third ad is still loading, it returns without a result, waiting for onLoadEnd
     * or the timeout.
     */
    private fun checkProcessStage() {
        if (splashResultEnd != true) {
            Logger.d(TAG, "checkProcessStage  no splashResultEnd return")
            return
        }
        val hasBookInfo = ocpcInfo?.getBaseBookVo() != null
        val needOpenOcpcBook = hasBookInfo && ocpcInfo?.getBookDealType() == 1
        val hasAppInit = AppPrefs.hasAppInit()
        val needOpenDeepLink = LaunchUtil.getLaunchDeepLink().isNotEmpty()
        val isNoOperation = selfOperation == null && splashAdInfo == null
        Logger.d(
            TAG,
            "checkProcessStage  needOpenOcpcBook=$needOpenOcpcBook  hasAppInit=$hasAppInit deepLinkOpen=$needOpenDeepLink noOperation=$isNoOperation"
        )
        if (isNoOperation || needOpenOcpcBook || needOpenDeepLink) {
            // The third ad will not be shown, so its resources are released before reporting.
            mViewBinding.compThirdAd.recycleRes()
            handleResult(RESULT_WITHOUT_AD)
            return
        }
        if (selfOperation != null) {
            mViewBinding.compThirdAd.recycleRes()
            handleResult(RESULT_SHOW_SELF_AD)
            return
        }
        val availableAd = mViewBinding.compThirdAd.getAvailableAd()
        if (availableAd != null) {
            handleResult(RESULT_SHOW_THIRD_AD, availableAd)
            return
        }
        // A load that ended with nothing available means no fill; otherwise a later onLoadEnd
        // calls this again.
        if (mViewBinding.compThirdAd.hasLoadEnd()) {
            Logger.d(TAG, "checkProcessStage  无广告填充")
            handleResult(RESULT_WITHOUT_AD)
        }
    }

    /**
     * Persists the info as JSON for its scene. For the hot scene it also saves the background
     * interval when one is set.
     */
    private fun handleSplashInfo(splashInfo: SplashAdInfo) {
        if (splashInfo.adOperation?.getAdvertInfoVo()?.getPreloadSeries() == 1) {
            // 预加载，不缓存开屏广告信息
            return
        }
        when (splashInfo.scene) {
            SplashAdInfo.SCENE_COLD_SPLASH -> {
                AppPrefs.setColdSplashInfo(splashInfo.toJson())
            }

            SplashAdInfo.SCENE_HOT_SPLASH -> {
                AppPrefs.setHotSplashInfo(splashInfo.toJson())
                splashInfo.hotSplashBackgroundIntervalMilliSec?.let {
                    AppPrefs.setHotSplashInterval(it)
                }
            }
        }
    }

    /**
     * Order matters here. The result is stored and the timeout cancelled before the background
     * check, and that check comes before hasLoadResult is set, so a deferred result stays
     * deliverable on onStart.
     */
    protected fun handleResult(result: String, infoBuilder: TagMarker? = null) {
        Logger.d(TAG, "handleResult  result=$result")
        loadResult = result
        timeoutTask?.cancel()
        if (inBackground) {
            Logger.d(TAG, "handleResult  onBackground=return")
            return
        }
        if (hasLoadResult) {
            Logger.d(TAG, "handleResult  hasLoadResult=return")
            return
        }
        hasLoadResult = true
        when (result) {
            RESULT_WITHOUT_AD -> notifyWithoutAd()
            RESULT_LOAD_TIMEOUT -> getActionListener()?.onLoadTimeout()
            RESULT_SHOW_THIRD_AD -> {
                // Without a TagMarker nothing is shown here.
                infoBuilder?.let {
                    showThirdAd(it)
                }
            }

            RESULT_SHOW_SELF_AD -> {
                // Uses the self operation stored by the dispatcher listener.
                selfOperation?.let { operation ->
                    showSelfAd(operation)
                }
            }
        }
    }

    private fun notifyWithoutAd() {
        Logger.d(TAG, "  withoutAd ")
        getActionListener()?.onNoAd()
    }

    /**
     * In the hot scene the third ad is constrained between the parent top and bottomSpace. In the
     * cold scene it keeps its layout-defined constraints.
     */
    protected fun showThirdAd(infoBuilder: TagMarker) {
        val params =
            mViewBinding.compThirdAd.layoutParams as ConstraintLayout.LayoutParams
        if (splashAdInfo?.scene == SplashAdInfo.SCENE_HOT_SPLASH) {
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToTop = mViewBinding.bottomSpace.id
            mViewBinding.compThirdAd.layoutParams = params
        }
        mViewBinding.compThirdAd.toShowAd(infoBuilder)
    }

    private fun showSelfAd(appOperation: AppOperation) {
        Logger.d(TAG, "  showAppOperation  ")
        mViewBinding.compSelfAd.bindData(appOperation)
    }

    /**
     * Either child counts; onPause uses this.
     */
    protected fun isAdShowing(): Boolean {
        return mViewBinding.compThirdAd.isAdShowing() || mViewBinding.compSelfAd.isAdShowing()
    }

    /**
     * The timeout is loadTimeOut when given, otherwise showTimeOutMills; a null splashInfo gives
     * 2000 ms. Cached info is bound unless splash mode is 1. This check reads this component's
     * mData, whereas the listener checks compThirdAd.mData.
     */
    fun start(splashInfo: SplashAdInfo?) {
        unregisterDataListener()
        // 配置超时
        val waitMilliSec = splashInfo?.loadTimeOut ?: showTimeOutMills
        timeoutTask = TaskManager.enqueue(waitMilliSec) {
            handleResult(RESULT_LOAD_TIMEOUT)
        }
        if (splashInfo != null && AppPrefs.getSplashMode() != 1
        ) {
            if (mData == null) {
                Logger.d(TAG, "start  有缓存触发预加载 ${splashInfo.toJson()}")
                mViewBinding.compThirdAd.bindData(splashInfo)
            }
        }
    }

    /**
     * Runs on detach. It cancels the timeout and the dispatcher listener, then stops OCPC
     * compensate looping unless stop equals 1.
     */
    private fun recycleRes() {
        //注销计时任务
        timeoutTask?.cancel()
        //注销监听
        ResultDispatcher.unregister(splashDataListener)
        if (ocpcInfo?.getStop() == null || ocpcInfo?.getStop() != 1) {
            activateOcpc()
        }
    }

    private fun activateOcpc() {
        OCPCManager.stopCompensateLooping()
    }

    private fun deactivateOcpc() {
        OCPCManager.startCompensateLooping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleRes()
    }

    /**
     * Stored as JSON in per-scene prefs by handleSplashInfo and read back with fromJson.
     */
    class SplashAdInfo : BaseBean() {
        var scene: Int = SCENE_COLD_SPLASH
        var loadTimeOut: Long? = null
        var adOperation: BaseOperationBean? = null
        var hotSplashBackgroundIntervalMilliSec: Long? = null

        companion object {
            const val SCENE_COLD_SPLASH: Int = 18
            const val SCENE_HOT_SPLASH: Int = 19

            /**
             * An empty string gives null. Parse failures are logged, passed to
             * UserService.onException with the input, and give null.
             */
            fun fromJson(jsonStr: String): SplashAdInfo? {
                if (jsonStr.isEmpty()) {
                    return null
                }
                return try {
                    Logger.d("Json2ObjUtil", "jsonParam = $jsonStr")
                    Gson().fromJson(jsonStr, SplashAdInfo::class.java)
                } catch (e: Exception) {
                    Logger.d("Json2ObjUtil", "toObjException = $e")
                    UserService.get()?.onException(e, jsonStr)
                    null
                }
            }
        }
    }

    /**
     * Every outcome of this component reaches the host through these callbacks.
     */
    interface SplashActionListener : ActionListener2 {
        fun onAdDismiss()
        fun onLoadTimeout()
        fun onNoAd()
        fun onAdFinish(adSource: Int)
        fun onSplashClose()

        /**
         * @param splashAppOperation 运营位配置
         */
        fun onAdClick(adSource: Int, splashAppOperation: AppOperation?)
    }

    companion object {
        private const val TAG: String = "SplashAdComp"
        const val AD_SOURCE_THIRD: Int = 2
        const val AD_SOURCE_SELF: Int = 1

        /**
         * handleResult matches on these strings. Any other string is recorded and counts as
         * delivered but triggers nothing.
         */
        const val RESULT_SHOW_THIRD_AD: String = "showThirdAd"
        const val RESULT_SHOW_SELF_AD: String = "showSelfAd"
        const val RESULT_LOAD_TIMEOUT: String = "timeOUt"
        const val RESULT_WITHOUT_AD: String = "withoutAd"

        /**
         * Fallback wait in start() when the info has no loadTimeOut.
         */
        const val showTimeOutMills = 2000L
    }
}

/*
 * Prepares and shows a third-party splash ad from a SplashAdComp.SplashAdInfo and reports to a
 * SplashThirdAdListener. bindData passes the info to prepareAdLoadParam, which builds an
 * AdLoadParam from the operation's advert fields and the bar sizes. toShowAd clears the container
 * and defers showAd, which starts a 2-second timeout that reports onTimeout unless recycleRes
 * cancels it. Detaching from the window calls recycleRes.
 */
package com.dz.business.splash.ui.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.splash.databinding.SplashThirdAdCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ad.countdown.AdPageHost
import marker.TagMarker
import app.action.ActionListener2
import app.action.ActionListenerOwner
import viewext.findActivity

class SplashThirdAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SplashThirdAdCompBinding, SplashAdComp.SplashAdInfo>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<SplashThirdAdComp.SplashThirdAdListener> {

    init {
        AdPageHost.getInstance()?.getPresenter()
    }

    private var adShowing = false;
    override var mActionListener: SplashThirdAdListener? = null

    override fun setActionListener(actionListener: SplashThirdAdListener?) {
        mActionListener = actionListener
    }

    /**
     * Null until notifyLoadEnd sets it to true, which hasLoadEnd treats as the only finished
     * state.
     */
    private var loadEnd: Boolean? = null

    private var showAdTimerTask: TaskHandle? = null

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
    }

    override fun onDetachedFromWindow() {
        // Detaching cancels the pending show timeout through recycleRes, so onTimeout cannot reach
        // a listener after the view has left the window.
        super.onDetachedFromWindow()
        recycleRes()
    }

    fun isAdShowing() = adShowing

    override fun bindData(data: SplashAdComp.SplashAdInfo?) {
        super.bindData(data)
        data?.let { prepareAdLoadParam(it) }
    }

    private fun notifyLoadEnd() {
        loadEnd = true
        getActionListener()?.onLoadEnd()
    }

    fun prepareAdLoadParam(adInfo: SplashAdComp.SplashAdInfo) {
        val activity: Activity? = findActivity()
        // The parameters are built only with a host activity and a non-empty advertId. Otherwise
        // nothing is prepared.
        if (activity == null) return
        val advertId = adInfo.adOperation?.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return
        // Copies the operation id into the tactic info as optId before that same object is
        // attached to the load parameters.
        adInfo.adOperation?.userTacticInfo?.optId = adInfo.adOperation?.id
        val adLoadParam = AdLoadParam(advertId)
        adLoadParam.adPosition = adInfo.adOperation?.advertInfoVo?.locationId?.toString()
        adLoadParam.userTacticsVo = adInfo.adOperation?.userTacticInfo
        adLoadParam.width = BarUtils.getWidth()
        adLoadParam.height = BarUtils.getHeight()
        adLoadParam.loadTimeOut = adInfo.loadTimeOut
        adLoadParam.splashAdScene = adInfo.scene
    }

    fun getAvailableAd(): TagMarker? {
        mData?.adOperation?.advertInfoVo?.advertId
        return null
    }

    fun toShowAd(ad: TagMarker) {
        // Old ad views are removed right away, and showAd is posted to the container's queue so it
        // runs after the pending view work.
        mViewBinding.adContainer.removeAllViews()
        mViewBinding.adContainer.post { showAd(ad) }
    }

    private val showTimeoutMillis = 2 * 1000L
    private fun showAd(ad: TagMarker) {
        Logger.d("SplashAdComp", "  showAd  ")
        // Nothing shown here cancels this timer except recycleRes, so onTimeout fires 2 s after
        // showAd unless the view detaches first.
        showAdTimerTask = TaskManager.schedule(showTimeoutMillis) {
            onShowTimeOut()
        }
    }

    private fun onShowTimeOut() {
        Logger.d("SplashAdComp", "  onShowTimeOut ")
        getActionListener()?.onTimeout()
    }

    fun recycleRes() {
        showAdTimerTask?.cancel()
    }

    /**
     * null and false both count as not finished.
     */
    fun hasLoadEnd() = loadEnd == true

    interface SplashThirdAdListener : ActionListener2 {
        fun onLoadEnd()
        fun onTimeout()
    }
}

/*
 * Shows a splash marketing image from an AppOperation and reports its life to a
 * SplashSelfAdListener. bindData starts a 2-second show timeout and loads the image. Only a
 * successful load cancels that timeout and calls showMarketingAd, which reports the show, sets up
 * the click target, records exposure and starts the skip countdown. The countdown ending and a tap
 * on the skip label both lead to onClose, while a missing or failed image leads to onTimeout.
 * adShowing stays true from a successful show until either close path, and detaching from the
 * window cancels both pending tasks.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.splash.databinding.SplashSelfAdCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.service3.ReadingService

class SplashSelfAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SplashSelfAdCompBinding, AppOperation>(context, attrs, defStyleAttr),
    ActionListenerOwner<SplashSelfAdComp.SplashSelfAdListener> {

    /**
     * If the image has not loaded within 2000 ms, the host gets onTimeout instead of onAdShow.
     */
    private val showTimeoutMillis = 2 * 1000L
    private var showTimeOutTask: TaskHandle? = null

    private var adShowing = false;
    override var mActionListener: SplashSelfAdListener? = null

    override fun setActionListener(actionListener: SplashSelfAdListener?) {
        mActionListener = actionListener
    }

    /**
     * Set by startCountDown and cancelled by the skip tap or by detaching, so no tick runs on a
     * closed or detached view.
     */
    var countDownTask: TaskHandle? = null

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        // A skip tap stops the countdown first, so its last tick cannot send a second onClose.
        registerClickAction(mViewBinding.tvCountDown) {
            countDownTask?.cancel()
            adShowing = false
            getActionListener()?.onClose()
        }
    }

    override fun onDetachedFromWindow() {
        countDownTask?.cancel()
        showTimeOutTask?.cancel()
        super.onDetachedFromWindow()
    }

    fun isAdShowing() = adShowing

    override fun bindData(data: AppOperation?) {
        super.bindData(data)
        loadMarketingImage(data)
    }

    private fun loadMarketingImage(data: AppOperation?) {
        // The timeout is scheduled before the null and empty-image checks, so an operation with no
        // image still ends in onTimeout after 2 s.
        showTimeOutTask = TaskManager.schedule(showTimeoutMillis) {
            onShowTimeOut()
        }
        if (data != null && !data.img.isNullOrEmpty()) {
            ImageLoader.load(
                mViewBinding.ivMarketing,
                data.img,
                requestListener = object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's default handling, and the
                        // still-pending timeout then reports onTimeout.
                        return false;
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The timeout is cancelled before the ad is shown, so a load that finishes
                        // in time never also sends onTimeout.
                        showTimeOutTask?.cancel()
                        showMarketingAd(data);
                        return false;
                    }
                })
        }

    }

    fun showMarketingAd(data: AppOperation) {
        Logger.d("bindMarketingData", "onAdvertImageShow")
        adShowing = true
        getActionListener()?.onAdShow(data)
        // When allClick is not 1, only the action button responds to taps. When it is 1, the
        // button is hidden and the whole image is the click target.
        if (data.allClick != 1) {
            mViewBinding.clAction.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.buttonTxt)) {
                mViewBinding.tvAction.text = data.buttonTxt
            }
            registerClickAction(mViewBinding.clAction) {
                // An operation without an action ignores the tap and records no click.
                if (data.action.isNullOrEmpty()) {
                    return@registerClickAction
                }
                Logger.d("开屏打点", "点击 按钮")
                data.trackToSensor(
                    2,
                    mViewBinding.tvAction.text.toString()
                )
                notifyAdClick(data)
            }
        } else {
            mViewBinding.clAction.visibility = View.GONE
            registerClickAction(mViewBinding.ivMarketing) {
                if (data.action.isNullOrEmpty()) {
                    return@registerClickAction
                }
                Logger.d("开屏打点", "点击 图片")
                data.trackToSensor(2)
                notifyAdClick(data)
            }
        }
        Logger.d("开屏打点", "曝光")
        // The exposure is tracked with 1, and the clicks above are tracked with 2, as the adjacent
        // log lines show.
        data.trackToSensor(1)
        ReadingService.instance()?.recordProgress(data.id, data.activityId, 1)
        //展示成功后才进入倒计时
        startCountDown(data.countDown)
    }

    fun notifyAdClick(data: AppOperation?) {
        getActionListener()?.onAdClick(data)
    }

    fun startCountDown(countDown: Int?) {
        // A missing countDown defaults to 5, and one is added so the label can reach 0s. With
        // countDown 3, count is 4: tick 0 shows 跳过 3s and tick 3 shows 跳过 0s and closes the ad.
        val count = (countDown ?: 5) + 1
        countDownTask = TaskManager.scheduleRepeating(count, 0, 1000) { tick ->
            if (tick == 0L) {
                mViewBinding.tvCountDown.visibility = View.VISIBLE
            }
            mViewBinding.tvCountDown.text = "跳过 ${count - tick - 1}s"
            if (tick == count - 1L) {
                onAdClosed()
            }
        }
    }

    /**
     * Runs on the final tick, so the countdown task has no further ticks to cancel.
     */
    fun onAdClosed() {
        adShowing = false
        getActionListener()?.onClose()
    }

    private fun onShowTimeOut() {
        Logger.d("SplashAdComp", "  onShowTimeOut ")
        getActionListener()?.onTimeout()
    }

    /**
     * Callbacks for the host: onAdShow once the image is shown, onAdClick for a tap on a target
     * with an action, onClose for a skip or the end of the countdown, and onTimeout when no image
     * appears within 2 s.
     */
    interface SplashSelfAdListener : ActionListener2 {
        fun onAdShow(data: AppOperation?)
        fun onAdClick(data: AppOperation?)
        fun onClose()
        fun onTimeout()
    }

}

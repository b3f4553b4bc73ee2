/*
 * Shows the paywall card for a video episode bound from a VideoLoadInfo and routes its two
 * buttons. The pay button either republishes the load info or, when code is 4, publishes an
 * UnlockInfo through VideoDetailService, while the ad button hands the unlock operation to
 * MarketingDialogManager and posts it as an operation event. bindData lays out the auto-pay
 * checkbox, the style-dependent price panel and the ad button. The selected flag gates both show
 * tracking and the one-time exposure report of the unlock operation, so the host must call
 * onPageSelected and onPageUnSelected as pages change.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.drawables.VideoDetailService
import viewext.findActivity
import viewext.setShapeStyle
import app.track.TrackEvents
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedUnlockCompBinding
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.foundation.base.utils.dpToPx
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class UnlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoFeedUnlockCompBinding, VideoLoadInfo>(context, attrs, defStyleAttr),
    ActionListenerOwner<UnlockComp.UnlockActionListener> {

    interface UnlockActionListener : ActionListener2

    /**
     * Elapsed-realtime timestamp of the last exposure report; reports within 1000 ms of it are
     * dropped, and it only moves when a report is actually sent.
     */
    private var lastUnlockTime: Long = 0
    /**
     * Chapter id last reported as shown, so repeated show or select calls on the same chapter send
     * the show event once.
     */
    private var lastChapterId: String? = null
    /**
     * True between onPageSelected and onPageUnSelected; while false, show() sends no show event
     * and reportUnlockOperate returns early.
     */
    private var selected = false
    override var mActionListener: UnlockActionListener? = null
    override fun setActionListener(actionListener: UnlockActionListener?) {
        mActionListener = actionListener
    }

    override fun initView() {}
    override fun initData() {}

    override fun initListener() {
        registerClickAction(this, ::onRootClick)
        registerClickAction(mViewBinding.tvAction, ::onPayClick)
        registerClickAction(mViewBinding.tvAdAction, ::onAdUnlockClick)
    }

    private fun onRootClick(view: View?) {
        // 留底，不做任何操作
    }

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        // A null bind leaves the views as the previous bind set them.
        data?.let { setViewData(data) }
    }

    /**
     * 显示该Comp
     */
    fun show() {
        visibility = VISIBLE
        if (selected) {
            trackShow()
        }
    }

    /**
     * 隐藏该Comp
     */
    fun hide() {
        visibility = GONE
    }

    /**
     * 设置组件数据
     */
    private fun setViewData(data: VideoLoadInfo) {
        // Code 4 is also the case where pay() builds an UnlockInfo, so only then can the auto-pay
        // checkbox appear; a missing orderPageVo makes both flags false and hides it, and any
        // other code hides and unchecks it.
        if (data.code == 4) {
            mViewBinding.compAutoPayCheck.setAgreementClickable(true)
            mViewBinding.compAutoPayCheck.setTitleTextColor(getColor(R.color.video_feed_FFAEAEAE))
            // showWatch 0不展示；1展示
            val showAutoPay = data.orderPageVo?.showWatch == 1
            // selectWatch 0默认不勾选；1默认勾选
            val autoPayChecked = data.orderPageVo?.selectWatch == 1
            setAutoPayState(showAutoPay, autoPayChecked)
        } else {
            setAutoPayState(false, false)
        }

        // Style 1 uses a gradient button with guide words or an SVIP badge and hides the account
        // panel; any other style shows price and balance rows with a solid theme button. Without
        // orderPageVo none of these views are touched.
        data.orderPageVo?.let {
            if (it.style != 1) {
                mViewBinding.ivSvipTips.visibility = GONE  // SVIP身份标签
                mViewBinding.ivGuideTips.visibility = GONE
                mViewBinding.tvGuideTips.visibility = GONE
                mViewBinding.clAccountInfo.visibility = VISIBLE  //显示充值信息栏
                mViewBinding.tvPriceTitle.text = it.bookAmountTitle
                mViewBinding.tvPriceValue.text = it.bookAmount.toString()
                mViewBinding.tvPriceUnit.text = it.bookAmountUnit.toString()
                mViewBinding.tvAmountTitle.text = it.totalAmountTitle
                mViewBinding.tvAmountValue.text = it.totalAmount.toString()
                mViewBinding.tvAmountUnit.text = it.totalAmountUnit.toString()
                mViewBinding.tvAction.setTextColor(getColor(R.color.video_feed_FFFFFFFF)) //充值按钮文字白色
                mViewBinding.tvAction.setShapeStyle(
                    backColor = getColor(R.color.video_feed_theme_btn_color),// 充值按钮主题背景色
                    cornerRadius = dpToPx(25) //充值按钮圆角
                )
            } else {
                // readBookType 1 shows the SVIP badge instead of guide words; otherwise the guide
                // text shows only when guideWords is non-empty.
                if (it.readBookType != 1) {
                    mViewBinding.ivSvipTips.visibility = GONE //隐藏SVIP身份标签
                    if (it.guideWords.isNullOrEmpty()) {
                        mViewBinding.ivGuideTips.visibility = GONE
                        mViewBinding.tvGuideTips.visibility = GONE
                    } else { // 设置引导文案
                        mViewBinding.ivGuideTips.visibility = VISIBLE
                        mViewBinding.tvGuideTips.visibility = VISIBLE
                        mViewBinding.tvGuideTips.text = it.guideWords
                    }
                } else {
                    mViewBinding.ivSvipTips.visibility = VISIBLE // SVIP身份标签
                    mViewBinding.ivGuideTips.visibility = GONE
                    mViewBinding.tvGuideTips.visibility = GONE
                }
                mViewBinding.clAccountInfo.visibility = GONE //隐藏充值信息栏
                mViewBinding.tvAction.setTextColor(getColor(R.color.video_feed_FF603513))//充值按钮文字颜色
                mViewBinding.tvAction.setShapeStyle(
                    cornerRadius = dpToPx(25),// 充值按钮圆角
                    orientation = 0,
                    startColor = getColor(R.color.video_feed_FFFFF4E8),
                    endColor = getColor(R.color.video_feed_FFFFD79F)
                )
            }
            mViewBinding.tvAction.text = it.buttonTips //充值按钮文案
        }
        // Runs even without orderPageVo, in which case the null operation hides the ad button.
        setAdUnlock(data.orderPageVo?.unlockOperate)
    }

    private fun setAutoPayState(show: Boolean, checked: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (show) VISIBLE else GONE
        // The checked state is rebound even when hidden, which is why pay() reads it only when the
        // checkbox is visible.
        mViewBinding.compAutoPayCheck.bindData(checked)
    }

    /**
     * An empty tag is filled with the hosting activity's page id, or null if that activity is not
     * a PBaseActivity, before the exposure report.
     */
    private fun setAdUnlock(pageData: OperationBean?) {
        if (pageData == null) {
            mViewBinding.tvAdAction.visibility = GONE
        } else {
            mViewBinding.tvAdAction.visibility = VISIBLE
            mViewBinding.tvAdAction.text = pageData.buttonText
            if (pageData.tag.isNullOrEmpty()) {
                pageData.tag = (findActivity() as? PBaseActivity)?.activityPageId
            }
            reportUnlockOperate()
        }
    }

    /**
     * Reads the operation from mData, which super.bindData has already set by the time setAdUnlock
     * runs. Because hasUsed is stored on the bean, one bean is reported at most once; the call
     * from setAdUnlock or from onPageSelected, whichever comes while selected, does it.
     */
    private fun reportUnlockOperate() {
        if (!selected) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        // 距上次处理不足1秒时跳过
        if (now - lastUnlockTime < 1000) {
            return
        }
        mData?.orderPageVo?.unlockOperate?.let {
            if (!it.hasUsed) {
                lastUnlockTime = now
                it.hasUsed = true
                MarketingDialogManager.onDialogShown(it)
            }
        }
    }

    private fun onPayClick(view: View?) {
        mData?.let {
            pay(it)
        }
    }

    /**
     * 点击对应方法
     */
    fun pay(data: VideoLoadInfo) {
        // Any code other than 4 republishes the whole load info; code 4 needs chapterInfo, and
        // without it nothing is submitted. The click is tracked in every case.
        if (data.code != 4) {
            VideoDetailService.instance().loadInfo.setValue(data)
        } else {
            data.chapterInfo?.let { chapterInfo ->
                val payInfo = UnlockInfo()
                payInfo.chapterInfo = chapterInfo
                if (mViewBinding.compAutoPayCheck.visibility == VISIBLE) {
                    payInfo.autoPayChecked = mViewBinding.compAutoPayCheck.isAutoPayChecked()
                }
                submitUnlock(payInfo)
            }
        }
        trackClick()
    }

    private fun onAdUnlockClick(view: View?) {
        mData?.let {
            unlockByAd(it)
        }
    }

    fun unlockByAd(data: VideoLoadInfo) {
        data.orderPageVo?.unlockOperate?.let {
            // Only ad-type operations are forwarded: the click goes to the dialog manager and the
            // same bean is posted on the operationLoaded event.
            if (it.isAdUnlock) {
                MarketingDialogManager.onOperationClick(it)
                operation.OperationEvents.get().operationLoaded().post(it)
            }
        }
    }

    fun submitUnlock(unlock: UnlockInfo) {
        // Public so callers can submit an unlock without going through the pay button.
        VideoDetailService.instance().unlockInfo.setValue(unlock)
    }

    private fun trackClick() {
        TrackEvents.instance().pageClick().title("付费卡点页").bookId(mData?.bookId)
            .eleContent("付费卡点充值按钮").elePramValue(mData?.orderPageVo?.buttonTips).send()
    }

    private fun trackShow() {
        // Compares against the last reported chapter so a page shown repeatedly on one chapter
        // sends one show event.
        if (lastChapterId != mData?.chapterInfo?.chapterId) {
            TrackEvents.instance().pageShow().title("付费卡点页").send()
            lastChapterId = mData?.chapterInfo?.chapterId
        }
    }

    fun onPageSelected() {
        selected = true
        // Selecting the page can send the exposure report that bindData skipped while the page was
        // unselected.
        reportUnlockOperate()
        if (visibility == VISIBLE) {
            trackShow()
        }
    }

    fun onPageUnSelected() {
        // lastChapterId is kept, so re-selecting the same chapter does not resend the show event.
        selected = false
    }

}

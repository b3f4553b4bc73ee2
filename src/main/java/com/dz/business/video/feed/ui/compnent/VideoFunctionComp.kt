/*
 * Drives the right-hand control strip of a feed video item, with collect toggle, share and
 * playback speed buttons, all bound to a VideoLoadInfo. bindData stores the item and then syncs
 * the collect button's selected state and the share button's visibility. Clicks hand off to
 * ShelfView, OperationModule or the speed dialog, and those show their results only as toasts.
 * Observers added in subscribeEvent flip the collect state when shelf events carry this item's
 * chapter bookId, and setSpeedView keeps the speed label and currentSpeed in step.
 */
package com.dz.business.video.feed.ui.compnent

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedVideoFunctionCompBinding
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import drawables.R
import app.drawables.VideoDetailService
import feed.PlaybackConfig
import app.marketing.OperationModule
import app.marketing.ShareCallback
import app.shelf.ShelfDataSource
import app.shelf.ShelfView
import track.trackViewDefaults

/**
 * 右侧功能区域布局,收藏，分享，倍速
 */
class VideoFunctionComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoFunctionCompBinding, VideoLoadInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<VideoFunctionComp.ActionListener2> {

    // 1 为二级播放器场景
    var scene: Int? = null
    /**
     * Starts from PlaybackConfig.speed at construction and is then overwritten by setSpeedView.
     */
    private var currentSpeed: Float = PlaybackConfig.speed

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // 书架收藏
        registerClickAction(mViewBinding.llCollect) {
            val bookId = mData?.bookId
            // The tracking label is chosen from the state before the request, where selected means
            // already on the shelf.
            it.trackViewDefaults(if (it.isSelected) "取消收藏" else "收藏", bookId = bookId)

            // 取消收藏
            if (it.isSelected) {
                // A null bookId is sent as an empty string. The selection is not flipped here; it
                // changes through the shelf observers or the next bindData.
                ShelfView.get()?.loadBooks(mData?.bookId ?: "", CancelCollectCallback())
                // 收藏
            } else {
                // Only scene 1 maps to the secondary-player source; null and every other value
                // fall to the home-feed source.
                val curSource = when (scene) {
                    1 -> "二级播放器"
                    else -> "首页漫剧"
                }
                // 收藏
                ShelfView.get()
                    ?.requestShelfData(
                        mData?.bookId ?: "", mData?.source ?: "", curSource,
                        AddCollectCallback()
                    )
            }
        }

        // 分享
        registerClickAction(mViewBinding.llShare) {
            it.trackViewDefaults("分享")
            val shareInfoBean = mData?.shareConfInfosVo
            // If shareConfInfosVo is null the click does nothing. Otherwise `from` is written onto
            // the bean held in mData before it is shown.
            shareInfoBean?.apply {
                this.from = when (scene) {
                    1 -> "播放详情页"
                    else -> "剧集推荐页"
                }
                showShare(this)
            }
        }

        // 播放速度
        registerClickAction(mViewBinding.llSpeed) {
            VideoFeedMR.get().speedDialog()
                .apply {
                    // Inside apply this name resolves to the dialog's own member if it has one;
                    // otherwise it targets this component's field.
                    currentSpeed = PlaybackConfig.speed
                    // A null speed from the dialog is ignored. Any other speed updates the label
                    // and is pushed to VideoDetailService.
                    changeSpeedBlock = {
                        it?.apply {
                            setSpeedView(this)
                            VideoDetailService.get().speed.setValue(this)
                        }
                    }
                }
                .start()
        }
    }

    /**
     * 显示分享弹层
     */
    private fun showShare(bean: ShareInfoBean) {
        // With no holder, no share sheet opens. Only success and failure give feedback; info and
        // start are no-ops.
        OperationModule.holder?.share(bean, object : ShareCallback {
            override fun onShareInfo(shareItemBean: ShareInfoBean, isClear: Boolean) {
            }

            override fun onShareStart(shareItemBean: ShareItemBean) {
            }

            override fun onShareSuccess(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean
            ) {
                ToastUtils.showNonEmpty(resources.getString(R.string.video_feed_share_toast_suc))
            }

            override fun onShareFailure(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean?
            ) {
                ToastUtils.showNonEmpty(resources.getString(R.string.video_feed_share_toast_fail))
            }
        })

    }

    override fun bindData(data: VideoLoadInfo?) {
        // super runs first so mData holds the new item before the views are synced.
        super.bindData(data)
        setViewData(data)
    }

    /**
     * Shows a toast only; the collect button state is left to the shelf observers.
     */
    class CancelCollectCallback : ShelfView.Callback() {
        override fun onResult(bookId: String) {
            ToastUtils.showNonEmpty("取消收藏成功")
        }

        override fun onError(e: RequestException?, msg: String) {
            ToastUtils.showNonEmpty(msg)
        }

    }

    class AddCollectCallback : ShelfView.Callback() {
        override fun onResult(bookId: String) {
            ToastUtils.showNonEmpty("收藏成功，可在书架追剧列表查看")
        }

        override fun onError(e: RequestException?, msg: String) {
            ToastUtils.showNonEmpty(msg)
        }
    }


    /**
     * 绑定数据
     */
    private fun setViewData(data: VideoLoadInfo?) {
        data ?: return
        // Only onTheShelf == 1 counts as collected; any other value clears the selection.
        mViewBinding.llCollect.isSelected = data.onTheShelf == 1
        // The share button is hidden when shareConfInfosVo is null or when its list is null or
        // empty; for example, an empty list gives GONE.
        data.shareConfInfosVo?.shareConfInfoVos?.apply {
            if (isNullOrEmpty()) {
                mViewBinding.llShare.visibility = View.GONE
            } else {
                mViewBinding.llShare.visibility = View.VISIBLE
            }
        } ?: let {
            mViewBinding.llShare.visibility = View.GONE
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The first two observers are registered forever under lifecycleTag, and the third is tied
        // to lifecycleOwner. All three match against chapterInfo.bookId, not the mData.bookId used
        // for requests.
        ShelfDataSource.instance().observeCurrentFragment().observeForeverNamed(lifecycleTag) {
            if (mData?.chapterInfo?.bookId == it) {
                mViewBinding.llCollect.isSelected = true
            }
        }
        ShelfDataSource.instance().observeTitle().observeForeverNamed(lifecycleTag) {
            if (mData?.chapterInfo?.bookId == it) {
                mViewBinding.llCollect.isSelected = false
            }
        }
        ShelfDataSource.instance().observeBookList().observe(lifecycleOwner) {
            // If the emitted list contains this item's chapter bookId, the button is shown as not
            // collected.
            if (it.contains(mData?.chapterInfo?.bookId)) {
                mViewBinding.llCollect.isSelected = false
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        this.visibility = View.GONE
    }

    private var functionActionListener: ActionListener2? = null

    /**
     * Backed by functionActionListener, so setActionListener and direct assignment share one slot.
     */
    override var mActionListener: ActionListener2?
        get() = functionActionListener
        set(value) {
            functionActionListener = value
        }

    override fun setActionListener(actionListener: ActionListener2?) {
        mActionListener = actionListener
    }

    interface ActionListener2 : ActionListener {
    }

    fun setSpeedView(speed: Float) {
        currentSpeed = speed
        // The button shows only for scene 0 or 1, and null hides it. Speeds 2.0 and 3.0 read "2X"
        // and "3X", while other speeds print raw, so 1.5f gives "1.5X".
        if (scene == 1 || scene == 0) {
            mViewBinding.llSpeed.visibility = View.VISIBLE
            mViewBinding.tvSpeed.text = when (speed) {
                1.0f -> "倍速"
                2.0f -> "2X"
                3.0f -> "3X"
                else -> "${speed}X"
            }
        } else {
            mViewBinding.llSpeed.visibility = View.GONE
        }
    }
}

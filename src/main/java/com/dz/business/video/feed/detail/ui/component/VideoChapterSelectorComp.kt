/*
 * Bottom entry bar on a video page that shows the episode count of its bound PageItem and, when
 * tapped, publishes the item's data on VideoDetailService.preloadInfo to open the episode picker,
 * then tracks the tap. Binding also shows or hides the parent view group by page type, hiding it
 * for ad and end pages.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.drawables.VideoDetailService
import viewtrack.trackView
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 视频选集入口
 */
class VideoChapterSelectorComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoFeedVideoChapterSelectorCompBinding, PageItem>(context, attrs, defStyleAttr),
    ActionListenerOwner<VideoChapterSelectorComp.VideoChapterSelectorActionListener> {

    interface VideoChapterSelectorActionListener : ActionListener2

    override var mActionListener: VideoChapterSelectorActionListener? = null

    override fun setActionListener(actionListener: VideoChapterSelectorActionListener?) {

        mActionListener = actionListener

    }
    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.clBottomAction, ::onBottomActionClick)
    }

    private fun onBottomActionClick(view: View) {
        openChapterSelector()
        // The tap is tracked even when there is no data to publish.
        view.trackView("二级播放器选集按钮")
    }

    /**
     * 打开选集页
     */
    private fun openChapterSelector() {
        // With no bound item or no data, nothing is published.
        mData?.data?.let {
            VideoDetailService.instance().preloadInfo.setValue(it)
        }
    }

    override fun bindData(data: PageItem?) {
        super.bindData(data)
        // Also runs for a null item, where both type checks fail and the parent is made visible.
        setViewData(data)
    }

    /**
     * 设置数据
     */
    private fun setViewData(pageItem: PageItem?) {
        (parent as? ViewGroup)?.visibility =
            if (pageItem?.type == PageItem.PageType.AD || pageItem?.type == PageItem.PageType.END) GONE else VISIBLE
        // A null totalChapterNum shows 0, while a value of 80 gives "全80集"; null data leaves the
        // previous text.
        pageItem?.data?.let {
            mViewBinding.tvCatalog.text = "选集 · 全${it.totalChapterNum ?: 0}集 · 天天看爽剧"
        }
    }
}

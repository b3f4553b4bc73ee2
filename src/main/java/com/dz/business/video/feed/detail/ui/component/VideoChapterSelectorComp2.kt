/*
 * Shows a chapter-selector strip for a PageItem and passes the bound video data to the video
 * detail service when it is tapped. bindData hands the item to setViewData, which writes the total
 * chapter count into the tvCatalog title. A click on the bottom action area runs
 * reportChapterClick, which stores the bound item's data in VideoDetailService's preloadInfo, and
 * then tracks the clicked view. The recycler and exposure overrides delegate to
 * RecyclerViewHelper, and the listener accessors delegate to ActionListenerUtils.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.drawables.VideoDetailService
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorComp2Binding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackView

/**
 * 视频选集组件
 *
 */
class VideoChapterSelectorComp2 @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoChapterSelectorComp2Binding, PageItem>(
  context, attrs, defStyleAttr
), ActionListenerOwner<VideoChapterSelectorComp2.VideoChapterSelectorActionListener> {

  /**
   * Listener property required by ActionListenerOwner; getActionListener and setActionListener
   * below go through ActionListenerUtils rather than this property.
   */
  override var mActionListener: VideoChapterSelectorActionListener? = null

  /**
   * 处理底部操作栏点击事件
   */
  private fun handleBottomActionClick(view: View) {
    // The report comes before tracking and reads mData, so it publishes nothing until bindData has
    // run with an item whose data is non-null.
    reportChapterClick()
    view.trackView("二级播放器选集按钮")
  }

  /**
   * 设置数据
   */
  private fun setViewData(item: PageItem?) {
    // 设置标题文案
    item?.data?.let { videoInfo ->
      mViewBinding.tvCatalog.text =
        "选集 · 全${videoInfo.totalChapterNum ?: 0}集 · 天天看爽剧"
    }
  }

  /**
   * 将当前视频信息交给视频详情服务处理选集点击
   */
  fun reportChapterClick() {
    // Publishes the inner data object, not the PageItem itself; when mData or its data is null the
    // service is left untouched.
    mData?.data?.let { videoLoadInfo ->
      VideoDetailService.instance().preloadInfo.setValue(videoLoadInfo)
    }
  }

  /**
   * This and the recycler overrides below pass this component to RecyclerViewHelper and return its
   * result unchanged.
   */
  override fun decideExposeView() {
    return RecyclerViewHelper.decideExposeView(this)
  }

  override fun getActionListener(): VideoChapterSelectorActionListener? {
    // The nullable cast keeps a null result as null, but a listener of another type would throw
    // ClassCastException.
    return ActionListenerUtils.getActionListener(this) as VideoChapterSelectorActionListener?
  }

  override fun getNestRecyclerView(view: View): DzRecyclerView? {
    return RecyclerViewHelper.findNestRecyclerView(this, view)
  }

  override fun getRecyclerCell(): RecyclerCell<*>? {
    return RecyclerViewHelper.getRecyclerCell(this)
  }

  override fun getRecyclerView(): DzRecyclerView? {
    return RecyclerViewHelper.getRecyclerView(this)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerViewHelper.getRecyclerViewItemPosition(this)
  }

  /**
   * 隐藏组件
   */
  fun hide() {
    // GONE also frees the layout space, unlike INVISIBLE; show restores it with VISIBLE.
    visibility = android.view.View.GONE
  }

  override fun initData() {

  }

  /**
   * The click lambda receives the clicked view as it, which handleBottomActionClick needs for
   * tracking.
   */
  override fun initListener() {
    // 底部操作栏点击事件
    registerClickAction(mViewBinding.clBottomAction) {
      handleBottomActionClick(it)
    }
  }

  override fun initView() {

  }

  override fun nestExpose(view: DzRecyclerView) {
    RecyclerViewHelper.nestExpose(this, view)
  }

  override fun onCreateRecyclerViewItem(
    view: DzRecyclerView, child: android.view.View
  ): RecyclerView.LayoutParams? {
    return RecyclerViewHelper.createLayoutParams(this, view, child)
  }

  override fun onExpose(expose: Boolean) {
    RecyclerViewHelper.exposeView(this, expose)
  }

  override fun setActionListener(value: VideoChapterSelectorActionListener?) {
    return ActionListenerUtils.setActionListener(this, value)
  }

  /**
   * 显示组件
   * 用于控制组件可见性
   */
  fun show() {
    visibility = android.view.View.VISIBLE
  }

  override fun bindData(data: PageItem?) {
    // super.bindData runs before the title is set; setViewData leaves the title alone when the
    // data is null, and a null totalChapterNum shows as 0, giving 全0集.
    super.bindData(data)
    // 设置ViewBinding数据
    setViewData(data)
  }

  /**
   * 视频章节选择组件的动作监听器接口
   */
  interface VideoChapterSelectorActionListener : ActionListener

}

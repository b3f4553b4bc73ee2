/*
 * Title bar for the video player that turns taps on its back and HD icons into calls on
 * VideoTitleBarActionListener. initListener registers both click actions, and each handler
 * forwards to the listener held in mActionListener without using the clicked view. showHD and
 * hideHD switch only the HD icon, while show and hide switch the whole bar. The recycler and
 * exposure overrides delegate to RecyclerViewHelper, and the listener accessors delegate to
 * ActionListenerUtils.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedTitleBarCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 视频播放器标题栏组件
 * 包含返回按钮和高清按钮
 */
class VideoTitleBarComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedTitleBarCompBinding, VideoLoadInfo>(
  context, attrs, defStyleAttr
), ActionListenerOwner<VideoTitleBarComp.VideoTitleBarActionListener> {

  /**
   * The click handlers call this property directly through a safe call, so taps do nothing while
   * it is null; getActionListener and setActionListener go through ActionListenerUtils instead.
   */
  override var mActionListener: VideoTitleBarActionListener? = null

  /**
   * 处理返回按钮点击事件
   */
  private fun handleBackClick(view: View) {
    // 返回按钮
    mActionListener?.onBackClicked()
  }

  /**
   * 处理高清按钮点击事件
   */
  private fun handleHdClick(view: View) {
    // 高清按钮
    mActionListener?.onHdClicked()
  }

  /**
   * 显示高清icon图标
   */
  fun showHD(){
     // Changes only the HD icon; the bar's own visibility set by show or hide is left as it is.
     mViewBinding.ivHd.visibility = View.VISIBLE
  }

  /**
   * 隐藏高清icon图标
   */
  fun hideHD(){
    // GONE rather than INVISIBLE, so the icon gives up its layout space while hidden.
    mViewBinding.ivHd.visibility = View.GONE
  }

  /**
   * This and the recycler overrides below pass this component to RecyclerViewHelper and return its
   * result unchanged.
   */
  override fun decideExposeView() {
    return RecyclerViewHelper.decideExposeView(this)
  }

  override fun getActionListener(): VideoTitleBarActionListener? {
    // The nullable cast keeps a null result as null, but a listener of another type would throw
    // ClassCastException.
    return ActionListenerUtils.getActionListener(this) as VideoTitleBarActionListener?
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
    visibility = android.view.View.GONE
  }

  override fun initData() {

  }

  /**
   * Each icon gets its own registration, so a tap on one of them reaches exactly one listener
   * method, onBackClicked or onHdClicked.
   */
  override fun initListener() {
    // 返回按钮点击事件
    registerClickAction(mViewBinding.ivBack) {
      handleBackClick(it)
    }

    // 高清按钮点击事件
    registerClickAction(mViewBinding.ivHd) {
      handleHdClick(it)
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

  override fun setActionListener(value: VideoTitleBarActionListener?) {
    return ActionListenerUtils.setActionListener(this, value)
  }

  /**
   * 显示组件
   * 用于控制组件可见性
   */
  fun show() {
    // Shows the whole bar again after hide; the HD icon keeps whatever state showHD or hideHD last
    // gave it.
    visibility = android.view.View.VISIBLE
  }

  /**
   * 视频标题栏组件的动作监听器接口
   */
  interface VideoTitleBarActionListener : ActionListener {
    /**
     * 点击返回按钮
     */
    fun onBackClicked()

    /**
     * 点击高清icon图标
     */
    fun onHdClicked()

  }

}

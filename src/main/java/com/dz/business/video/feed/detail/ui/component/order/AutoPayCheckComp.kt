/*
 * Auto-pay checkbox row bound to a Boolean. agreementClickable decides whether taps may flip
 * cbAutoPay, and autoPayState copies the box's checked state after every toggle or bind. A tap
 * anywhere on the component runs toggleAutoPay. setAgreementClickable also shows or hides the
 * checkbox and swaps the title text, and callers read the result through isAutoPayChecked. Call
 * order matters: bindData checks agreementClickable, but setAgreementClickable does not change
 * isChecked.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.feed.databinding.VideoAutoPayCheckCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 自动续费组件
 *
 */
class AutoPayCheckComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoAutoPayCheckCompBinding, Boolean>(
  context, attrs, defStyleAttr
) {

  /**
   * 是否可点击协议
   */
  private var agreementClickable: Boolean? = true

  /**
   * 记录当前自动扣款开关状态
   * true:开启 false:关闭
   */
  private var autoPayState = true

  /**
   * 自动扣款开关点击事件
   */
  private fun toggleAutoPay() {
    // Compared with true because the field is nullable; false or null blocks the toggle, so taps
    // leave the box unchanged.
    if (agreementClickable == true) {
      mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
      // Copied right after the flip so the field and the checkbox stay equal.
      autoPayState = mViewBinding.cbAutoPay.isChecked
    }
  }

  /**
   * 处理自动扣款开关点击事件
   */
  private fun handleCheckClick(view: View) {
    toggleAutoPay()
  }

  override fun decideExposeView() {
    return RecyclerViewHelper.decideExposeView(this)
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

  override fun initData() {

  }

  override fun initListener() {
    // The click target is the whole component, not only cbAutoPay, so a tap on the title also
    // toggles.
    registerClickAction(this@AutoPayCheckComp, 10) {
      // 扣款自动续费按钮
      handleCheckClick(it)
    }
  }

  override fun initView() {

  }

  fun isAutoPayChecked(): Boolean {
    // Reads the checkbox, not autoPayState; the two agree because each write to isChecked in this
    // class is followed by a copy.
    return mViewBinding.cbAutoPay.isChecked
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

  /**
   * Calling this with false hides the box but keeps its checked state, so isAutoPayChecked can
   * still return true until the next bindData.
   */
  fun setAgreementClickable(clickable: Boolean) {
    agreementClickable = clickable
    mViewBinding.cbAutoPay.visibility = if (clickable) VISIBLE else GONE
    mViewBinding.tvTitle.text =
      if (clickable) "余额充足时自动解锁下一集" else "购买后整部剧免费看"
  }

  fun setTitleTextColor(color: Int) {
    mViewBinding.tvTitle.setTextColor(color)
  }

  override fun bindData(data: Boolean?) {
    super.bindData(data)
    // Example: data true with agreementClickable false gives unchecked; data null or false gives
    // unchecked; only true with true checks the box.
    mViewBinding.cbAutoPay.isChecked = data == true && agreementClickable == true
    autoPayState = mViewBinding.cbAutoPay.isChecked
  }
}

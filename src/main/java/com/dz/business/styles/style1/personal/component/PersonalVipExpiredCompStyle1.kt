/*
 * Shows the stored VIP expiry date in a personal-page card and starts the open-VIP recharge flow
 * when the card is tapped. initView fills the date from AppPrefs, and initListener attaches the
 * click action to this view. Each click records a source node before launching the recharge
 * request. The recycler and exposure hooks all pass this component to RecyclerViewHelper, so list
 * placement and exposure handling are done there.
 */
package com.dz.business.styles.style1.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentVipExpiredBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs

class PersonalVipExpiredCompStyle1 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<Style1PersonalFragmentVipExpiredBinding, Int>(
  context,
  attrs,
  defStyleAttr
) {

  override fun initData() {}

  override fun initListener() {
    onVipClick()
  }

  override fun initView() {
    val vipExpiresDate =
      AppPrefs.ReadSettings.getVipExpiresDate()
    // An empty date returns early and leaves whatever text the layout already holds. This class
    // subscribes to no events, so the date is read only when initView runs.
    if (vipExpiresDate.isEmpty()) return
    mViewBinding.tvVipExpiresDate.text = vipExpiresDate
  }

  private fun View.onVipClick() {
    // The source node is recorded before the open-VIP request is built, and sourceType is assigned
    // before start() is called on that request.
    registerClickAction {
      // 触发开通会员动作
      SourceTracker.record(SourceNode().apply {
        origin = "grzx"
        contentType = "open_vip"
      })
      RechargeMR.service().openVip().apply {
        sourceType = 4
        start()
      }
    }
  }

  override fun getRecyclerView(): DzRecyclerView? {
    return RecyclerViewHelper.getRecyclerView(this)
  }

  override fun getRecyclerCell(): RecyclerCell<*>? {
    return RecyclerViewHelper.getRecyclerCell(this)
  }

  override fun decideExposeView() {
    RecyclerViewHelper.decideExposeView(this)
  }

  override fun onExpose(isExpose: Boolean) {
    RecyclerViewHelper.exposeView(this, isExpose)
  }

  override fun onCreateRecyclerViewItem(
    recyclerView: DzRecyclerView?,
    itemView: View?
  ): RecyclerView.LayoutParams? {
    return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
  }

  override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
    RecyclerViewHelper.nestExpose(this, nestRecyclerView)
  }

  override fun getNestRecyclerView(itemView: View?): DzRecyclerView? {
    return RecyclerViewHelper.findNestRecyclerView(this, itemView)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerViewHelper.getRecyclerViewItemPosition(this)
  }
}

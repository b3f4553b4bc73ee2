/*
 * Shows the stored VIP expiry date in a personal-page card for a VIP user and opens the recharge
 * flow when the card is tapped. It also refreshes the date by running initView again whenever the
 * user info event fires for the given lifecycle owner. The recycler and exposure hooks hand this
 * component to RecyclerViewHelper without extra logic.
 */
package com.dz.business.styles.style1.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentVipNormalBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs

/**
 * DESC：vip
 */
class PersonalVipNormalCompStyle1 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<Style1PersonalFragmentVipNormalBinding, Int>(
  context, attrs, defStyleAttr
) {

  override fun initData() {}

  override fun initListener() {
    onVipClick()
  }

  override fun initView() {
    val vipExpiresDate = AppPrefs.ReadSettings.getVipExpiresDate()
    // The early return on an empty date does not clear the view. After a refresh that reads an
    // empty value, the previously shown date stays on screen.
    if (vipExpiresDate.isEmpty()) return
    mViewBinding.tvVipExpiresDate.text = vipExpiresDate
  }

  private fun View.onVipClick() {
    // Tapping records the source node first, then builds the open-VIP request and sets its
    // sourceType to 4. start() is called only after that assignment.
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

  override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
    // The base subscriptions are registered first. The observer is tied to owner, and each event
    // reruns initView so that the date is read from AppPrefs again.
    super.subscribeEvent(owner, lifecycleTag)

    PersonalME.get().userInfoEvent().observe(owner) {
      initView()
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

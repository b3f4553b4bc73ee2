/*
 * Shows a subtitle to users without VIP and opens the VIP recharge flow when the card is tapped.
 * The subtitle comes from AppPrefs, with a fixed default text when the stored value is empty. It
 * is written in initView and written again on every user info event once subscribeEvent has
 * registered. The click path records a source node and then starts the open-VIP request. The
 * recycler and exposure hooks hand this component to RecyclerViewHelper.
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
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentVipNotBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs

/**
 * DESC：vip
 */
class PersonalVipNotCompStyle1 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<Style1PersonalFragmentVipNotBinding, Int>(
  context, attrs, defStyleAttr
) {

  override fun initData() {}

  override fun initListener() {
    onVipClick()
  }

  override fun initView() {
    // ifEmpty runs its lambda only for an empty string. A stored "abc" is shown as "abc", and a
    // stored "" shows the default text instead.
    mViewBinding.tvUnvipSubtitle.text =
      AppPrefs.ReadSettings.getUnVipSubtitle().ifEmpty { "海量书籍免费看" }
  }

  private fun View.onVipClick() {
    // onVipClick is an extension on View. initListener calls it with this component as the
    // receiver, so the whole card is the click target.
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

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)

    // Bound to lifecycleOwner. Each user info event reads the subtitle again. As in initView, an
    // empty value falls back to the default text.
    PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
      mViewBinding.tvUnvipSubtitle.text =
        AppPrefs.ReadSettings.getUnVipSubtitle().ifEmpty { "海量书籍免费看" }
    }
  }

  /**
   * Every recycler hook below forwards this component to RecyclerViewHelper and adds no logic of
   * its own.
   */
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

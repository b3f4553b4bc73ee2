/*
 * Shows a list of actor cards. Every bind first hides the component, and null or empty data leaves
 * it hidden. A non-empty list records a component-show event, makes the component visible and
 * replaces all recycler cells with one DetailActorCardItemComp per entry.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import app.track.TrackEvents
import app.common.ComponentListUtils
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.detail.databinding.DetailCompActorCardBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * DESC：演员组件2
 */
class DetailActorCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompActorCardBinding, List<ActorCardInfoVo>>(
    context, attrs, defStyleAttr
) {

    override fun initView() {
        // With no item animator, replacing the cells on each bind does not animate.
        mViewBinding.drv.itemAnimator = null
    }

    override fun initData() {}

    override fun initListener() {}

    override fun bindData(data: List<ActorCardInfoVo>?) {
        super.bindData(data)
        // The view is hidden before the checks, so null or empty data also hides content from an
        // earlier bind.
        visibility = GONE
        data ?: return
        if (data.isEmpty()) {
            return
        }
        // The show event fires on every bind that has non-empty data.
        trackShow()
        visibility = VISIBLE
        mViewBinding.drv.apply {
            removeAllCells()
            addCells(ComponentListUtils.buildItemList(DetailActorCardItemComp::class.java, data))
        }
    }

    fun trackShow() {
        TrackEvents.pushAction().componentShow().componentName("演员组件2").track()
    }
}

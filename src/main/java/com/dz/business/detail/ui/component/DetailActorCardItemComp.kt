/*
 * A single actor card cell. bindData loads the actor icon with a thin border and the default actor
 * photo as fallback, then sets the name text. A click routes the actor's action URL through
 * SchemeRouter, after recording a click event under the same component name the list uses for its
 * show event. When the data or its action is null, the click does nothing.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res5.ColorRes
import app.res5.DrawableRes
import app.track.TrackEvents
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.detail.databinding.DetailCompActorCardItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadWithBorder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * DESC：演员组件item2
 */
class DetailActorCardItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompActorCardItemBinding, ActorCardInfoVo>(
    context, attrs, defStyleAttr
) {

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        registerClickAction(this) {
            // No action means no tracking and no routing.
            mData?.action?.let {
                trackClick()
                SchemeRouter.routeUrl(it)
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        // The card sizes to its content in both directions.
        val lp = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return lp
    }

    override fun bindData(vo: ActorCardInfoVo?) {
        super.bindData(vo)
        vo?.apply {
            // The border is 0.5dp converted to pixels and truncated to an int. The same default
            // photo drawable is passed for both of the last two image arguments.
            mViewBinding.ivCover.loadWithBorder(
                icon,
                DimenUtils.dpToPxValue(0.5f).toInt(),
                getColor(ColorRes.detail_1A000000),
                DrawableRes.bbase_actor_ic_default_photo,
                DrawableRes.bbase_actor_ic_default_photo
            )
            mViewBinding.tvCoverName.text = name
        }
    }

    private fun trackClick() {
        // The name matches the one in DetailActorCardComp.trackShow, so show and click events fall
        // under one component.
        TrackEvents.pushAction().componentClick().componentName("演员组件2").track()
    }
}

/*
 * Draws one actor card, an avatar and a name, inside the actor row. Tapping it sends a click event
 * and routes to the card's action URL. Unlike its siblings, it sizes itself to wrap content
 * instead of asking `RecyclerViewHelper` for layout params. Its other exposure hooks still
 * delegate to the helper.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.track.TrackEvents

class VideoFeedActorCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedCompActorCardItemBinding, ActorCardInfoVo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {
    }

    override fun initListener() {
        // The click is registered on the whole card, not just the avatar.
        registerClickAction(this) {
            // With a null action, the tap does nothing: no event is sent and nothing is routed.
            // The event is sent before routing.
            mData?.action?.let { action ->
                trackClick()
                SchemeRouter.routeUrl(action)
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: ActorCardInfoVo?) {
        super.bindData(data)
        // Null data returns early, leaving the previous image and name in place.
        data ?: return
        // The default photo serves as both placeholder and error image. The 0.5 dp radius is
        // converted to pixels and truncated; at density 3, 1.5 becomes 1.
        mViewBinding.ivCover.loadImage(
            data.icon,
            radius = DimenUtils.dpToPxValue(0.5F).toInt(),
            ringBorderColor = getColor(R.color.video_feed_33FFFFFF),
            errorResId = R.drawable.bbase_actor_ic_default_photo,
            placeholderResId = R.drawable.bbase_actor_ic_default_photo
        )
        mViewBinding.tvCoverName.text = data.name
    }

    //控件曝光动态宽高 START
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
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

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams? {
        // Wraps content in both dimensions, so each card takes its own measured size regardless of
        // the parent row.
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return params
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }
    //控件曝光动态宽高 END


    private fun trackClick() {
        // Uses the same component name as the row's show event, so clicks and shows are reported
        // together.
        TrackEvents.instance().componentClick().componentName("演员组件1").send()
    }
}

/*
 * Shows an operation pendant image on the shelf that opens the operation's action link when tapped
 * and can slide mostly aside and back. bindData stores the bean, loads its image and records a
 * display. The click handler later reads that stored bean, leaves edit mode if it is active, and
 * records the tap for marketing and source tracking before routing the link. The hide and show
 * animations shift the view horizontally by three quarters of its measured width.
 */
package com.dz.business.shelf.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.service3.ReadingService
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.shelf.DrawableResourceIds
import com.dz.business.shelf.databinding.ShelfPendantCompBinding
import com.dz.business.shelf.utils.ShelfEditActions
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ShelfPendantComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfPendantCompBinding, OperationBean>(context, attrs) {

    /**
     * Holds the last non-null bean from bindData; it stays null until the first bind, and until
     * then taps do nothing.
     */
    var mPendantData: OperationBean? = null
    var screenWidth = 0

    override fun initData() {
        screenWidth = BarUtils.screenWidth()
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            mPendantData?.let {
                if (it.action.isNullOrEmpty()) {
                    // A pendant without an action is inert: no edit-mode change, tracking or
                    // routing happens.
                    return@let
                }
                // 点击关闭编辑按钮
                if (ShelfMainVM.isEditing()) {
                    ShelfEditActions.switchEditMode()
                }
                // The tap passes 0 here while bindData passes 1, and trackMarketingOperation gets
                // 2 here versus 1 in bindData, so the two paths are recorded with different codes.
                ReadingService.instance()?.recordProgress(it.id, it.activityId, 0)
                // 营销埋点
                MarketingDialogManager.trackMarketingOperation(it, 2)

                // 溯源数据埋点
                val sourceNode = SourceNode()
                // The source node fields are fixed for the shelf pendant except contentType, which
                // is derived from the pendant's own deep link.
                sourceNode.origin = "sj"
                sourceNode.channelId = "shgj"
                sourceNode.channelName = "书架挂件"
                sourceNode.contentType = SchemeRouter.getActionFromDeepLink(it.action)
                SourceTracker.record(sourceNode)

                // 跳转链接
                SchemeRouter.routeUrl(it.action)
            }
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        // A null bean returns early, keeping the previous pendant data and image.
        data ?: return
        mPendantData = data
        // The same default drawable serves as the placeholder while loading and as the fallback on
        // error, with corners rounded to 4dp.
        mViewBinding.ivPendant.load(
            data.image,
            roundingRadius = DimenUtils.dpToPxInt(4),
            placeHolderId = DrawableResourceIds.dz_default_pendant,
            errorId = DrawableResourceIds.dz_default_pendant
        )
        // 营销埋点
        MarketingDialogManager.trackMarketingOperation(data, 1)
        ReadingService.instance()?.recordProgress(data.id, data.activityId, 1)
    }

    fun startHideAnim() {
        // The offset is computed in integer math before conversion: a width of 121px gives 121*3/4
        // = 90px. A zero measured width, before layout, gives no movement.
        val hideAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, (measuredWidth * 3/4).toFloat())
        hideAnimator.duration = 200
        hideAnimator.interpolator = LinearInterpolator()
        hideAnimator.start()
    }

    fun startShowAnim() {
        // Reverses the hide, starting from the same three-quarter offset and ending at 0 over the
        // same 200ms linear run.
        val showAnimator = ObjectAnimator.ofFloat(this, "translationX", (measuredWidth * 3/4).toFloat(), 0f)
        showAnimator.duration = 200
        showAnimator.interpolator = LinearInterpolator()
        showAnimator.start()
    }


    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recycler: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recycler, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun getNestRecyclerView(itemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

}

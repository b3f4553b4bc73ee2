/*
 * Shows a two-card recommendation block: item 0 of the column fills the left card and item 1 fills
 * the right card, each with a title and an image. A tap on either card looks up the same index
 * again in mData. If that item has an action, the card records the item's source node, routes the
 * action and attaches tracking properties to the tapped view. On exposure, one column-show event
 * is built from item 0 only.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnRecommendPushBookCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.track.TrackEvents
import app.track.source.SourceTracker
import track.view.buildTrackPropertiesDefaults

/**
 * Function: 推书 模块
 */
class ColumnRecommendPushBook4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreColumnRecommendPushBookCompBinding, StoreColumn>(
    context,
    attrs,
    defStyle
) {
    /**
     * Items past index 1 are ignored. A column with one item fills only the left card, so the
     * right card keeps whatever title and image it already showed. Both slots share one try, so an
     * exception in the first slot also skips the second.
     */
    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        try {
            data?.items?.getOrNull(0)?.let {
                mViewBinding.tvNewFree.text = it.title
                mViewBinding.ivNewFree.loadImage(it.img, mode = ImageRule.Mode.STANDARD)
            }
            data?.items?.getOrNull(1)?.let {
                mViewBinding.tvVip.text = it.title
                mViewBinding.ivVip.loadImage(it.img, mode = ImageRule.Mode.STANDARD)
            }
        }catch (e :Exception){

        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Nothing happens unless item 0 exists and its action is non-null. The source node is
        // recorded before routing. Tracking properties come after routing and use the source
        // node's channel and column fields.
        mViewBinding.llNewFree.registerClickAction { view ->
           mData?.items?.getOrNull(0)?.let { item ->
               item.action?.let {
                   item.sourceNode?.let { SourceTracker.record(it) }
                   SchemeRouter.routeUrl(it)
                   view.buildTrackPropertiesDefaults(
                       channelId = item.sourceNode?.channelId,
                       channelName = item.sourceNode?.channelName,
                       columnId = item.sourceNode?.columnId,
                       columnName = item.sourceNode?.columnName,
                   )
               }
           }
        }
        // Same flow as the left card, but for item 1.
        mViewBinding.llVip.registerClickAction { view ->
            mData?.items?.getOrNull(1)?.let { item ->
                item.action?.let {
                    item.sourceNode?.let { SourceTracker.record(it) }
                    SchemeRouter.routeUrl(it)
                    view.buildTrackPropertiesDefaults(
                        channelId = item.sourceNode?.channelId,
                        channelName = item.sourceNode?.channelName,
                        columnId = item.sourceNode?.columnId,
                        columnName = item.sourceNode?.columnName,
                    )
                }
            }
        }
    }

    override fun initView() {
        // Horizontal padding on each side equals the shared cell builder's item spacing, and
        // vertical padding is zero.
        setPadding(StoreColumnCells.BUILDER.itemSpacing, 0, StoreColumnCells.BUILDER.itemSpacing, 0)
    }

    override fun onExpose(isExpose: Boolean) {
        if(isExpose){
            // Only item 0 is reported, even when two cards are shown. Column id and name come from
            // outColumnId and outColumnName rather than from the source node, and itemDataId is
            // sent as the column description.
            mData?.items?.getOrNull(0)?.let {
                TrackEvents.pushAction().columnShow()
                    .origin(it.sourceNode?.origin)
                    .channelId(it.sourceNode?.channelId)
                    .channelName(it.sourceNode?.channelName)
                    .columnId(it.outColumnId)
                    .columnName(it.outColumnName)
                    .columnDesc(it.itemDataId)
                    .report()
            }
        }
    }
}

/*
 * Builds a row of category tiles, one per item in the bound list, each tile being a frame that
 * holds a rounded background image with a centered title. Every bind clears the row and rebuilds
 * all tiles. Each tile gets a click handler that records its item's source node, routes the item's
 * action and sets tracking properties on the tapped view. On exposure, a single column-show event
 * is reported from the first item.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompHeaderClasssifyBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.track.TrackEvents
import app.track.source.SourceTracker
import ui.fragments.ColorRes
import ui.fragments.DimenRes
import track.view.buildTrackPropertiesDefaults

/**
 * Function: 分类 模块
 */
class StoreHeaderClassifyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompHeaderClasssifyBinding, List<ColumnItem>>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun initView() {
        // The row's 5dp outer padding pairs with the 2.5dp inner tile margins, so outer edges and
        // gaps between tiles both come to 5dp.
        setPadding(5.dp, 0, 5.dp, 0)
    }

    override fun bindData(data: List<ColumnItem>?) {
        super.bindData(data)
        if (data == null)return
        // Clearing the old tiles first keeps repeated binds from stacking duplicate tiles.
        mViewBinding.llRoot.removeAllViews();
        data.forEachIndexed { index,it ->
            val item = FrameLayout(context).apply {
                // Every tile gets the same weight of 1.0, so tiles share the row's space equally.
                val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                // Inner edges get 2.5dp and outer edges get 0. With 3 items, tile 0 gets 0 left
                // and 2.5dp right, tile 1 gets 2.5dp on both sides, and tile 2 gets 2.5dp left and
                // 0 right. A single item matches index 0 first, so it gets 0 left and 2.5dp right.
                if (index == 0){
                    param.leftMargin = 0
                    param.rightMargin = 2.5f.dp.toInt()
                }else if (index == data.size -1){
                    param.leftMargin = 2.5f.dp.toInt()
                    param.rightMargin = 0
                }else{
                    param.leftMargin = 2.5f.dp.toInt()
                    param.rightMargin = 2.5f.dp.toInt()
                }
                layoutParams = param
                // The lambda captures this tile's own item, so a tap uses that item directly
                // instead of reading mData.
                registerClickAction { view -> onItemClick(it, view) }
            }

            val ivBg = ImageView(context).apply {
                val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
                layoutParams = param
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            ivBg.loadRoundImg(it.img, 4.dp)
            val tvType = TextView(context).apply {
                val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT)
                param.gravity = Gravity.CENTER
                layoutParams = param
            }
            tvType.text = it.title
            tvType.setTextColor(ContextCompat.getColor(tvType.context, ColorRes.common_FF333333_FF8A8A8A))
            // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to keep it
            // from being scaled a second time.
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvType.resources.getDimension(DimenRes.common_dp14))
            item.addView(ivBg)
            item.addView(tvType)
            mViewBinding.llRoot.addView(item)

        }


    }

    override fun onExpose(isExpose: Boolean) {
        if(isExpose){
            // Only the first item is reported, and an empty list reports nothing.
            mData?.firstOrNull()?.let {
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

    companion object {
        /**
         * The action is not checked here, so routing and tracking run on every tap. Only the
         * record step depends on the source node being non-null.
         */
        private fun onItemClick(columnItem: ColumnItem, view: View) {
            columnItem.sourceNode?.let { SourceTracker.record(it) }
            SchemeRouter.routeUrl(columnItem.action)
            view.buildTrackPropertiesDefaults(
                channelId = columnItem.sourceNode?.channelId,
                channelName = columnItem.sourceNode?.channelName,
                columnId = columnItem.sourceNode?.columnId,
                columnName = columnItem.sourceNode?.columnName,
            )
        }
    }
}

/*
 * Converts each bound VideoItem into a PageItem and passes it to one content component. Until
 * setContentComp is called, bound items are dropped.
 */
package com.dz.business.video.ui

import android.content.Context
import android.view.View
import app.ui.UIComponent
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoBottomView
import com.dz.business.video.data.PageItem

class CustomVideoBottomView(context: Context) : VideoBottomView(context) {

    private var contentComp: UIComponent<*, PageItem>? = null

    override fun bindItemData(item: VideoItem?) {
        val pageItem = PageItem.fromVideoItem(item)
        contentComp?.bindData(pageItem)
    }

    /**
     * The component must also be a View because it is cast and added as a child; a second call
     * adds another child.
     */
    fun setContentComp(contentComp: UIComponent<*, PageItem>) {
        this.contentComp = contentComp
        addView(contentComp as View)
    }

}

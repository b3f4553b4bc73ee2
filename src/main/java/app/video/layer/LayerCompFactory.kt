/*
 * Builds video layer components for a LayerContainer, creating a BisLayerComp from the parent's
 * context.
 */
package app.video.layer

import android.view.ViewGroup
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import video.layer.LayerContainer

class LayerCompFactory : LayerContainer(){
    override fun createComp(parent: ViewGroup, layerItem: LayerContainer.LayerItem): BaseVideoLayerComp<*>? {
        // Exact class match: subclasses and any other layer class get null.
        return if (layerItem.layerClass == BisLayerComp::class.java) {
            createBisLayerComp(parent)
        } else null
    }

    fun createBisLayerComp(group: ViewGroup): BisLayerComp {
        return BisLayerComp(group.context)
    }
}

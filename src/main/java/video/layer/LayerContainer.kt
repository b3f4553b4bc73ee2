package video.layer

import android.view.View
import android.view.ViewGroup
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp

/**
 * 播放器分层容器, 保存播放器中的分层列表
 *
 */
abstract class LayerContainer {

    /**
     * 分层列表
     *
     */
    val layerItems: MutableList<LayerItem> = ArrayList()

    /**
     * 添加分层
     *
     * @param layerItem 分层
     */
    fun addLayerItem(layerItem: LayerItem) {
        // Appends in call order with no duplicate check, so the same layer class can appear twice
        // in layerItems.
        layerItems.add(layerItem)
    }

    /**
     * 创建Component
     *
     * @param layer 父布局
     * @param layerItem 分层数据
     */
    abstract fun createComp(
        layer: ViewGroup,
        layerItem: LayerItem,
    ): BaseVideoLayerComp<*>?

    /**
     * 分层项
     *
     * @property layerClass 分层
     */
    class LayerItem(
        val layerClass: Class<out View>,
    )
}

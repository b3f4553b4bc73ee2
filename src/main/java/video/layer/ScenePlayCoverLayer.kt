/*
 * Works as PlayCoverLayer does, and only its tag differs.
 */
package video.layer

import com.dz.business.video.ui.component.layer.PlayCoverLayer

/**
 * 短剧场景下的封面层：与封面层相同，单独标记以便场景内查找。
 */
class ScenePlayCoverLayer : PlayCoverLayer() {
    override fun tag(): String = "scene_play_cover"
}

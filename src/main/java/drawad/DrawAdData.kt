package drawad

import com.dz.business.base.video.data.DrawAdvertConf

/**
 * 信息流中插入的一个 Draw 广告页：来源、是否为必看（锁定）广告、广告配置，以及它绑定的广告槽
 */
class DrawAdData(
    val sourceType: Int,
    val isLockType: Boolean,
    val advertConf: DrawAdvertConf?
) {
    /** The ad slot that fetches, shows and recycles this page's ad. */
    var adSlot: Any? = null
        private set

    /** Lock pages can only be swiped past after the ad has shown long enough. */
    /** The page the ad sits in: the same value as [sourceType] (0 = recommend feed, 1 = play detail). */
    val scene: Int
        get() = sourceType

    val isLockEnabled: Boolean
        get() = isLockType

    /** How many ads the slot has shown on this page. */
    var itemCount: Int = 0

    fun bindSlot(slot: Any?) {
        adSlot = slot
    }
}

/*
 * Turns a player-kit Event into a flat PlayerEvent that carries the event code and whatever
 * payload that event type supplies: progress, error, cached bytes, speed, and a PageItem built
 * from the owning player's data source. fromEvent in the companion is the builder; any field the
 * event does not supply keeps its default value.
 */
package app.res3

import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.ActionSetSpeed
import com.bytedance.playerkit.player.event.InfoCacheUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.video.data.PageItem

class PlayerEvent(val code: Int) {

    var duration: Long = 0L
    var position: Long = 0L
    var error: PlayerError? = null
    var pageItem: PageItem? = null

    var cachedBytes: Long? = null

    var speed: Float = 1.0f

    companion object PlayerEventFactory {

        fun fromEvent(event: Event): PlayerEvent {

            val code = event.code()
            // Every branch returns the original code, so finalCode always equals event.code(). The
            // ranges only mark the Action, State and Info groups.
            val finalCode = when (code) {
                in 1001..1009 -> code // Action:1xxx
                in 2001..2009 -> code // State:2xxx
                in 3001..3023 -> code // Info:3xxx
                else -> event.code()
            }

            val playerEvent = PlayerEvent(finalCode)

            if (event is InfoProgressUpdate) {
                playerEvent.duration = event.duration
                playerEvent.position = event.currentPosition
            }

            // Any exception thrown here is swallowed. The event then keeps defaults for error,
            // cachedBytes, speed or pageItem, while duration and position, which were set earlier,
            // are kept.
            try {
                if (event.code() == 2009 && event is StateError) {
                    val e = event.e
                    playerEvent.error = PlayerError().also {
                        it.errorCode = e.code
                        it.errorMessage = e.message
                    }
                }

                if (event.code() == 3016 && event is InfoCacheUpdate) {
                    playerEvent.cachedBytes = event.cachedBytes
                }

                if (event.code() == 1009 && event is ActionSetSpeed) {
                    playerEvent.speed = event.speed
                }

                val player: Player? = event.owner(Player::class.java)
                if (player != null) {
                    val videoItem = VideoItem.get(player.dataSource)
                    playerEvent.pageItem = PageItem.fromVideoItem(videoItem)
                }
            } catch (e: Throwable) {
                // 容错
            }
            return playerEvent
        }
    }

    class PlayerError {

        var errorMessage: String? = null
        var errorCode: Int? = null

        fun isCodeExpired(): Boolean {
            // True only for the code -499897. A null errorCode gives false.
            return errorCode == -499897
        }
    }
}

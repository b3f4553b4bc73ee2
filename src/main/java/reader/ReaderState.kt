package reader

import app.bridge.BridgeContract
import app.service.ServiceManager
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.router.RouterCore

/**
 * The reader page on screen, if any, as the app shell sees it, through the reader module's
 * service (ReaderModule registers ReaderBridge as BridgeContract).
 */
class ReaderState private constructor(private val bridge: BridgeContract) {

    fun getActivityName(): String = bridge.readerActivityClassName()

    fun currentBookId(): String? = bridge.currentBookId()

    /** While the reader reads aloud, the hot splash does not cover it. */
    fun isHotSplashBlocked(): Boolean = bridge.isTtsPlaying()

    /** The column the book was opened from, out of the reader's route source. */
    fun getColumnId(): String? = source()?.columnId

    fun getColumnName(): String? = source()?.columnName

    private fun source(): SourceNode? {
        val intent = ActivityStack.getTopActivity()?.intent ?: return null
        val readerIntent = RouterCore.getInstance().getRouteIntent<ReaderIntent>(intent) ?: return null
        return SourceNode.fromJson(readerIntent.routeSource)
    }

    /** The same lookup under the name some callers use: ReaderState.holder.getCurrent(). */
    object holder {
        fun getCurrent(): ReaderState? = current()
    }

    companion object {
        /** The reader, when it is the activity on top. */
        @JvmStatic
        fun current(): ReaderState? {
            val bridge: BridgeContract? = ServiceManager.instance.getService(BridgeContract::class.java)
            return if (bridge?.currentBookId() != null) ReaderState(bridge) else null
        }
    }
}

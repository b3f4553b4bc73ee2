/*
 * Turns incoming player events into follow-up events on one shared EventDispatcher. dispatchEvent
 * delivers each event to listeners first, then to PlayEventWrapper. The wrapper answers 2004 with
 * 4003, and answers 4001 with 4006 for the old item and 4002 for the new one. It keeps the current
 * item and the last prepared identity, and a bound lifecycle adds 4004, 4005 and 4007 for the
 * current item.
 */
package com.dz.business.video

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.res3.EventDispatcher
import app.res3.PlayerEvent
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.utils.ItemUtils
import com.dz.foundation.base.utils.Logger

class VideoPlayerManager {

    val eventDispatcher = EventDispatcher()
    var playEventWrapper = PlayEventWrapper(eventDispatcher)

    /**
     * A null owner is ignored; each call adds one more observer, so binding the same owner twice
     * doubles the lifecycle dispatches.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.let {
            playEventWrapper.bindLifecycle(it.lifecycle)
        }
    }

    /**
     * Listeners get the incoming event before anything the wrapper derives from it, because the
     * wrapper dispatches afterwards through the same dispatcher.
     */
    fun dispatchEvent(event: PlayerEvent) {
        eventDispatcher.dispatch(event)
        playEventWrapper.onEvent(event)
    }

    class PlayEventWrapper(private val eventDispatcher: EventDispatcher) {

        private var currentItem: PageItem? = null
        /**
         * Holds the last prepared item's identity so that a repeated 2004 for it is skipped;
         * stopPlay clears it for that item.
         */
        private var identityId: String? = null

        fun bindLifecycle(lifecycle: Lifecycle) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                private var paused = false
                private var stopped = false
                override fun onStart(owner: LifecycleOwner) {
                    Logger.d("PlayEventWrapper", "onStart owner:$owner")
                    //接近但早于 ON_RESUME
                }

                // Fragments pause on ON_PAUSE and Activities on ON_STOP; other owner types never
                // send 4004 or 4005.
                override fun onPause(owner: LifecycleOwner) {
                    paused = true
                    if (owner is Fragment) {
                        sendPause()
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    stopped = true
                    if (owner is Activity) {
                        sendPause()
                    }
                }

                // A resume needs the matching pause step first, so the first ON_RESUME sends
                // nothing. Example: an Activity going ON_PAUSE then ON_RESUME without ON_STOP
                // sends neither 4004 nor 4005.
                override fun onResume(owner: LifecycleOwner) {
                    if (owner is Fragment) {
                        if (paused) {
                            sendResume()
                        }
                    } else if (owner is Activity) {
                        if (stopped) {
                            sendResume()
                        }
                    }
                    paused = false
                    stopped = false
                }

                // Unregisters itself first, then sends 4007 for the current item if there is one.
                override fun onDestroy(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    currentItem?.let {
                        sendProgress(it)
                    }
                }
            })
        }

        private fun sendResume() {
            currentItem?.let {
                eventDispatcher.dispatch(PlayerEvent(4005).apply {
                    pageItem = it
                })
            }
        }

        private fun sendPause() {
            currentItem?.let {
                eventDispatcher.dispatch(PlayerEvent(4004).apply { pageItem = it })
            }
        }

        /**
         * A null item stops the old item and starts nothing; passing the same item again skips
         * 4006 but sends 4002 again.
         */
        fun handlePlayEvent(event: PlayerEvent) {
            val item = event.pageItem
            if (item != currentItem) {
                currentItem?.let { stopPlay(it) }
            }
            item?.let { startPlay(it) }
        }

        private fun startPlay(item: PageItem) {
            currentItem = item
            eventDispatcher.dispatch(PlayerEvent(4002).apply { pageItem = item })
        }

        private fun stopPlay(item: PageItem) {
            if (identityId == ItemUtils.identityOf(item)) {
                identityId = null
            }
            eventDispatcher.dispatch(PlayerEvent(4006).apply { pageItem = item })
        }

        private fun sendProgress(item: PageItem) {
            eventDispatcher.dispatch(PlayerEvent(4007).apply { pageItem = item })
        }

        private fun preparePlay(item: PageItem) {
            eventDispatcher.dispatch(PlayerEvent(4003).apply { pageItem = item })
            identityId = ItemUtils.identityOf(item)
        }

        fun onEvent(event: PlayerEvent) {
            // Other codes get no derived events.
            when (event.code) {
                2004 -> {
                    val pageItem = event.pageItem ?: return
                    val identityId = ItemUtils.identityOf(pageItem)
                    //相同预加载就不重复请求了
                    val same = TextUtils.equals(identityId, this.identityId)
                    if (same) return
                    preparePlay(pageItem)
                }

                4001 -> {
                    handlePlayEvent(event)
                }
            }
        }

    }
}

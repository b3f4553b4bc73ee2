/*
 * Declares a catalogue of analytics event factories, together with one shared object that
 * implements them. Each interface method pairs a @PageTag string with a no-argument method that
 * returns a concrete event type from the hive or sensor packages. The companion asks
 * ServiceLocator for a TrackEvents implementation the first time any of its accessors is read. It
 * caches that result in a Kotlin lazy, and every accessor then returns the same cached object, so
 * callers never construct the implementation themselves.
 */
package app.track

import app.tag.PageTag
import app.trackbase.PositionTE
import app.trackbase.ServiceLocator
import app.trackbase.TrackEventBase
import com.dz.business.track.events.hive.HiveBookDetailPVTE
import com.dz.business.track.events.hive.HiveClickTE
import com.dz.business.track.events.hive.HiveExposureTE
import com.dz.business.track.events.hive.HiveOcpcOpenTE
import com.dz.business.track.events.hive.HivePVTE
import com.dz.business.track.events.hive.HivePushTE
import com.dz.business.track.events.hive.HiveReaderPVTE
import com.dz.business.track.events.hive.HiveRechargePVTE
import com.dz.business.track.events.hive.HiveTE
import com.dz.business.track.events.sensor.ColumnShowTE
import com.dz.business.track.events.sensor.ComponentClickTE
import com.dz.business.track.events.sensor.ComponentShowTE
import com.dz.business.track.events.sensor.EndReadingBookTE
import com.dz.business.track.events.sensor.EndReadingChapterTE
import com.dz.business.track.events.sensor.EndRecommendBookTE
import com.dz.business.track.events.sensor.EnterReaderTE
import com.dz.business.track.events.sensor.ErrorTE
import com.dz.business.track.events.sensor.ItemShowTE
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.business.track.events.sensor.LaunchResultTE
import com.dz.business.track.events.sensor.PageClickTE
import com.dz.business.track.events.sensor.PageShowTE
import com.dz.business.track.events.sensor.PlayActionTE
import com.dz.business.track.events.sensor.PlayErrorTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.RechargeResultTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.TabsShowTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import com.dz.business.track.events.sensor.WidgetAddTE

/**
 * Extends TrackEventBase, so the object handed out by the companion has to satisfy both contracts.
 * Here the returned object's type, together with the tag string above the method, identifies the
 * event.
 */
interface TrackEvents : TrackEventBase {
    /**
     * Tags are plain literals that are independent of method names. Renaming a method leaves its
     * tag untouched, and pushOpen and rechargeResult already carry tags that differ from their
     * names.
     */
    @PageTag("app_launch")
    fun appLaunch(): HiveTE

    @PageTag("widgetAdd")
    fun widgetAdd(): WidgetAddTE

    @PageTag("hiveReaderPv")
    fun hiveReaderPageView(): HiveReaderPVTE

    @PageTag("playError")
    fun playError(): PlayErrorTE

    @PageTag("hiveClick")
    fun hiveClick(): HiveClickTE

    @PageTag("columnShow")
    fun columnShow(): ColumnShowTE

    @PageTag("itemShow")
    fun itemShow(): ItemShowTE

    @PageTag("itemClick")
    fun itemClick(): ItemShowTE

    @PageTag("voiceError")
    fun voiceError(): VoiceErrorTE

    /**
     * positionShow, positionClick and positionClose all return PositionTE, so only the method name
     * and its tag set them apart. positionAction has its own PositionActionTE.
     */
    @PageTag("positionShow")
    fun positionShow(): PositionTE

    @PageTag("endReadingBook")
    fun endReadingBook(): EndReadingBookTE

    @PageTag("endReadingChapter")
    fun endReadingChapter(): EndReadingChapterTE

    @PageTag("componentClick")
    fun componentClick(): ComponentClickTE

    @PageTag("ocpcOpen")
    fun ocpcOpen(): HiveOcpcOpenTE

    @PageTag("positionClick")
    fun positionClick(): PositionTE

    @PageTag("startReadingChapter")
    fun startReadingChapter(): StartReadingChapterTE

    /**
     * Tag literals do not share one naming style: this one and app_launch use underscores, while
     * most use camel case. A new tag therefore cannot be derived from its method name.
     */
    @PageTag("event_push_open")
    fun pushOpen(): HivePushTE

    @PageTag("czjg")
    fun rechargeResult(): RechargeResultTE

    @PageTag("positionClose")
    fun positionClose(): PositionTE

    @PageTag("hiveExposure")
    fun hiveExposure(): HiveExposureTE

    @PageTag("pageShow")
    fun pageShow(): PageShowTE

    @PageTag("componentShow")
    fun componentShow(): ComponentShowTE

    @PageTag("launchResult")
    fun launchResult(): LaunchResultTE

    @PageTag("error")
    fun errorEvent(): ErrorTE

    @PageTag("endRecommendBook")
    fun endRecommendBook(): EndRecommendBookTE

    @PageTag("popupShow")
    fun popupShow(): PopupShowTE

    @PageTag("hiveRechargePv")
    fun hiveRechargePageView(): HiveRechargePVTE

    @PageTag("voiceReading")
    fun voiceReading(): VoiceReadingTE

    @PageTag("hivePv")
    fun hivePageView(): HivePVTE

    @PageTag("positionAction")
    fun positionAction(): PositionActionTE

    @PageTag("searchAction")
    fun searchAction(): SearchActionTE

    @PageTag("playAction")
    fun playAction(): PlayActionTE

    @PageTag("pageClick")
    fun pageClick(): PageClickTE

    @PageTag("launchBook")
    fun launchBook(): LaunchBookTE

    @PageTag("tabsShow")
    fun tabsShow(): TabsShowTE

    @PageTag("enterReader")
    fun enterReader(): EnterReaderTE

    @PageTag("hiveBookDetailPv")
    fun hiveBookDetailPageView(): HiveBookDetailPVTE

    @PageTag("pushAction")
    fun pushAction(): PushActionTE

    companion object TrackEventsHolder {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads run loadTrackEvents
         * only once and all see one object. If the lookup throws, the exception reaches that
         * caller and the next read tries again. Because the lazy is public, isInitialized() can be
         * checked without forcing the lookup.
         */
        val lazyTrackEvents = lazy {
            return@lazy loadTrackEvents()
        }

        private fun loadTrackEvents(): TrackEvents {
            // Whatever ServiceLocator returns here is kept in the lazy, and nothing in this
            // companion clears or replaces it.
            return ServiceLocator.get(TrackEvents::class.java)
        }

        /**
         * Every accessor below reads through this getter, so none of them can trigger a second
         * lookup.
         */
        val trackEvents: TrackEvents get() = lazyTrackEvents.value

        fun getSharedTrackEvents(): TrackEvents {
            return trackEvents
        }

        /** The shared instance under the other names callers reach it by. */
        fun get(): TrackEvents = trackEvents

        fun getInstance(): TrackEvents = trackEvents

        fun instance(): TrackEvents = trackEvents

        fun pushAction(): TrackEvents = trackEvents

        /**
         * The property getter would otherwise compile to getInstance(), which clashes with the
         * getInstance() function above. Renaming the getter to instanceValue avoids the duplicate
         * JVM signature.
         */
        @get:JvmName("instanceValue")
        val instance: TrackEvents
            get() = trackEvents

    }
}

/*
 * Declares the app's tracking events as an interface whose implementation comes from
 * TrackEventsFactory. Each method is tagged with its event name through @EventName and returns an
 * event object of the listed type. Callers reach it through the companion object, where get and
 * getInstance share one lazily created instance.
 */
package com.dz.business.track.events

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
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.TabsShowTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import com.dz.business.track.events.sensor.WidgetAddTE

import annotations.EventName
import track.BaseTrackEvents
import track.TrackEvent
import track.TrackEventsFactory

interface DzTrackEvents : BaseTrackEvents {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the factory runs once, on first access, even
         * if several threads call get together.
         */
        private val instanceLazy: Lazy<DzTrackEvents> = lazy {
            TrackEventsFactory.create(DzTrackEvents::class.java)
        }

        /**
         * get is the same call as getInstance and returns the same instance.
         */
        fun get(): DzTrackEvents = getInstance()

        fun getInstance(): DzTrackEvents = instanceLazy.value
    }

    // 通用

    @EventName("error")
    fun error(): ErrorTE

    /**
     * Common page and content events start here, each under its own event name.
     */
    @EventName("pageShow")
    fun pageShow(): PageShowTE

    @EventName("pageClick")
    fun pageClick(): PageClickTE

    @EventName("columnShow")
    fun columnShow(): ColumnShowTE

    @EventName("componentShow")
    fun componentShow(): ComponentShowTE

    @EventName("itemShow")
    fun itemShow(): ItemShowTE

    /**
     * itemClick returns the same ItemShowTE type as itemShow; only the event name tells the two
     * apart.
     */
    @EventName("itemClick")
    fun itemClick(): ItemShowTE

    @EventName("popupShow")
    fun popupShow(): PopupShowTE

    @EventName("tabsShow")
    fun tabsShow(): TabsShowTE


    // 搜索相关

    @EventName("searchAction")
    fun searchAction(): SearchActionTE


    // 阅读器相关

    @EventName("startReadingChapter")
    fun startReadingChapter(): StartReadingChapterTE

    /**
     * Reader events mark chapter and book boundaries and voice-reading activity.
     */
    @EventName("endReadingChapter")
    fun endReadingChapter(): EndReadingChapterTE

    @EventName("endReadingBook")
    fun endReadingBook(): EndReadingBookTE

    @EventName("endRecommendBook")
    fun endRecommendBook(): EndRecommendBookTE

    @EventName("voiceReading")
    fun voiceReading(): VoiceReadingTE

    @EventName("voiceError")
    fun voiceError(): VoiceErrorTE


    // 推送相关

    @EventName("pushAction")
    fun pushAction(): PushActionTE

    /**
     * This name uses the underscore style, while most names here use camel case.
     */
    @EventName("event_push_open")
    fun pushOpen(): HivePushTE


    /**
     * launchBook sits after the push events rather than under the launch group below.
     */
    @EventName("launchBook")
    fun launchBook(): LaunchBookTE


    // 启动相关

    @EventName("app_launch")
    fun appLaunch(): HiveTE


    /**
     * launchResult is in the launch group next to app_launch, which returns a plain HiveTE.
     */
    @EventName("launchResult")
    fun launchResult(): LaunchResultTE


    // 小组件相关

    @EventName("widgetAdd")
    fun widgetAdd(): WidgetAddTE


    // 进入阅读器
    @EventName("enterReader")
    fun enterReader(): EnterReaderTE


    // HIVE 埋点

    @EventName("hivePv")
    fun hivePv(): HivePVTE

    /**
     * The hive events return Hive-prefixed types, each with a type of its own.
     */
    @EventName("hiveClick")
    fun hiveClick(): HiveClickTE

    @EventName("hiveExposure")
    fun hiveExposure(): HiveExposureTE

    @EventName("hiveBookDetailPv")
    fun hiveBookDetailPv(): HiveBookDetailPVTE

    @EventName("hiveReaderPv")
    fun hiveReaderPv(): HiveReaderPVTE

    @EventName("hiveRechargePv")
    fun hiveRechargePv(): HiveRechargePVTE

    /**
     * ocpcOpen sits in the hive group and returns HiveOcpcOpenTE.
     */
    @EventName("ocpcOpen")
    fun ocpcOpen(): HiveOcpcOpenTE

    /**
     * positionShow returns a plain TrackEvent with no specific subtype.
     */
    @EventName("positionShow")
    fun positionShow(): TrackEvent

    @EventName("positionClick")
    fun positionClick(): TrackEvent
    /**
     * positionAction is the one position event with a specific type, PositionActionTE; show, click
     * and close return plain TrackEvent.
     */
    @EventName("positionAction")
    fun positionAction(): PositionActionTE

    /**
     * positionClose is the last event and also returns a plain TrackEvent.
     */
    @EventName("positionClose")
    fun positionClose(): TrackEvent
}

/*
 * Groups the reader module's event buses as properties of one interface, each typed by the payload
 * it carries. The shared instance is built by EventFactory.of on first access, and get() returns
 * that same instance. voidEvent and emptyEvent are star-projected, so they fix no payload type.
 */
package com.dz.business.reader

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.BookOrderPageVo as OrderPageVo
import com.dz.business.reader.data.ReloadChapterEventInfo
import event.EventFactory
import event.EventGroup
import event.PersonalEventBus
import reader.xo.base.XoFile
import reader.xo.config.AnimType

interface ReaderInsideEvents : EventGroup {

    companion object {
        val instance: ReaderInsideEvents by lazy {
            EventFactory.of(ReaderInsideEvents::class.java)
        }

        fun get(): ReaderInsideEvents = instance
    }

    val xoFileEvent: PersonalEventBus<XoFile>

    val bookOpenEvent: PersonalEventBus<BookOpenBean>

    val shareInfoEvent: PersonalEventBus<ShareInfoBean>

    val reloadChapterEvent: PersonalEventBus<ReloadChapterEventInfo>

    val voidEvent: PersonalEventBus<*>

    val orderPageEvent: PersonalEventBus<OrderPageVo>

    val animTypeEvent: PersonalEventBus<AnimType>

    val textEvent: PersonalEventBus<String>

    val emptyEvent: PersonalEventBus<*>


}

/*
 * Base for reading events: setters write book and chapter fields, and applyProperties copies a
 * whole ReadingProperties bag in one call. The source is not stored as a string. It is parsed into
 * a SourceNode and expanded by SourceTE.applyNode into the origin, channel, column and content
 * keys. Those keys do not overlap the reading keys written here.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode
import trackevent.EventHelper as TrackEventUtils

abstract class ReadingTE : SourceTE() {
  /**
   * chapterId from the properties is not copied by this method. Every other field goes through its
   * own setter, so the same conversions apply, such as the +1 on chapter index.
   */
  fun applyProperties(properties: ReadingProperties) : ReadingTE {
    setBookId(properties.bookId)
    setBookName(properties.bookName)
    setChapterName(properties.chapterName)
    setChapterIndex(properties.chapterIndex)
    setBuyWay(properties.buyWay)
    setChapterWordNumber(properties.chapterWordNumber)
    setChargeable(properties.chargeable)
    setChapterTotal(properties.chapterTotal)
    setSerialStatus(properties.serialStatus)
    setSource(properties.source)
    setOnShelf(properties.onShelf)
    return this
  }
  fun setBookId(value: String?): ReadingTE {
    return TrackEventUtils.put(this, "book_id", value)
  }
  fun setBookName(value: String?): ReadingTE {
    return TrackEventUtils.put(this, "book_name", value)
  }
  fun setChapterName(value: String?): ReadingTE {
    return TrackEventUtils.put(this, "chapter_name", value)
  }
  /**
   * Stores the index plus one, so a zero-based index 0 is reported as chapter 1.
   */
  fun setChapterIndex(value: Int): ReadingTE {
    return TrackEventUtils.put(this, "chapter_index", value + 1)
  }
  fun setBuyWay(value: String?): ReadingTE {
    return TrackEventUtils.put(this, "buy_way", value)
  }
  fun setChapterWordNumber(value: Int): ReadingTE {
    return TrackEventUtils.put(this, "chapter_word_number", value)
  }
  fun setChargeable(value: Boolean): ReadingTE {
    return TrackEventUtils.put(this, "is_chargeable", value)
  }
  fun setSerialStatus(value: String?): ReadingTE {
    return TrackEventUtils.put(this, "serial_status", value)
  }
  fun setChapterTotal(value: Int): ReadingTE {
    return TrackEventUtils.put(this, "chapter_total", value)
  }

  /**
   * When SourceNode.parse gives null, no source keys are written and the event is returned
   * unchanged.
   */
  fun setSource(value: String?): ReadingTE {
    val source = SourceNode.parse(value)
    if (source != null) {
      applyNode(source)
    }
    return this
  }

  fun setOnShelf(value: Boolean): ReadingTE {
    return TrackEventUtils.put(this, "on_shelf", value)
  }

  /**
   * Mutable holder with empty-string, zero and false defaults, so unset fields reach the event as
   * those values rather than null. For example, the default chapterIndex 0 is reported as 1.
   */
  class ReadingProperties {
    var chapterId: String = ""
    var bookId = ""
    var bookName = ""
    var chapterName = ""
    var chapterIndex = 0
    var buyWay = ""
    var chapterWordNumber = 0
    var chargeable = false
    var serialStatus = ""
    var chapterTotal = 0
    var source = ""
    var onShelf = false
  }

}

/*
 * Holds reader preferences in a key-value store named by getStoreName. Each property is delegated
 * to createKv with a storage key and a default value, and the default's type fixes the property's
 * type: Int for preloadNum, Float for ttsSpeed and Long for freeAdvertisingDuration. The key
 * string, not the property name, is what identifies the stored entry. For example, ttsVoiceId is
 * saved under "ttsTimbre", so renaming the property leaves the key untouched.
 */
package reader

import kv.KvStore

object ReaderKv : KvStore {

  override fun getStoreName(): String {
    return "com.dz.business.reader.data.ReaderKV"
  }

  /**
   * 预加载章节数量
   */
  var preloadNum by createKv("preloadNum", 1)

  /**
   * 预加载上一章
   */
  var preloadPrevChapter by createKv("preloadPrevChapter", false)

  /**
   * 阅读装秒后自动添加书架
   */
  var autoAddShelfTime by createKv("autoAddShelfTime", 180)

  /**
   * 阅读指定章节后自动添加书架
   */
  var autoAddShelfChapterNum by createKv("autoAddShelfChapterNum", 3)

  /**
   * 听书音色
   */
  var ttsVoiceId by createKv("ttsTimbre", "")

  /**
   * 听书音色标题
   */
  var ttsVoiceTitle by createKv("ttsVoiceTitle", "")

  /**
   * 听书语速
   */
  var ttsSpeed by createKv("ttsSpeed", 1.0F)

  /**
   * 限时免广流程进行中
   */
  var freeAdvertisingDuration by createKv("freeAdvertisingDuration", 0L)

  /**
   * 是否上报过微件使用
   */
  var isReportWidgetStart by createKv("isReportWidgetStart", false)

  /**
   * 听书界面自动播放下一章节
   */
  var audioAutoPlayNext by createKv("audioAutoPlayNext", true)

  /**
   * 底部bar广告展示天数
   */
  var bottomAdDay by createKv("bottomAdDay", "")

  /**
   * 底部bar广告当天展示次数
   */
  var bottomAdDayShowCount by createKv("bottomAdDayShowCount", 0)

}

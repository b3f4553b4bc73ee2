/*
 * Book-launch event recording where and how a book was opened: source, action, launch and pull
 * type, link, book and chapter, shelf state, count and duration. Each setter puts one key and
 * returns the event, so calls chain before reporting.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 拉起书
 *
 */
class LaunchBookTE : PositionTE() {
    companion object {

    }

    /**
     * 书籍打开来源
     */
    fun bookOpenFrom(bookOpenFrom: String?): LaunchBookTE {
        // Only bookOpenFrom and chapterIndex accept null; every other setter here requires a
        // value.
        return EventHelper.put(this, "book_open_from", bookOpenFrom)
    }

    /**
     * 次数
     */
    fun times(times: Int): LaunchBookTE {
        return EventHelper.put(this, "times", times)
    }

    /**
     * 触发动作
     */
    fun action(action: String): LaunchBookTE {
        return EventHelper.put(this, "action", action)
    }

    /**
     * 启动类型
     */
    fun launchType(launchType: String): LaunchBookTE {
        return EventHelper.put(this, "launch_type", launchType)
    }

    /**
     * 旧mchid
     */
    fun oldMchid(oldMchid: String): LaunchBookTE {
        return EventHelper.put(this, "old_mchid", oldMchid)
    }

    /**
     * 停留时长
     */
    fun duration(duration: Int): LaunchBookTE {
        // duration is a plain Int passed through unchanged; no unit conversion happens here.
        return EventHelper.put(this, "duration", duration)
    }

    /**
     * 拉起来源链接
     */
    fun originLink(originLink: String): LaunchBookTE {
        return EventHelper.put(this, "origin_link", originLink)
    }

    /**
     * 书籍id
     */
    fun bookId(bookId: String): LaunchBookTE {
        return EventHelper.put(this, "book_id", bookId)
    }

    /**
     * 章节id
     */
    fun chapterId(chapterId: String): LaunchBookTE {
        return EventHelper.put(this, "chapter_id", chapterId)
    }

    /**
     * 是否在书架上
     */
    fun onShelf(onShelf: Boolean): LaunchBookTE {
        // onShelf is put as a Boolean, not turned into text or a number the way some playback
        // flags are.
        return EventHelper.put(this, "on_shelf", onShelf)
    }

    /**
     * 拉起方式
     */
    fun pullType(pullType: String): LaunchBookTE {
        return EventHelper.put(this, "pull_type", pullType)
    }

    /**
     * 章节索引
     */
    fun chapterIndex(chapterIndex: Int?): LaunchBookTE {
        return EventHelper.put(this, "chapter_index", chapterIndex)
    }
}

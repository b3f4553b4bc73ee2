/*
 * A process-wide flag that starts false and keeps whatever setChapterReaded last stored.
 */
package record

/**
 * 记录用户本次启动后是否已读过章节
 */
object UserInfoRecord {

    private var readInThisLaunch: Boolean = false

    val chapterReaded: Boolean
        get() = readInThisLaunch

    fun setChapterReaded(readed: Boolean) {
        readInThisLaunch = readed
    }
}

package record

/**
 * 记录用户本次启动后是否已读过章节
 */
object UserInfoRecord {

    var chapterReaded: Boolean = false
        private set

    fun setChapterReaded(readed: Boolean) {
        chapterReaded = readed
    }
}

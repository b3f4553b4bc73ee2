package reader.callback

import reader.xo.base.TextSection

/**
 * No method has a default body, so implementers must provide all six.
 */
interface ReaderProgressListener {
    /**
     * 开始加载
     */
    fun onStart()

    /**
     * 加载章节进度
     *
     * @param chapterId     章节id
     * @param section       章节
     * @param totalChapter  章节总数
     * @param retryCount    重试次数
     */
    fun onChapterLoaded(
        chapterId: String,
        section: TextSection?,
        totalChapter: Int,
        retryCount: String
    )

    /**
     * @param chapterId     章节id
     * @param section       章节
     * @param curChapter    当前章节
     * @param progress      当前章节内进度
     */
    fun onChapterProgress(
        chapterId: String,
        section: TextSection?,
        curChapter: Int,
        progress: Int
    )

    /**
     * 完成
     */
    fun onComplete()

    /**
     * errorMsg may be null, so implementations need their own fallback text. retryCount above is a
     * nullable String, not an Int.
     */
    fun onFailed(errorMsg: String)

    /**
     * 段落刷新
     *
     * @param tag     段落编号
     * @param len     段落长度
     * @param section 段落实体数据
     */
    fun onParagraphProgress(tag: Long, len: Long, section: TextSection)
}

package reader.callback

import reader.xo.base.TextSection

/**
 * No method has a default body, so implementers must provide all six.
 */
interface ReaderProgressListener {
    /**
     * 开始加载
     */
    fun onLoadingStart()

    /**
     * 播放出错
     *
     * @param chapterId     章节id
     * @param section       章节
     * @param code          错误码
     * @param message       错误信息
     */
    fun onPlayError(
        chapterId: String,
        section: TextSection?,
        code: Int,
        message: String
    )

    /**
     * @param chapterId     章节id
     * @param section       章节
     * @param paragraphIndex  当前段落序号
     * @param paragraphCount  段落总数
     */
    fun onChapterProgress(
        chapterId: String,
        section: TextSection?,
        paragraphIndex: Int,
        paragraphCount: Int
    )

    /**
     * 加载完成
     */
    fun onLoadingEnd()

    /**
     * 章节播放完成
     *
     * @param chapterId     章节id
     */
    fun onPlayComplete(chapterId: String)

    /**
     * 段落刷新
     *
     * @param position  段落内播放位置
     * @param duration  段落时长
     * @param section   段落实体数据
     */
    fun onParagraphProgress(position: Long, duration: Long, section: TextSection)
}

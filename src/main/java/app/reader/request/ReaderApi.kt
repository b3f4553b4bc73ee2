/*
 * Declares the reader's network endpoints. Each method is tagged with an ApiTag and returns the
 * request type whose setters fill in that endpoint's parameters. The companion builds the
 * implementation through NetworkManager.createApi and caches it lazily.
 */
package app.reader.request

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface ReaderApi : ApiService {

    /**
     * 上报用户阅读时长
     */
    @ApiTag("1313")
    fun uploadReadTime(): UploadReadTimeRequest

    /**
     * Returns BookTypeRequest, so the reader config call takes only a bookId.
     */
    @ApiTag("1123")
    fun getReaderConfig(): BookTypeRequest

    /**
     * Uses NoParamRequest, so this call has no setters to fill and its payload is typed Any.
     */
    @ApiTag("1536")
    fun getEmptyResult(): NoParamRequest

    /**
     * 批量加载章节信息
     */
    @ApiTag("1305")
    fun getBatchLoadChapter(): BatchLoadChapterRequest

    @ApiTag("1535")
    fun getIaaTaskRefresh(): IaaTaskRefreshRequest

    /**
     * 加载目录信息
     */
    @ApiTag("1304")
    fun getCatalogInfo(): CatalogInfoRequest

    /**
     * 书籍打开
     */
    @ApiTag("1301")
    fun getBookOpen(): BookOpenRequest

    /**
     * 章节打开
     */
    @ApiTag("1306")
    fun getChapterOpen(): ChapterOpenRequest

    /**
     * 批量订单确认
     */
    @ApiTag("1308")
    fun getBatchOrderConfirm(): BatchOrderConfirmRequest

    /**
     * 批量下单
     */
    @ApiTag("1307")
    fun getBatchOrder(): BatchOrderRequest

    /**
     * 上报用户阅读进度
     */
    @ApiTag("1317")
    fun reportReadProgress(): ReadProgressRequest

    /**
     * 小组件数据上报
     */
    @ApiTag("1502")
    fun reportWidgetData(): WidgetReportRequest

    /**
     * 退出阅读器
     */
    @ApiTag("1302")
    fun exitReader(): ExitReaderRequest

    /**
     * 加载单章节
     */
    @ApiTag("1303")
    fun loadOneChapter(): LoadOneChapterRequest

    /**
     * 获取加入书架状态
     */
    @ApiTag("1316")
    fun getAddShelfStatus(): AddShelfStatusRequest

    /**
     * 获取更多推荐
     */
    @ApiTag("1315")
    fun getPushMore(): PushMoreRequest

    /**
     * 提交评分
     */
    @ApiTag("1314")
    fun submitScore(): ScoreRequest

    @ApiTag("1309")
    fun getBookList(): BookListRequest

    /**
     * 获取听书章节详情
     */
    @ApiTag("1312")
    fun getTtsInfo(): TtsInfoRequest

    @ApiTag("1311")
    fun getVoiceList(): VoiceListRequest

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so createApi runs once, on the first getApi call,
         * and every later call shares that result.
         */
        private val apiLazy = lazy { createApi() }

        /**
         * Each direct call builds a new instance and bypasses the cached one held by apiLazy.
         */
        fun createApi(): ReaderApi = NetworkManager.createApi(ReaderApi::class.java)

        fun getApi(): ReaderApi = apiLazy.value

        /**
         * Returns the same cached instance as getApi.
         */
        fun getSharedApi(): ReaderApi = getApi()
    }
}

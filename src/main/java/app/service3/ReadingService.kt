package app.service3

import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.base.elvotec.data.OperationBean

/**
 * 阅读服务接口，定义了阅读功能模块提供的服务。
 * 扩展了ContractMarker接口。
 */
interface ReadingService : ContractMarker {
    /**
     * 伴生对象，用于获取ReadingService的单例实例。
     */
    companion object {
        /**
         * Reading Holder.service runs the ServiceManager lookup, and the cast throws if that lookup
         * yields null or another type.
         */
        val HOLDER = Holder

        /** The registered service, or null when none is registered. */
        fun get(): ReadingService? = ServiceManager.getService(ReadingService::class.java)

        fun current(): ReadingService? = get()

        fun instance(): ReadingService? = get()

        fun service(): ReadingService? = get()

        fun getInstance(): ReadingService? = get()

        fun getService(): ReadingService? = get()

        @get:JvmName("instanceOrNull")
        val instance: ReadingService?
            get() = get()

        val holder = Holder
    }

    /**
     * 分发操作。
     *
     * @param operationBean 操作信息。
     */
    fun dispatchOperation(operationBean: OperationBean)

    /**
     * 记录阅读进度。
     *
     * @param bookId 书籍ID。
     * @param chapterId 章节ID。
     * @param progress 阅读进度。
     */
    fun recordProgress(bookId: String?, chapterId: String?, progress: Int)

    /**
     * 检查阅读服务是否可用。
     *
     * @return 如果阅读服务可用返回true，否则返回false。
     */
    val isAvailable: Boolean

    /**
     * Both may be null, so callers must handle a missing book or chapter.
     */
    fun getBookName(): String?

    val chapterId: String?

    /** The class name of the activity that hosts the service. */
    val activityClassName: String

    /**
     * 持有ReadingService单例的内部对象。
     * 使用lazy实现懒加载，维护对ReadingService实例的引用。
     */
    object Holder {
        /**
         * Lazy加载的ReadingService实例，通过ServiceManager获取。
         */
        val service: ReadingService by lazy { SERVICE }

        /**
         * ServiceManager获取到的ReadingService实例。
         */
        private val SERVICE by lazy {
            ServiceManager.instance.getService(ReadingService::class.java) as ReadingService
        }

        fun get(): ReadingService? = ReadingService.get()

        @JvmName("getServiceOrNull")
        fun getService(): ReadingService? = ReadingService.get()

        val instance: ReadingService?
            get() = ReadingService.get()
    }
}

package shelf

import app.kv.KvStore

/**
 * limitChapterNum reads 200 until it is set, and it is stored through createKv under its own
 * key.
 */
object ShelfKvStore : KvStore {
    override fun getStoreName(): String = "com.dz.business.shelf.data.ShelfKVData"

    /**
     * 限制章节数量，默认值为200
     */
    var limitChapterNum: Int by createKv("limitChapterNum", 200)

    /**
     * 书架为空（登录用户上报时本地没有书）
     */
    var emptyShelf: Boolean by createKv("emptyShelf", false)
}

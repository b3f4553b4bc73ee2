package shelf

import kv.KvStore

/**
 * limitChapterNum reads 200 until it is set, and it is stored through createStore under its own
 * key.
 */
object ShelfKvStore : KvStore {
    override val kvName: String
        get() = "com.dz.business.shelf.data.ShelfKVData"

    /**
     * 限制章节数量，默认值为200
     */
    var limitChapterNum: Int by createStore("limitChapterNum", 200)
}

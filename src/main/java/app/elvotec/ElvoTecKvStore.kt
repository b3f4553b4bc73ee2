package app.elvotec

import kv.KvStore

/**
 * Each property is backed by createStore under the store name below; freeReadPendantDisplayable
 * defaults to false.
 */
object ElvoTecKvStore : KvStore {
  override fun storeName(): String {
    return "com.dz.business.elvotec.data.ElvoTecKV"
  }

  /**
   * 免费阅读挂件是否可展示 key: freeReadPendantDisplayable default:false
   */
  var freeReadPendantDisplayable by this.createStore("freeReadPendantDisplayable", false)
}

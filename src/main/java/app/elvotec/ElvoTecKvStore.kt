package app.elvotec

import kv.KvStore

/**
 * Each property is backed by createKv under the store name below; freeReadPendantDisplayable
 * defaults to false.
 */
object ElvoTecKvStore : KvStore {
  override fun getStoreName(): String {
    return "com.dz.business.elvotec.data.ElvoTecKV"
  }

  /**
   * 免费阅读挂件是否可展示 key: freeReadPendantDisplayable default:false
   */
  var freeReadPendantDisplayable by this.createKv("freeReadPendantDisplayable", false)
}

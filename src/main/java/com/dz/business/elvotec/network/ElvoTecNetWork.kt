/*
 * Declares the network interface for four requests, each tied to an API code, and a companion that
 * hands out one shared implementation built by NetWorkManager.create from this interface.
 */
package com.dz.business.elvotec.network

import api.ApiCode
import com.dz.foundation.network.NetWorkApi
import com.dz.foundation.network.NetWorkManager
import app.operation.ConfigRequest as Config1020Request
import app.operation.CouponRequest as Request1409
import app.operation.Opera1030Request
import app.operation.ShareReportRequest as Request1525

public interface ElvoTecNetWork : NetWorkApi {
  @ApiCode("1409")
  public fun request1409(): Request1409

  @ApiCode("1525")
  public fun request1525(): Request1525

  @ApiCode("1020")
  public fun config1020(): Config1020Request

  @ApiCode("1030")
  public fun opera1030(): Opera1030Request

  public companion object {
    public val instance: ElvoTecNetWork
      get() = lazyInstance.value

    /**
     * Built on the first read of instance or get(), and both return that same object afterwards;
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one.
     */
    private val lazyInstance: Lazy<ElvoTecNetWork> = lazy {
      NetWorkManager.create(ElvoTecNetWork::class.java)
    }

    public fun get(): ElvoTecNetWork = instance
  }
}

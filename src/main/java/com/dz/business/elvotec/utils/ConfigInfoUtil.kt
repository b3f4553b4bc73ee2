/*
 * Keeps process-wide config state and sends two requests. The 1020 config response copies
 * first-start and exit-app settings into LocalPushHelper and keeps the login guide here. The 1030
 * response goes to a caller's listener and may show a top notification float window.
 */
package com.dz.business.elvotec.utils

import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.helper.FloatWindowManage
import com.dz.business.elvotec.network.ElvoTecNetWork
import com.dz.business.elvotec.ui.OperaCouponComp
import com.dz.foundation.network.onResponse
import java.util.Calendar
import request.OpenerRequestBuilder

public object ConfigInfoUtil {
  private var loginGuideVo: OperationBean? = null

  /**
   * Set once, when this object is first used, to the current day of the year (1 to 366), and
   * changed only through setDayOfYear.
   */
  private var dayOfYear: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

  public fun getLoginGuideVo(): OperationBean? = loginGuideVo

  public fun setLoginGuideVo(value: OperationBean?) {
    loginGuideVo = value
  }

  public fun getDayOfYear(): Int = dayOfYear

  public fun setDayOfYear(value: Int) {
    dayOfYear = value
  }

  public fun getConfig1020Info() {
    ElvoTecNetWork.get().config1020().onResponse {
      val bean = it.data
      // A response without data changes nothing, so the earlier login guide and push settings stay
      // as they were.
      if (bean != null) {
        val firstStartVO = bean.firstStartConf
        if (firstStartVO != null) {
          LocalPushHelper.setFirstStartConf(firstStartVO)
        }
        // Unlike firstStartConf, exitAppConf and loginGuideVo are passed on even when null; a null
        // loginGuideVo clears the stored login guide.
        LocalPushHelper.setExitAppConf(bean.exitAppConf)
        ConfigInfoUtil.setLoginGuideVo(bean.loginGuideVo)
      }
    }.doRequest()
  }

  public fun getConfig1030Info(param1030: OpenerRequestBuilder, listener: ((Opera1030Bean) -> Unit)?) {
    ElvoTecNetWork.get().opera1030().setOpera1030Params(param1030).onResponse {
      val bean = it.data
      if (bean != null) {
        // The listener runs before the float window is shown, and neither happens when data is
        // null.
        listener?.invoke(bean)
        val topVOOpera = bean.topNotificationOpera
        if (topVOOpera != null) {
          FloatWindowManage.get().show(OperaCouponComp::class.java, topVOOpera)
        }
      }
    }.doRequest()
  }
}

/*
 * Fetches the user-info bean and spreads it across the app. loadUserInfo sends the request through
 * DataRequests. On success it copies config into AppSession, user flags into LoginSettings, and
 * parts of the bean into the observable states the page watches. On failure it resets the read
 * style and mode and clears the user helper. updateState and refreshData are silent reloads that
 * never publish the push-permission window or show an error toast. The plain fields cancelText and
 * pushSwitch are filled from the same response for callers to read later.
 */
package com.dz.business.personal.vm

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.PersonalUserInfoBean
import com.dz.foundation.network.DataRequests
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils
import app.common.AppSession
import app.common.NullSafeUtils.orZero
import personal.PersonalApi
import prefs.AppPrefs.ReadSettings
import app.res2.StringRes
import app.marketing.OperationModule
import settings.LoginSettings
import state.ObservableState

/** 我的账号。 */
class PersonalVM : PageVM<RouteIntent>() {
  /** 加载用户信息。 */
  val loading = ObservableState<Boolean>()
  /**
   * Set true after each successful response that carries data; a failure never sets it back to
   * false.
   */
  val loadSuccess = ObservableState<Boolean>()
    /** 是否显示并弹推送打开窗口。 */
    val pushOpera = ObservableState<OperationBean>()

  val freeReadEnabled = ObservableState<Boolean>()

  /** 阅读记录。 */
  val readRecords = ObservableState<List<UserReadRecordVo>?>()

  val lotteryAward = ObservableState<VipLotteryAward?>()

  var pushSwitch: Int? = null //推送开关
  var cancelText: String? = null
  val failPopOpera = ObservableState<OperationBean?>()

  val readTimes = ObservableState<Pair<Long, Long>>()

  /** 回到个人中心时静默刷新用户信息。 */
  fun updateState() {
    loadUserInfo(isFromRefresh = true)
  }

  /**  刷新数据。 */
  fun refreshData() {
    loadUserInfo(isFromRefresh = true)
    PersonalDataManager.refresh(null, null)
  }

  /**
   * showToast only affects the error path: when it is false, a failed request leaves loading
   * unchanged and shows nothing. isFromRefresh only decides whether pushOpera is published. If the
   * response data is null, the success block changes no state at all.
   */
  fun loadUserInfo(showToast: Boolean = false, isFromRefresh: Boolean = false) {
    DataRequests.onError(DataRequests.onSuccess(PersonalApi.api.getUserInfo()) {
      it.data?.let { userInfo ->
          userInfo.configVo?.let {configInfo ->
              AppSession.applyConfigInfo(configInfo)
          }
          userInfo.userInfoVo?.let { userInfo ->
              LoginSettings.setSubscribe(userInfo.subscribe == 1)
              LoginSettings.setAuWatchDesc(userInfo.auWatchDesc ?: "")
              LoginSettings.setSubPlace(userInfo.subPlace?:0)
              AppSession.helper.saveUserInfo(userInfo)
          }
          // A missing svipShow is stored as 1.
          LoginSettings.setSvipShow(userInfo.svipShow ?: 1)

        loading.value = false
          if (!isFromRefresh) {
        // 展示推送打开控制弹窗
              pushOpera.value = userInfo.pushConfOpera

          }
          failPopOpera.value = userInfo.failPopOpera
          PersonalME.instance.getUserHelper().setUserInfo(userInfo.userInfoVo)
          loadSuccess.value = true
          freeReadEnabled.value = userInfo.freeReadTime == 1
        // When free reading is off, the operation module's loading flag is turned off here; when
        // it is on, the flag is left as it is.
        if (userInfo.freeReadTime != 1) {
              OperationModule.holder?.controller?.setLoading(false)
        }
        updateReadRecords(userInfo)
          updateLotteryAward(userInfo)
        updateReadTimes(userInfo)
          cancelText = userInfo.cancelText
          pushSwitch = userInfo.pushSwitch
      }
    }) {
      // -1 is written to both read settings on every failure, whatever showToast is.
      ReadSettings.setReadStyle(-1)
      ReadSettings.setReadMode(-1)
      PersonalME.instance.getUserHelper().setUserInfo(null)
    //如果是刷新不用相应它的错误码
      if (showToast) {
        loading.value = false
        ToastUtils.showResource(StringRes.personal_network_error)
      }
    }.fetch()
  }

  /** 更新阅读时间。 */
  private fun updateReadTimes(data: PersonalUserInfoBean) {
    // Pair order matters to observers: first is the today value, second the current-month value,
    // each passed through orZero.
    readTimes.value = Pair(
      data.todayReadTimeSeconds.orZero(),
      data.currentMonthReadTimeSeconds.orZero()
    )
  }

  /** 更新阅读记录。 */
  private fun updateReadRecords(data: PersonalUserInfoBean) {
    readRecords.value = data.userReadRecordVos
  }

  /** 更新抽奖数据。 */
  private fun updateLotteryAward(data: PersonalUserInfoBean) {
    lotteryAward.value = data.deDra
  }

}

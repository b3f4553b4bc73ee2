/*
 * Tracks a free-reading end time for each reward page in companion state that all instances share,
 * and acts when that time runs out. updateFreeReadTime is the entry point. It keeps the newest
 * time, posts a change event when the value differs, and on expiry calls onFreeReadTimeEnd. That
 * method requests operation 1030 and passes its homePageOverlay to showExpiredOverlay while the
 * reader or home screen is on top. startRewardPage builds ad load parameters from an OperationBean
 * and starts a reward ad when the page's activity is on the stack.
 */
package com.dz.business.elvotec.utils

import ad.AdManager
import android.app.Activity
import android.text.TextUtils
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.elvotec.ElvoTecEvents
import com.dz.business.base.elvotec.FreeReadRewardCallback
import com.dz.business.base.elvotec.FreeReadTimeRewardManager
import com.dz.business.base.elvotec.OperationManager
import com.dz.business.base.elvotec.OperationRepository
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.router.SchemeRouter
import home.HomeService
import kv.FreeReadKV
import request.OpenerRequestBuilder
import reader.ReaderService

public class FreeReadTimeRewardManagerImpl : FreeReadTimeRewardManager {
  private var callback: FreeReadRewardCallback? = null

  override fun startRewardPage(
    activityPageId: String,
    operationBean: OperationBean,
    callback: FreeReadRewardCallback?,
  ) {
    this.callback = callback
    // 没有可用的广告加载参数时直接返回
    buildAdLoadParam(operationBean) ?: return
    // 获取页面对应的Activity
    var ownerActivity = findActivityById(activityPageId)
    // No ad starts unless an activity matching activityPageId is found on the ActivityStack.
    if (ownerActivity != null) {
      AdManager.get()?.startRewardAd()
    }
  }

  override fun release() {
  }

  /**
   * Reads the shared companion value, so every instance reports the same time.
   */
  override fun getFreeReadEndTime(): Long? = freeReadEndTime

  override fun setFreeReadEnabled(enabled: Boolean) {
    FreeReadKV.setFreeReadEnabled(enabled)
  }

  override fun isFreeReadEnabled(): Boolean = FreeReadKV.getFreeReadEnabled()

  public fun showExpiredOverlay(bean: OperationBean) {
    val topActivity = ActivityStack.getTopActivity() ?: return
    // Compares class names; when ReaderService is null the comparison is false, and the else
    // branch runs.
    val isReaderActivity = topActivity::class.java.name == ReaderService.get()?.getReaderActivityName()
    if (isReaderActivity) {
      OperationManager.showOperation(topActivity, bean)
    } else {
      // Away from the reader, the overlay gets a SourceNode tagged with the expired reader-overlay
      // channel. Missing HomeService column values become empty strings.
      val node = SourceNode().apply {
        origin = "ydq"
        channelId = "reader_expo_expire"
        channelName = "阅读器浮层_已用完"
        columnId = HomeService.get()?.getColumnId() ?: ""
        columnName = HomeService.get()?.getColumnName() ?: ""
        contentType = SchemeRouter.getActionFromDeepLink(bean.action)
      }
      OperationManager.showOperation(ActivityStack.getTopActivity(), bean, node)
    }
  }

  public fun isReaderActivity(): Boolean {
    val topActivity = ActivityStack.getTopActivity() ?: return false
    // True when the top activity is the reader or the home activity, and false when the stack is
    // empty.
    return (topActivity::class.java.name == ReaderService.get()?.getReaderActivityName()) ||
      (topActivity::class.java.name == HomeService.get()?.getHomeActivityName())
  }

  public fun onFreeReadTimeEnd() {
    if (!isReaderActivity()) {
      return
    }
    // 免费阅读结束后，拉取运营位并展示已用完浮层
    OperationRepository.get()?.requestOpera1030(OpenerRequestBuilder()) {
      // Checked again inside the callback because the top activity may have changed while the
      // request was in flight.
      if (!isReaderActivity()) {
        return@requestOpera1030
      }
      val homePageOverlay = it.homePageOverlay
      if (homePageOverlay != null) {
        showExpiredOverlay(homePageOverlay)
      }
    }
  }

  /**
   * Returns null when the operation has no advert id, which makes startRewardPage return early.
   */
  public fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
    val advertId = bean.advertInfoVo?.advertId
    if (advertId.isNullOrEmpty()) {
      return null
    }
    // Changes the caller's bean: the tactic info gets the operation id before it is attached to
    // the parameters.
    bean.userTacticInfo?.optId = bean.id
    return AdLoadParam(advertId).apply {
      this.adPosition = bean.advertInfoVo?.locationId?.toString()
      this.userTacticsVo = bean.userTacticInfo
      this.loadTimeOut = 10000
    }
  }

  public fun findActivityById(id: String): Activity? {
    return ActivityStack.findActivity(id)
  }

  override fun updateFreeReadTime(pageId: String?, endTime: Long?) {
    // A null or empty pageId leaves all state untouched and posts nothing.
    if (pageId.isNullOrEmpty()) {
      return
    }
    val lastPageId = FreeReadTimeRewardManagerImpl.lastRewardPageId
    // The stored end time counts only for the same page. For a different page lastEndTime is null,
    // so the new value is always accepted.
    val lastEndTime = FreeReadTimeRewardManagerImpl.freeReadEndTime.takeIf {
      TextUtils.equals(lastPageId, pageId)
    }
    // Stale updates are dropped. With 2000 stored for page A, an endTime of 1500 for A returns
    // here, while 2500 replaces it.
    if (endTime != null && lastEndTime != null) {
      if (endTime < lastEndTime) {
        return
      }
    }
    FreeReadTimeRewardManagerImpl.lastRewardPageId = pageId
    FreeReadTimeRewardManagerImpl.freeReadEndTime = endTime
    // A null endTime after a non-null one on the same page means free time has ended. For example,
    // stored 2000 followed by null calls onFreeReadTimeEnd.
    if (lastEndTime != null && endTime == null) {
      onFreeReadTimeEnd()
    }
    // Posts only on a real change. A new page with a non-null time posts, but a new page with a
    // null time does not.
    if (lastEndTime != endTime) {
      ElvoTecEvents.get().freeReadTimeChange().post(endTime)
    }
  }

  /**
   * Being a companion, this state is shared by every instance and lasts as long as the class is
   * loaded.
   */
  private companion object {
    public var lastRewardPageId: String? = null

    public var freeReadEndTime: Long? = null
  }
}

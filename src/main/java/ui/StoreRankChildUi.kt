package ui

import app.event.vm.BaseListener
import com.dz.foundation.network.requester.RequestException

/**
 * 排行榜子页（RankChildFragment）的回调：榜单和书籍的加载开始、完成和失败。
 */
interface StoreRankChildUi : BaseListener {
    /** 开始加载；isLoadMore 为 true 时已有内容 */
    fun onLoadStart(isLoadMore: Boolean)

    /** 榜单（左侧榜单、标签和第一页书）刷新完成 */
    fun onRefreshComplete()

    /** 榜单刷新失败 */
    fun onError(e: RequestException, isLoadMore: Boolean)

    /** 书籍（翻页、切换日榜/月榜）加载完成 */
    fun onLoadComplete()

    /** 书籍加载失败 */
    fun onFailure(e: RequestException, isLoadMore: Boolean)

    /** 没有内容；isRefresh 为 true 时是下拉刷新 */
    fun onEmptyState(isRefresh: Boolean) {}
}

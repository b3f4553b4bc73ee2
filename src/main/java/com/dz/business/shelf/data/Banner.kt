/*
 * Shelf banner data with nullable display, action and tactic fields, plus a method that sends its
 * values as a banner tracking event.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.trace.SourceNode

import l5.ShelfBannerEvents

data class Banner(
    var action: String? = null,
    var description: String? = null,
    var img: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int? = null,
    var activityId: String? = null,
    val id: String?,
    val userTacticInfo: UserTacticInfoBean?,
    var sourceNode: SourceNode? = null,
    var bigDataDotInfoVo: StrategyInfo?
) : BaseBean() {
    // 神策埋点
    fun trackToSensor(type: Int) {
        // The type parameter shadows the property, so the caller's value is sent, not the banner's
        // own type. Here id is sent as book_id, title as first_book_title and action as
        // button_type.
        ShelfBannerEvents.get().bannerEnd().set(type).activity_id(activityId).book_id(id)
            .genre_use_tactic(userTacticInfo).first_book_title(title).button_type(action).track()
    }
}

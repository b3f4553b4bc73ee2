/*
 * Builds a position-action tracking event by chaining setters, each of which writes one key into
 * the event's params through TrackEventUtils.put and returns the result typed as this class.
 * setAction turns an integer code into an action word, applyTactic copies tactic fields from a
 * bean, and parseUri fills the content id and type from a router link. track() then reads the
 * stored "action" and copies all collected params into a show, click or close event from
 * TrackEvents.pushAction(), then tracks that event. setAction must therefore run before track().
 */
package com.dz.business.track.events.sensor

import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.platform.common.router.SchemeRouter
import app.track.TrackEvents
import trackevent.PositionTE
import trackevent.EventHelper as TrackEventUtils

class PositionActionTE : PositionTE() {
  companion object

  // 埋点属性
  fun setActivityId(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "activity_id", value)
  }
  fun setPtype(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "ptype", value)
  }
  fun setTitle(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "title", value)
  }
  fun setCouId(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "cou_id", value)
  }
  fun setOtypeId(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "otype_id", value)
  }
  fun setEleContent(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "ele_content", value)
  }
  fun setContentType(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "content_type", value)
  }

  fun setBookId(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "book_id", value)
  }
  fun setContentName(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "content_name", value)
  }
  fun setCouName(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "cou_name", value)
  }
  fun setOtypeType(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "otype_type", value)
  }
  fun setContentId(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "content_id", value)
  }
  fun setEleParamValue(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "ele_param_value", value)
  }
  fun setEleParamType(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "ele_param_type", value)
  }
  fun setBookName(value: String?): PositionActionTE {
    return TrackEventUtils.put(this, "book_name", value)
  }
  /**
   * Maps 1 to "show", 2 to "click" and 3 to "close". Any other code, such as 0, stores an empty
   * string, and track() then matches no branch.
   */
  fun setAction(value: Int): PositionActionTE {
    val action = when (value) {
      1 -> "show"
      2 -> "click"
      3 -> "close"
      else -> ""
    }
    return TrackEventUtils.put(this, "action", action)
  }
  /**
   * A null bean leaves the event unchanged. Otherwise each missing field is stored as an empty
   * string, so all five tactic keys are present; optName goes in under "otype_name".
   */
  fun applyTactic(bean: UserTacticInfoBean?):PositionActionTE {
    if (bean == null) return this
    TrackEventUtils.put(this, "tactics_group_id", bean.groupId ?: "")
    TrackEventUtils.put(this, "tactics_group_name", bean.groupName ?: "")
    TrackEventUtils.put(this, "otype_name", bean.optName ?: "")
    TrackEventUtils.put(this, "tactics_id", bean.tacticId ?: "")
    TrackEventUtils.put(this, "tactics_name", bean.tacticName ?: "")
    return this
  }

  // 按 action 把属性转交给对应的曝光、点击或关闭事件上报
  override fun track() {
    // The local copy is needed because inside each apply block an unqualified params would resolve
    // to the target event's map. The local variable takes precedence, so putAll copies from this
    // event into the target.
    val params = params
    // Only the three action words lead to a report. This override never calls super.track(), so an
    // unset or unknown action sends nothing.
    if (params["action"] == "show") {
      TrackEvents.pushAction().positionShow().apply {
        this.params.putAll(params)
      }.track()
    } else if (params["action"] == "click") {
      TrackEvents.pushAction().positionClick().apply {
        this.params.putAll(params)
      }.track()
    } else if (params["action"] == "close") {
      TrackEvents.pushAction().positionClose().apply {
        this.params.putAll(params)
      }.track()
    }

  }


  // 从路由链接中取出书籍 ID 和动作
  fun parseUri(url: String?): PositionActionTE {
    // A null or empty url returns the event untouched. The bookId extra becomes content_id and the
    // route's action becomes content_type.
    if (url.isNullOrEmpty()) return this
    val info = SchemeRouter.parseUrl(url)
    setContentId(info?.extras?.getString("bookId"))
    setContentType(info?.action)
    return this
  }
}

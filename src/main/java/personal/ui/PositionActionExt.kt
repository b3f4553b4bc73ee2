package personal.ui

import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.sensor.PositionActionTE
import trackevent.EventHelper

// The short forms the personal tab reports its login-guide operation with, on the position event's
// own setters.

/** 1 show, 2 click, 3 close. */
fun PositionActionTE.position(action: Int): PositionActionTE = setAction(action)

fun PositionActionTE.activityId(activityId: String?): PositionActionTE = setActivityId(activityId)

/** The operation's id. */
fun PositionActionTE.id(id: String?): PositionActionTE = setOtypeId(id)

fun PositionActionTE.title(title: String?): PositionActionTE = setTitle(title)

fun PositionActionTE.userTacticInfo(bean: UserTacticInfoBean?): PositionActionTE = applyTactic(bean)

/** The operation's route link. */
fun PositionActionTE.action(url: String?): PositionActionTE = parseUri(url)

fun PositionActionTE.popupScene(scene: String?): PositionActionTE = EventHelper.put(this, "popup_scene", scene)

fun PositionActionTE.actTypeInfo(info: String?): PositionActionTE = EventHelper.put(this, "act_type_info", info)

/*
 * Component-click event carrying only a component name, put under the generic key name.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 组件点击
 *
 */
class ComponentClickTE : PositionTE() {
    fun componentName(componentName: String?): ComponentClickTE {
        return EventHelper.put(this, "name", componentName)
    }
}

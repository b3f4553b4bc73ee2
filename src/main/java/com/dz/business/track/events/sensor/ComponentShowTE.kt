/*
 * Component-exposure event with two chained setters: the component name goes under the key name
 * and the extra description under other_component_desc.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 组件曝光
 *
 */
class ComponentShowTE : PositionTE() {
    fun componentName(componentName: String?): ComponentShowTE {
        return EventHelper.put(this, "name", componentName)

    }

    fun otherComponentDesc(otherComponentDesc: String?): ComponentShowTE {
        return EventHelper.put(this, "other_component_desc", otherComponentDesc)
    }
}

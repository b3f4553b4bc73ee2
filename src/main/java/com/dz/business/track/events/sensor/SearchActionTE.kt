/*
 * Search event holding the keyword, the search type and whether results were found, each stored by
 * TrackEventUtils.put and chained.
 */
package com.dz.business.track.events.sensor

import trackevent.PositionTE
import trackevent.EventHelper as TrackEventUtils

class SearchActionTE : PositionTE() {
  fun setKeyword(value: String): SearchActionTE {
    return TrackEventUtils.put(this, "keyword", value)
  }

  fun setSearchType(value: String): SearchActionTE {
    return TrackEventUtils.put(this, "search_type", value)
  }
  /**
   * 搜索是否有结果
   */
  fun setHasResult(value: Boolean): SearchActionTE {
    // Stored as a Boolean value, not as a string.
    return TrackEventUtils.put(this, "has_result", value)
  }
}
